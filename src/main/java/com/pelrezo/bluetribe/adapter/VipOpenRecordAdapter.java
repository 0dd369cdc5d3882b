/*
 * Lists a user's VIP purchase records in a RecyclerView, one vip_open_record_item row per
 * VipOpenRecordEntity.DataBean.ListBean in the List<Object> given to setData. Each bind picks the
 * pay-method icon and title from the record's pay type and copies its title, price and pay time
 * into text views; entries of any other class are skipped.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.constant.ValueConstant;
import com.pelrezo.bluetribe.entity.VipOpenRecordEntity;

import java.util.List;

public class VipOpenRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Object> objects;
    private Context mContext;

    public VipOpenRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the whole list and redraws every row; the list is kept as given, not copied.
     */
    public void setData(List<Object> data){
        this.objects = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, since getItemViewType keeps the default single type.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_open_record_item, parent, false);
        return new VipOpenRecordAdapter.ViewHolderContent(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderContent) {
            ViewHolderContent viewHolder = (ViewHolderContent) holder;
            if (objects.get(position) instanceof VipOpenRecordEntity.DataBean.ListBean) {
                final VipOpenRecordEntity.DataBean.ListBean recordsBean = (VipOpenRecordEntity.DataBean.ListBean) objects.get(position);
                // A pay type matching none of the three constants leaves the icon and title from
                // the holder's previous bind, or the layout's defaults on a fresh holder.
                if (recordsBean.getPay_type() == ValueConstant.VIP_RECORD_TYPE_WX){//微信
                    viewHolder.iv_type.setImageResource(R.mipmap.vip_record_wx);
                    viewHolder.tv_title.setText(R.string.wx_pay);
                }else if (recordsBean.getPay_type() == ValueConstant.VIP_RECORD_TYPE_ZFB){//支付宝
                    viewHolder.iv_type.setImageResource(R.mipmap.vip_record_zfb);
                    viewHolder.tv_title.setText(R.string.zfb_pay);
                }else if (recordsBean.getPay_type() == ValueConstant.VIP_RECORD_TYPE_APPLE){//苹果
                    viewHolder.iv_type.setImageResource(R.mipmap.vip_record_apple);
                    viewHolder.tv_title.setText(R.string.apply_apy);
                }

                // These three fields are set for every record regardless of pay type.
                viewHolder.tv_content.setText(recordsBean.getTitle());
                viewHolder.tv_price.setText(recordsBean.getVip_price());
                viewHolder.tv_date.setText(recordsBean.getPay_time());



            }
        }
    }


    @Override
    public int getItemViewType(int position) {

        // Defers to RecyclerView's default, which returns 0 for all positions.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData is called with a non-null list.
        return objects == null ? 0 : objects.size();
    }

    /**
     * Fields are filled through VipOpenRecordAdapter$ViewHolderContent_ViewBinding during
     * ButterKnife.bind.
     */
    public class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_type)
        ImageView iv_type;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_date)
        TextView tv_date;
        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
