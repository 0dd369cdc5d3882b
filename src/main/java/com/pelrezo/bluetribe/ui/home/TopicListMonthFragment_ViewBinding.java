/*
 * Connects the month ranking fragment's five view fields to views found by id in its inflated
 * layout, and releases them again. The constructor fills the fields on the target, and unbind
 * clears them along with the stored target, so a binding can be unbound only once.
 */
package com.pelrezo.bluetribe.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class TopicListMonthFragment_ViewBinding implements Unbinder {
    private TopicListMonthFragment target;

    public TopicListMonthFragment_ViewBinding(TopicListMonthFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, so the
        // layout must contain all five ids.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'noData'", RelativeLayout.class);
        target.noData2 = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData2'", RelativeLayout.class);
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TopicListMonthFragment target = this.target;
        // A second unbind finds target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tv_nodata = null;
        target.noData = null;
        target.noData2 = null;
        target.ll_data = null;
    }
}
