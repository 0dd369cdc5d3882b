/*
 * A LoadSir state view that inflates the empty-content layout when the loader switches to this
 * state.
 */
package com.pelrezo.bluetribe.http.callback;

import com.kingja.loadsir.callback.Callback;
import com.pelrezo.bluetribe.R;

/**
 * Description:空显示
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
