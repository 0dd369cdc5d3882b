/*
 * Supplies the answer choices of a multiple-choice question to a TagFlowLayout, one row each,
 * lettered A to D by position. getView inflates and fills a row and keeps its holder in the view's
 * tag. onSelected and unSelected are called through the TagAdapter base; they restyle the row's
 * letter circle and pass the position on to the listener. Choices already marked selected in the
 * data are selected as their view is built, so a redrawn question shows the earlier answer.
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
import com.pelrezo.bluetribe.entity.CerfQuestionEntity;
import com.pelrezo.bluetribe.view.flowlayout.FlowLayout;
import com.pelrezo.bluetribe.view.flowlayout.TagAdapter;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

import java.util.List;

public class LevelTestFillInAdapter extends TagAdapter<CerfQuestionEntity.DataBean.ABean> {
    Context mContext;
    List<CerfQuestionEntity.DataBean.ABean> mData;
    private int width = 0;
    /**
     * Letter color for a row that is not selected; white marks a selected one. Both colors are
     * read once from resources in the constructor.
     */
    private int blueColor = 0; //字体颜色蓝色
    private int whiteColor = 0; //字体颜色白色

    public LevelTestFillInAdapter(List<CerfQuestionEntity.DataBean.ABean> data, Context context, TagFlowLayout flowLayout) {
        super(data);
        mContext = context;
        // Rows are inflated against this layout and its selection is set directly, so it should be
        // the layout this adapter feeds.
        this.mFlowLayout = flowLayout;
        mData = data;
        blueColor = mContext.getResources().getColor(R.color.blue);
        whiteColor = mContext.getResources().getColor(R.color.white);
    }

    TagFlowLayout mFlowLayout;

    @Override
    public CerfQuestionEntity.DataBean.ABean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, CerfQuestionEntity.DataBean.ABean bean) {
        // The tag is set before any selection call, because onSelected and unSelected read the
        // holder back from it.
        RelativeLayout ll_fillin = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.level_test_translate_item, mFlowLayout, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(ll_fillin);
        ll_fillin.setTag(categoryViewHolder);
        // Only positions 0 to 3 get a letter; a fifth choice or later keeps the layout's default
        // title text.
        if (position == 0) {
            categoryViewHolder.tv_title.setText("A");
        } else if (position == 1) {
            categoryViewHolder.tv_title.setText("B");
        } else if (position == 2) {
            categoryViewHolder.tv_title.setText("C");
        } else if (position == 3) {
            categoryViewHolder.tv_title.setText("D");
        }
        categoryViewHolder.tv_content.setText(bean.getAnswer());

        // Selecting here also sends onSelect to the listener while the view is still being built.
        // It then records the position on the flow layout, so that its selection state matches the
        // styling.
        if (bean.isSelectTag()) {//初始化选中的状态
            onSelected(position, ll_fillin);
            mFlowLayout.setSelectView(position);
            mFlowLayout.getAdapter().setSelected(position);//设置某个位置原始状态
        }
        return ll_fillin;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) view.getTag();
        categoryViewHolder.tv_content.setEnabled(true);
        categoryViewHolder.tv_title.setTextColor(whiteColor);//圆圈字母颜色
        categoryViewHolder.tv_title.setBackgroundResource(R.drawable.answer_select);//选中状态
        if (onItemReceiveLinster != null) {
            onItemReceiveLinster.onSelect(position);
        }
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) view.getTag();
        categoryViewHolder.tv_content.setEnabled(false);
        categoryViewHolder.tv_title.setTextColor(blueColor);//圆圈字母颜色
        categoryViewHolder.tv_title.setBackgroundResource(R.drawable.answer_default);//默认状态
        if (onItemReceiveLinster != null) {
            onItemReceiveLinster.onUnSelect(position);
        }
    }

    /**
     * Told of each select and unselect; while null, nobody is told.
     */
    OnItemReceiveLinster onItemReceiveLinster;

    public interface OnItemReceiveLinster {
        void onSelect(int selectPos);//选中

        void onUnSelect(int selectPos);//取消
    }

    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * Holds the row's three views, bound by ButterKnife from itemView.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_img)
        RelativeLayout ll_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
