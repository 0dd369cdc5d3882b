/*
 * Supplies one answer option view per entry to a TagFlowLayout, showing the option's index and
 * answer text, and switches that view between selected and unselected styling. getView inflates a
 * row, keeps its holder in the view tag, and applies the selected state at once for an entry
 * already flagged selected. onSelected and unSelected read the holder back from the tag, restyle
 * the index badge, and forward the position to the listener.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.SpeakTestEntity;
import com.pelrezo.bluetribe.view.flowlayout.FlowLayout;
import com.pelrezo.bluetribe.view.flowlayout.TagAdapter;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

import java.util.List;

public class LevelTestTranslateAdapter extends TagAdapter<SpeakTestEntity.DataBean.ABean> {

    private int width = 0;
    /**
     * Colour values are resolved once in the constructor, so each restyle reuses them instead of
     * querying resources again.
     */
    private int blueColor = 0;
    private int whiteColor = 0;
    Context mContext;
    TagFlowLayout mFlowLayout;
    OnItemReceiveLinster onItemReceiveLinster;//item点击事件的监听
    List<SpeakTestEntity.DataBean.ABean> mData;

    public LevelTestTranslateAdapter(List<SpeakTestEntity.DataBean.ABean> datas, Context context, TagFlowLayout flowLayout) {
        super(datas);
        this.mContext = context;
        this.mFlowLayout = flowLayout;
        mData = datas;
        blueColor = mContext.getResources().getColor(R.color.blue);
        whiteColor = mContext.getResources().getColor(R.color.white);
    }

    @Override
    public SpeakTestEntity.DataBean.ABean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, SpeakTestEntity.DataBean.ABean bean) {
        // mFlowLayout is passed only to supply layout params; false leaves attaching the view to
        // the caller.
        RelativeLayout view = (RelativeLayout)LayoutInflater.from(mContext).inflate(
                R.layout.level_test_translate_item, mFlowLayout, false);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        // onSelected and unSelected receive only the View and cast its tag back to the holder, so
        // without this tag they would fail.
        view.setTag(holder);

        // The badge shows the zero-based position, so the first option reads 0.
        holder.tv_title.setText(position + "");
       holder.tv_content.setText(bean.getAnswer());

        // An entry already marked selected is styled now and registered with the flow layout and
        // its adapter, so it starts out selected; this also fires the listener's onSelect while
        // the view is being built.
        if (bean.isSelectTag()) {

            onSelected(position, view);

            mFlowLayout.setSelectView(position);
            mFlowLayout.getAdapter().setSelected(position);
        }

        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        CategoryViewHolder tag = (CategoryViewHolder) view.getTag();
        tag.tv_content.setEnabled(true);
        tag.tv_title.setTextColor(whiteColor);
        tag.tv_title.setBackgroundResource(R.drawable.answer_select);
        if (null != onItemReceiveLinster) {
            onItemReceiveLinster.onSelect(position);
        }
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        CategoryViewHolder tag = (CategoryViewHolder) view.getTag();
        tag.tv_content.setEnabled(false);
        tag.tv_title.setTextColor(blueColor);
        tag.tv_title.setBackgroundResource(R.drawable.answer_default);
        if (null != onItemReceiveLinster) {
            onItemReceiveLinster.onUnSelect(position);
        }
    }


    class CategoryViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_img)
        RelativeLayout ll_img;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置每个item点击事件的监听
     * @param onItemReceiveLinster
     */
    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * item点击事件的接口
     */
    public interface OnItemReceiveLinster{
        void onSelect(int position);
        void onUnSelect(int position);
    }
}
