/*
 * Binds a list of Bean items to the pop_item layout through BaseQuickAdapter, setting each row's
 * value_tv text to the item's name; the adapter is constructed with no data list.
 */
package com.pelrezo.bluetribe.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.Bean;

public class PopSelectImgAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {
    public PopSelectImgAdapter() {
        super(R.layout.pop_item, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Bean item) {
        ((TextView)helper.getView(R.id.value_tv)).setText(item.getName());
    }
}
