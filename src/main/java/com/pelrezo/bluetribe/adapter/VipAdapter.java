/*
 * Shows VIP plans in a RecyclerView with one plan picked at a time. The caller passes a
 * List<Object> and a mutable list of picked positions through setData, and only
 * VipEntity.DataBean.ListBean entries are drawn. A tap, accepted only while the list is idle and
 * not laying out, replaces the picked positions with the tapped one, tells the OnItemClickListener
 * and redraws every row, whose colors follow that list.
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
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.entity.VipEntity;

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.HImageHolder> {

    private List<Object> mData;
    /**
     * Picked positions; clicks clear and refill it in place, so it must be mutable and the caller
     * sees the changes. Binding reads it, so pass it through the two-argument setData.
     */
    private List<Integer> isCheck;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    private int width = 0;
    /**
     * Resolved once in the constructor, so binding does no resource lookups.
     */
    private int colorGray = 0;
    private int colorBlue = 0;
    private int colorRed = 0;
    RecyclerView mRecyclerView;
    public VipAdapter(Context context, RecyclerView mRecyclerView) {
        this.context = context;
        this.mRecyclerView = mRecyclerView;
        this.width = MyApp.getScreenWidth(context);
        this.colorGray = context.getResources().getColor(R.color.deep_gray);
        this.colorBlue = context.getResources().getColor(R.color.deep_blue);
        this.colorRed = context.getResources().getColor(R.color.red);
    }

    /**
     * Keeps any earlier picked list and redraws every row.
     */
    public void setData(List<Object> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
    public void setData(List<Object> data, List<Integer> index) {
        this.mData = data;
        this.isCheck = index;
        notifyDataSetChanged();
    }

    @Override
    public HImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vip_dialog_recycle_item, parent, false);
        return new HImageHolder(view);
    }

    @Override
    public void onBindViewHolder(final HImageHolder holder, final int position) {
        // Entries of any other class leave the holder's views untouched.
        if (holder instanceof HImageHolder
                && mData.get(position) instanceof VipEntity.DataBean.ListBean) {
            final VipEntity.DataBean.ListBean recordsBean = (VipEntity.DataBean.ListBean) mData.get(position);

            holder.tv_vip_title.setText(recordsBean.getDesc());
            holder.tv_vip_date.setText(recordsBean.getVip_name());
            holder.tv_vip_price.setText(recordsBean.getVip_price_ios());
            holder.tv_vip_saleprice.setText(recordsBean.getVip_price());

            // Card width from the screen: 1080 pixels gives 1080*85/300 = 306; the layout's height
            // is kept.
            ViewGroup.LayoutParams linearParams = holder.ll_content.getLayoutParams();//取控件当前的布局参数
            linearParams.width = width * 85/300; // 控件的宽按屏幕宽度设置
            holder.ll_content.setLayoutParams(linearParams);

            //单击事件
            if (onItemClickListener != null) {
                // Set the listener before data arrives: rows bound while it is null get no
                // handler.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Skips taps while scrolling or computing layout; RecyclerView throws if
                        // notified during a layout pass.
                        if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mRecyclerView.isComputingLayout()) {
                            // Clear then add keeps exactly one picked position: tapping row 2
                            // after row 0 leaves [2].
                            isCheck.clear();
                            isCheck.add(position);

                            if (onItemClickListener != null){
                                onItemClickListener.onSelect(recordsBean, position);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            }

            //vip选择
            if (isCheck.contains(position)) {
                // Picked: selected background, blue tv_vip_date, red price and unit; the sale
                // price is gray in both branches.
                holder.rl_vip.setBackgroundResource(R.drawable.vip_btn_selected);
                holder.tv_vip_date.setTextColor(colorBlue);
                holder.tv_vip_price.setTextColor(colorRed);
                holder.tv_vip_unit.setTextColor(colorRed);
                holder.tv_vip_saleprice.setTextColor(colorGray);
            }else {
                // Each branch sets every color, so a recycled row shows no styling from its
                // previous position.
                holder.rl_vip.setBackgroundResource(R.drawable.vip_btn_default);
                holder.tv_vip_date.setTextColor(colorGray);
                holder.tv_vip_price.setTextColor(colorBlue);
                holder.tv_vip_unit.setTextColor(colorBlue);
                holder.tv_vip_saleprice.setTextColor(colorGray);
            }


        }
    }


    @Override
    public int getItemCount() {
        // A null list, before any setData, counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * item 单击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 自定义item的点击事件接口
     */
    public  interface OnItemClickListener {
        /**
         * Gets the tapped row's ListBean and the position it was bound at.
         */
        void  onSelect(Object item, int position);
    }
    /**
     * Fields are filled by VipAdapter$HImageHolder_ViewBinding.
     */
    public class HImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_vip_title)
        TextView tv_vip_title;
        @BindView(R.id.rl_vip)
        RelativeLayout rl_vip;
        @BindView(R.id.tv_vip_date)
        TextView tv_vip_date;
        @BindView(R.id.tv_vip_unit)
        TextView tv_vip_unit;
        @BindView(R.id.tv_vip_price)
        TextView tv_vip_price;
        @BindView(R.id.tv_vip_saleprice)
        TextView tv_vip_saleprice;
        @BindView(R.id.ll_content)
        RelativeLayout ll_content;

        public HImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
