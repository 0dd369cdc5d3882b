/*
 * Shows a list of rank rules in a RecyclerView, one row per ListBean given to setData, each with
 * the rule's title and points. Rows alternate background colours by position: even rows are gray
 * and odd rows are white. Both colours are resolved once in the constructor.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.RankRulesEntity;

import java.util.List;

public class RankRulesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private int colorWhite = 0;
    private int colorGray = 0;

    private List<RankRulesEntity.DataBean.ListBean> objects;


    public RankRulesAdapter(Context context) {
        mContext = context;
        colorWhite = mContext.getResources().getColor(R.color.white);
        colorGray = mContext.getResources().getColor(R.color.f4f4);
    }

    /**
     * Keeps the caller's list by reference and redraws all rows; null yields zero items.
     */
    public void setData(List<RankRulesEntity.DataBean.ListBean> objects){
        this.objects = objects;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.rank_rules_item, parent, false);
        return new ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns ViewHolderContent, so this check always passes here.
        if (holder instanceof ViewHolderContent) {
            ViewHolderContent viewHolderContent = (ViewHolderContent) holder;

            RankRulesEntity.DataBean.ListBean listBean = objects.get(position);
            viewHolderContent.tv_title.setText(listBean.getTitle());
            viewHolderContent.tv_integral.setText(listBean.getIntegral());

            // The background is set in both branches because holders are recycled, and a row
            // reused at another position would otherwise keep its old stripe. For example,
            // position 0 is gray, 1 is white and 2 is gray.
            if(position % 2 == 0){
                viewHolderContent.content_ll.setBackgroundColor(colorGray);
            }else{
                viewHolderContent.content_ll.setBackgroundColor(colorWhite);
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
        @BindView(R.id.tv_integral)
        TextView tv_integral;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.content_ll)
        RelativeLayout content_ll;

        public ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
