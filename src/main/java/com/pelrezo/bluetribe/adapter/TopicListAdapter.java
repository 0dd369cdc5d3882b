/*
 * Renders a ranking list in a RecyclerView: each TopicRankEntity ListBean in the list given to
 * setData becomes a row with a rank marker, a round avatar, a nickname and a points count. A tap
 * on the row hands the entry and its position to the listener. The isStatus flag chosen at
 * construction switches the numbering. When it is false, the first three rows show the icon_one,
 * icon_two and icon_three images and later rows show position plus one. When it is true, every row
 * shows a plain number starting at 4. Elements of other types are not bound.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.entity.TopicRankEntity;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    private List<Object> objects;
    OnItemReceiveLinster onItemReceiveLinster;
    RequestOptions mRequestOptions;
    private boolean isStatus = false;

    public TopicListAdapter(Context context, boolean isStatus) {
        mContext = context;
        this.isStatus = isStatus;
         mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
    }

    /**
     * Keeps the list by reference and redraws all rows; null gives zero items.
     */
    public void setData(List<Object> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.topic_list_item, parent, false);
        return new ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast has no check because onCreateViewHolder only ever returns ViewHolderContent.
        ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
        if (objects.get(position) instanceof TopicRankEntity.DataBean.ListBean) {
            final TopicRankEntity.DataBean.ListBean recordsBean = (TopicRankEntity.DataBean.ListBean) objects.get(position);

            // In this mode numbering starts at 4, so position 0 reads 4 and position 5 reads 9.
            if(isStatus){
                viewHolderContent.iv_number.setVisibility(View.GONE);
                viewHolderContent.tv_number.setVisibility(View.VISIBLE);
                viewHolderContent.tv_number.setText(""+(position + 4));
            }else{
                // Every branch sets the visibility of both views, since a recycled holder may
                // arrive in the other branch's state. For example, position 3 hides the image and
                // shows 4.
                if (position == 0) {
                    viewHolderContent.iv_number.setVisibility(View.VISIBLE);
                    viewHolderContent.iv_number.setImageResource(R.mipmap.icon_one);
                    viewHolderContent.tv_number.setVisibility(View.GONE);

                } else if (position == 1) {
                    viewHolderContent.iv_number.setVisibility(View.VISIBLE);
                    viewHolderContent.iv_number.setImageResource(R.mipmap.icon_two);
                    viewHolderContent.tv_number.setVisibility(View.GONE);

                } else if (position == 2) {
                    viewHolderContent.iv_number.setVisibility(View.VISIBLE);
                    viewHolderContent.iv_number.setImageResource(R.mipmap.icon_three);
                    viewHolderContent.tv_number.setVisibility(View.GONE);

                } else {
                    viewHolderContent.iv_number.setVisibility(View.GONE);
                    viewHolderContent.tv_number.setVisibility(View.VISIBLE);
                    viewHolderContent.tv_number.setText(""+(position + 1));
                }
            }
            // An empty or null head_img loads the default image directly, and a URL that fails to
            // load falls back to the same image through error(). Both requests use the application
            // context and a circle crop.
            if (!TextUtils.isEmpty(recordsBean.getHead_img())) {
                Glide.with(MyApp.getContext())
                        .load(recordsBean.getHead_img())
                        .error(R.mipmap.default_user_img)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(viewHolderContent.civ_avatar);
            } else {
                Glide.with(MyApp.getContext())
                        .load(R.mipmap.default_user_img)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(viewHolderContent.civ_avatar);
            }
            // Concatenating with an empty string turns the points value into text before setText.
            viewHolderContent.tv_invita_num.setText(""+recordsBean.getIntegralNum());
            viewHolderContent.tv_name.setText(recordsBean.getNickname());
            // Each bind replaces any earlier listener. The new one reports the entry and position
            // captured at this bind, and does nothing while no listener is set.
            viewHolderContent.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemReceiveLinster) {
                        onItemReceiveLinster.onDetails(recordsBean, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();
    }

    public class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_number)
        ImageView iv_number;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.civ_avatar)
        ImageView civ_avatar;
        @BindView(R.id.tv_invita_num)
        TextView tv_invita_num;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置每个item点击事件的监听
     *
     * @param onItemReceiveLinster
     */
    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * item点击事件的接口
     */
    public interface OnItemReceiveLinster {
        void onDetails(Object object, int position);
    }


}
