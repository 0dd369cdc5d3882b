/*
 * Lists activity log entries in a RecyclerView, one row per element of the list given to setData.
 * Each row shows the entry's content, its points with a plus sign in front, and its creation time.
 * Every row uses the same layout and holder type. An element of any other type is not bound, so
 * its row keeps whatever text it had.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.TopicRankEntity;

import java.util.List;

public class MyActivityLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Object> objects;


    public MyActivityLevelAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list by reference and redraws every row; passing null makes getItemCount
     * report zero.
     */
    public void setData(List<Object> objects){
        this.objects = objects;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.my_activity_level_item, parent, false);
        return new ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderContent) {
            ViewHolderContent viewHolderContent = (ViewHolderContent) holder;

            // The list is typed as Object, so only ActivityLogBean entries are written into the
            // row; other elements leave a recycled holder showing its previous text.
            if(objects.get(position) instanceof TopicRankEntity.DataBean.UserRankBean.ActivityLogBean){
                TopicRankEntity.DataBean.UserRankBean.ActivityLogBean activityLogBean = (TopicRankEntity.DataBean.UserRankBean.ActivityLogBean)objects.get(position);
                viewHolderContent.tv_title.setText(activityLogBean.getContent());
                // The plus sign is prepended, so an integral of 5 reads +5.
                viewHolderContent.tv_activity.setText("+" + activityLogBean.getIntegral());
                viewHolderContent.tv_date.setText(activityLogBean.getCreate_time());
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();
    }

    public class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_activity)
        TextView tv_activity;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_date)
        TextView tv_date;

        public ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
