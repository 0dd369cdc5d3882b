/*
 * A LoadSir state view that inflates the error-page layout when the loader switches to this state.
 */
package com.pelrezo.bluetribe.http.callback;

import com.kingja.loadsir.callback.Callback;
import com.pelrezo.bluetribe.R;

/**
 * Description:错误页面显示
 */
public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
