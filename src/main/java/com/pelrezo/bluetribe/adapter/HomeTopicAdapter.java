/*
 * Shows a list of topic entries as cards in a RecyclerView, one inflated home_topic_item row per
 * entry. setData stores the list and redraws everything, and onCreateViewHolder inflates a row
 * whose views ButterKnife binds into a ViewHolderContent. onBindViewHolder then fills that row
 * from the entry at its position and loads the image through Glide with rounded corners and no
 * caching. Clicking a row passes its entry to the listener set by setOnItemReceiveLinster, if
 * there is one.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.HotTopicEntity;

import java.util.List;

//首页列表
public class HomeTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every image load: corners rounded with radius 10, and both disk and memory cache
     * turned off, so each bind fetches the image again.
     */
    RequestOptions mRequestOptions;
    private Context mContext;
    RecyclerView mRecyclerView;
    /**
     * Rows to show; until setData runs this is null and the adapter reports zero items.
     */
    private List<Object> objects;
    private boolean isSelect = false;
    private List<Integer> isCheck;

    public HomeTopicAdapter(Context mContext, boolean isselect, RecyclerView mRecyclerView) {
        this.mContext = mContext;
        isSelect = isselect;
        this.mRecyclerView = mRecyclerView;
        mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));//图片圆角为10
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);//不做磁盘缓存
    }

    /**
     * The list is stored by reference, so later changes to it show up only after another notify
     * call.
     */
    public void setData(List<Object> datas) {
        this.objects = datas;
        notifyDataSetChanged();
    }

    /**
     * Same as setData(List), but also keeps isCheck alongside the rows.
     */
    public void setData(List<Object> datas, List<Integer> isCheck) {
        this.objects = datas;
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_topic_item, viewGroup, false);
        return new ViewHolderContent(v);
    }

    public class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_popularity)
        TextView tv_popularity;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //内容
        if (holder instanceof ViewHolderContent) {
            ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
            // Only entries of type HotTopicEntity.DataBean.ListBean are drawn, so a row holding
            // any other object keeps whatever it showed when last bound.
            if (objects.get(position) instanceof HotTopicEntity.DataBean.ListBean) {
                HotTopicEntity.DataBean.ListBean recordsBean = (HotTopicEntity.DataBean.ListBean) objects.get(position);
                // With an empty or null URL the row's image is cleared, so a recycled row drops its
                // old image.
                if (!TextUtils.isEmpty(recordsBean.getImage_url())) {
                    Glide.with(mContext).load(recordsBean.getImage_url()).apply(mRequestOptions).into(viewHolderContent.iv_img);
                } else {
                    Glide.with(mContext).clear(viewHolderContent.iv_img);
                }
                // The category title is followed directly by getTopic_cn() with no separator, so
                // "A" and "B" give "AB".
                viewHolderContent.tv_title.setText(recordsBean.getCategoryTitle() + recordsBean.getTopic_cn());
                // Each value is concatenated with an empty string so it can fill a string
                // placeholder in the formatted resource.
                viewHolderContent.tv_level.setText(mContext.getResources().getString(R.string.difficulty_level, "" + recordsBean.getCefr()));
                viewHolderContent.tv_popularity.setText(mContext.getResources().getString(R.string.popularity_hit, recordsBean.getHot_pv() + ""));
                viewHolderContent.tv_content.setText(recordsBean.getTopic_en());
                // A new listener is set on each bind and replaces the one from the row's previous
                // item, so a click reports the entry now shown.
                viewHolderContent.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read at click time, so one set after binding still
                        // receives clicks.
                        if (onItemReceiveLinster != null) {
                            onItemReceiveLinster.onDetails(recordsBean);
                        }
                    }
                });

            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows share one view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
       return objects == null ? 0 : objects.size();
    }

    /**
     * Receives row clicks; while null, clicks do nothing.
     */
    OnItemReceiveLinster onItemReceiveLinster;

    public interface OnItemReceiveLinster {
        void onDetails(Object object);//详情展开
    }

    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }
}
