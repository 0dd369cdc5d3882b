/*
 * Supplies the tiles of a TagFlowLayout that shows a user's photos: items of type 0 become an
 * upload placeholder with a fixed picture, and others load their path through Glide. Each tile is
 * built fresh, sized from the screen width read in the constructor, and wired so image taps,
 * button taps and selection changes all reach the single OnItemReceiveLinster. With no listener
 * set, those events do nothing.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.entity.UploadImgBean;
import com.pelrezo.bluetribe.view.flowlayout.FlowLayout;
import com.pelrezo.bluetribe.view.flowlayout.TagAdapter;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

import java.util.List;

public class UserImagesAdapter extends TagAdapter<UploadImgBean> {

    List<UploadImgBean> mData;
    Context mContext;
    TagFlowLayout mFlowLayout;
    /**
     * Screen width in pixels; the tile and image sizes are fractions of it.
     */
    private int width = 0;
    private boolean realTag = false;
    private int type;

    RequestOptions mRequestOptions;
    public UserImagesAdapter(List<UploadImgBean> data, Context context, TagFlowLayout flowLayout, int type, boolean isReal) {
        super(data);
        mContext = context;
        mFlowLayout = flowLayout;
        mData = data;
        width = MyApp.getScreenWidth(context);
        this.type=type;
        this.realTag = isReal;
        // Shared by all Glide loads here: corners rounded with radius 20, and disk and memory
        // caching both turned off, so each load reads the path again.
        mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    }

    @Override
    public UploadImgBean getItem(int position){
        return super.getItem(position);
    }

    /**
     * Builds a new tile on each call, with no view reuse, and stores its holder as the view's tag.
     */
    @Override
    public View getView(FlowLayout parent, int position, UploadImgBean uploadImgBean) {
        // Inflated against mFlowLayout with attachToRoot false, so the returned view is not yet
        // added to any parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_info_upload_item,mFlowLayout,false);
        CategoryViewHolder holder = new CategoryViewHolder( view);
        view.setTag(holder);

        // Placeholder: the image is sized at once and the operation button hidden. A 1080-pixel
        // screen gives 1080/4 = 270 by 1080*452/2048 = 238 pixels after integer division.
        if (uploadImgBean.getType() == 0){
            holder.iv_img.setBackgroundResource(R.mipmap.upload_image);
            holder.iv_operation.setVisibility(View.GONE);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams( width/4, width*452/2048);
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);//设置居中
            holder.iv_img.setLayoutParams(imageParams);
        }else{
            // Decoded at up to 800 by 800; the image view is resized and filled only in the
            // callback, so until the bitmap arrives it keeps its size and background from the
            // layout.
            Glide.with(mContext).asBitmap().load(uploadImgBean.getPath()).apply(mRequestOptions).into(new SimpleTarget<Bitmap>(800, 800) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int w = resource.getWidth();
                    int h = resource.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.4f, 0.4f);
                    Bitmap.createBitmap(resource, 0, 0, w, h, matrix, true);
                    Drawable drawable = new BitmapDrawable(resource);
                    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams( width/4, width*452/2048);
                    imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);//设置居中
                    holder.iv_img.setLayoutParams(imageParams);
                    holder.iv_img.setBackground(drawable);
                }
            });
            holder.iv_operation.setVisibility(View.VISIBLE);
        }
        // Whole tile for a 1080-pixel screen: 1080*35/120 = 315 wide and 1080*512/2048 = 270 tall,
        // with a 30-pixel gap below.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                width*35/120,width*512/2048);
        layoutParams.bottomMargin = 30;
        holder.ll_img.setLayoutParams(layoutParams);
        // An image tap reports the item as a pick on both kinds of tile.
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemReceiveLinster != null){
                    onItemReceiveLinster.onSelectPic(uploadImgBean);
                }
            }
        });
        // The button is hidden on placeholders, so only its delete branch can be reached by a tap;
        // position is the index this tile was built with.
        holder.iv_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemReceiveLinster != null){
                    if (uploadImgBean.getType() == 0) {//如果是0，则是加号，点击添加
                        onItemReceiveLinster.onSelectPic(uploadImgBean);
                    }else {
                        onItemReceiveLinster.onDeletePic(position, uploadImgBean);
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        if (onItemReceiveLinster != null){
            onItemReceiveLinster.onSelectPic(mData.get(position));
        }
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        if (onItemReceiveLinster != null){
            onItemReceiveLinster.onSelectPic(mData.get(position));
        }
    }

    /**
     * Null until setOnItemReceiveLinster is called; every event checks it first.
     */
    private OnItemReceiveLinster onItemReceiveLinster;

    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * 自定义回调接口
     */
    public interface OnItemReceiveLinster {
        void onSelectPic(UploadImgBean item);

        void onDeletePic(int position, UploadImgBean item);
    }

    /**
     * Only holds the three views; ButterKnife.bind fills them through
     * UserImagesAdapter$CategoryViewHolder_ViewBinding.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_operation)
        ImageView iv_operation;
        @BindView(R.id.ll_img)
        RelativeLayout ll_img;

        public CategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
