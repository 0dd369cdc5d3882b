/*
 * Shows a list of image URLs in a RecyclerView, one level_test_first_pic_item row per URL. setData
 * stores the list and redraws. Each bind loads the URL at that position as a bitmap through Glide,
 * with corners of radius 20 and caching off.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelrezo.bluetribe.R;

import java.util.List;

public class LevelTestFirstPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all loads: corners rounded with radius 20 and no disk or memory cache, so every
     * bind downloads the image again.
     */
    RequestOptions mRequestOptions;
    private Context mContext;
    /**
     * Null before setData, which makes the item count zero.
     */
    private List<String> objects;

    public LevelTestFirstPicAdapter(Context mContext) {
        this.mContext = mContext;
        mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));//图片圆角为20
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);//不做磁盘缓存
    }

    public void setData(List<String> datas) {
        this.objects = datas;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One layout and one holder type serve every position.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.level_test_first_pic_item, viewGroup, false);
        return new ViewHolderContent(v);
    }

    public class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;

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
            // An empty or null URL clears the row, so a recycled row drops its previous image.
            if (!TextUtils.isEmpty(objects.get(position))) {
                // asBitmap makes Glide decode the source as a single still bitmap, even when it is
                // animated.
                Glide.with(mContext).asBitmap().load(objects.get(position)).apply(mRequestOptions).into(viewHolderContent.iv_img);
            } else {
                Glide.with(mContext).clear(viewHolderContent.iv_img);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The default type is returned, so all rows share a single view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();
    }

}
