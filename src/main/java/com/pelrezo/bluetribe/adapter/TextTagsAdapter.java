/*
 * Feeds interest tags to a tag-cloud view, one inflated view per entry, each showing a title and a
 * dot. Tapping either the title or the dot flips the entry's select flag, recolours both parts to
 * match, and passes the entry to the listener. The selection state therefore lives in the entries
 * themselves, and getView paints the current flag, so a view built later reflects earlier taps.
 * Popularity cycles from 0 to 6 by position.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagsAdapter;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.InterestEntity;

import java.util.ArrayList;
import java.util.List;

public class TextTagsAdapter extends TagsAdapter {
    /**
     * This is a copy of the constructor's list, so later changes to the caller's list do not show
     * here. The entries are shared, though, so select flags set here are visible to the caller.
     */
    private List<InterestEntity.DataBean.ListBean> dataSet = new ArrayList<>();
    OnItemReceiveLinster onItemReceiveLinster;
    private int colorGray = 0;
    private int colorBlue = 0;

    public TextTagsAdapter(Context context, List<InterestEntity.DataBean.ListBean> dataSet) {
        this.dataSet.clear();
        this.dataSet.addAll(dataSet);
        colorBlue = context.getResources().getColor(R.color.blue);
        colorGray = context.getResources().getColor(R.color.deep_gray);
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public int getPopularity(int position) {
        // Depends only on position; for example, position 9 gives 2, so tags repeat the same seven
        // popularity levels in order.
        return position % 7;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
        // The theme colour passed in becomes the background of the whole tag view.
        view.setBackgroundColor(themeColor);
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        View tagView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.select_interest_item, parent, false);

        TextView tv_title = tagView.findViewById(R.id.tv_title);
        View tv_point = tagView.findViewById(R.id.tv_point);

        final InterestEntity.DataBean.ListBean listBean = dataSet.get(position);

        tv_title.setText(listBean.getTitle());

        // The handlers on the title and on the dot are identical, so tapping either part toggles
        // the same entry and notifies the listener once.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!listBean.isSelect()){
                    listBean.setSelect(true);
                    tv_title.setTextColor(colorBlue);
                    tv_point.setBackgroundResource(R.drawable.select_interest_selected);
                }else{
                    listBean.setSelect(false);
                    tv_title.setTextColor(colorGray);
                    tv_point.setBackgroundResource(R.drawable.select_interest_default);
                }
               if(onItemReceiveLinster != null){
                   onItemReceiveLinster.onSelectInterest(listBean);
               }
            }
        });

        tv_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!listBean.isSelect()){
                    listBean.setSelect(true);
                    tv_title.setTextColor(colorBlue);
                    tv_point.setBackgroundResource(R.drawable.select_interest_selected);
                }else{
                    listBean.setSelect(false);
                    tv_title.setTextColor(colorGray);
                    tv_point.setBackgroundResource(R.drawable.select_interest_default);
                }

                if(onItemReceiveLinster != null){
                    onItemReceiveLinster.onSelectInterest(listBean);
                }

            }
        });

        // Initial styling follows the stored flag rather than a default, so an entry selected
        // before this view was created appears selected.
        if(listBean.isSelect()){
            tv_title.setTextColor(colorBlue);
            tv_point.setBackgroundResource(R.drawable.select_interest_selected);
        }else{
            tv_title.setTextColor(colorGray);
            tv_point.setBackgroundResource(R.drawable.select_interest_default);
        }

        return tagView;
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
        void onSelectInterest(Object object);
    }


}
