/*
 * Shows voice entries as a single-choice list of timbre labels in a RecyclerView. setData stores
 * the list and redraws. Each bind writes the label, attaches a click handler and styles the row by
 * whether its position is in isCheck. A click replaces isCheck with that one position, passes the
 * entry to the registered listener and redraws every row, so the old choice loses its highlight.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.ToolsInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class YsxzAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ToolsInfoEntity.DataBean.VoiceBean> objects;
    RecyclerView mRecyclerView;
    /**
     * These are the positions drawn as selected. Clicks keep it at one entry, but the two-argument
     * setData may supply more.
     */
    private List<Integer> isCheck = new ArrayList<>();
    /**
     * Both text colors are resolved once in the constructor, so binding does no resource lookups.
     */
    private int colorGray = 0;
    private int colorWhite = 0;

    public YsxzAdapter(Context context, RecyclerView recyclerView) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        colorWhite = this.mContext.getResources().getColor(R.color.white);
        colorGray = this.mContext.getResources().getColor(R.color.deep_gray);
    }

    public void setData(List<ToolsInfoEntity.DataBean.VoiceBean> data) {
        this.objects = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysxz_item, parent, false);
        return new ViewHolderContent(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderContent) {
            ViewHolderContent content = (ViewHolderContent) holder;
            // objects is non-null here because getItemCount returns 0 until setData gives a list.
            final ToolsInfoEntity.DataBean.VoiceBean recordsBean = objects.get(position);
            content.tv_role.setText(recordsBean.getTimbre());
            content.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks during scrolling or a layout pass are dropped, since calling
                    // notifyDataSetChanged while RecyclerView computes layout throws
                    // IllegalStateException.
                    if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mRecyclerView.isComputingLayout()) {
                        isCheck.clear();
                        // position is the value captured at bind time. Because any click redraws
                        // all rows, every handler is rebound with its current position.
                        isCheck.add(position);
                        // The listener is optional; without one, a click still moves the
                        // highlight.
                        if(onItemReceiveLinster!=null){
                            onItemReceiveLinster.onDetails(recordsBean);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
            // Each branch sets both the background and the text color, because recycled holders
            // would otherwise keep a previous row's style.
            if (isCheck.contains(position)) {
                content.content_ll.setBackgroundResource(R.drawable.blue_59a_bg20);
                content.tv_role.setTextColor(colorWhite);
            } else {
                content.content_ll.setBackgroundResource(R.drawable.gray_ddd_empty_bg20);
                content.tv_role.setTextColor(colorGray);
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
        @BindView(R.id.tv_role)
        TextView tv_role;
        @BindView(R.id.content_ll)
        LinearLayout content_ll;

        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setData(List<ToolsInfoEntity.DataBean.VoiceBean> data, List<Integer> isCheck) {
        this.objects = data;
        // The adapter keeps the caller's list itself, so later clicks clear and refill that same
        // list. It must not be null, since binding calls contains on it.
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }

    OnItemReceiveLinster onItemReceiveLinster;
    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster){
        this.onItemReceiveLinster = onItemReceiveLinster;
    }
    public interface OnItemReceiveLinster{
        void onDetails(ToolsInfoEntity.DataBean.VoiceBean bean);
    }
}
