/*
 * Supplies the tiles of a TagFlowLayout that lists a user's interests, one text tag per entry,
 * titled from that entry. Each tile keeps its CategoryViewHolder as the view tag, and the
 * selection callbacks read it back to enable or disable the text, so its look follows the selected
 * state.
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
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.view.flowlayout.FlowLayout;
import com.pelrezo.bluetribe.view.flowlayout.TagAdapter;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

import java.util.List;

public class UserInterestTagsAdapter extends TagAdapter<UserInfoEntity.DataBean.InterestBean> {

    List<UserInfoEntity.DataBean.InterestBean> mData;
    Context mContext;
    TagFlowLayout mFlowLayout;

    public UserInterestTagsAdapter(List<UserInfoEntity.DataBean.InterestBean> data, Context context, TagFlowLayout flowLayout) {
        super(data);
        mContext = context;
        mFlowLayout = flowLayout;
        mData = data;
    }

    @Override
    public UserInfoEntity.DataBean.InterestBean getItem(int position){
        return super.getItem(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserInfoEntity.DataBean.InterestBean interest) {
        // The cast holds only while the item layout's root is a RelativeLayout; attachToRoot false
        // leaves adding the view to the flow layout.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.user_interest_tags_item,mFlowLayout,false);
        CategoryViewHolder holder = new CategoryViewHolder( view);
        view.setTag(holder);
        holder.tv_content.setText(interest.getTitle());
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // getTag must return the holder set in getView, so this only works on views this adapter
        // built.
        super.onSelected(position, view);
        CategoryViewHolder holder = (CategoryViewHolder) view.getTag();
        holder.tv_content.setEnabled(true);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        CategoryViewHolder holder = (CategoryViewHolder) view.getTag();
        // Disabling the text is the only change made on deselection.
        holder.tv_content.setEnabled(false);
    }

    /**
     * Only tv_content is read in this class.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_content)
        RelativeLayout ll_content;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public CategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
