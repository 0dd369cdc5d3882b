/*
 * Supplies picture answer choices to a TagFlowLayout, one row per choice showing its answer text
 * and an image loaded through Glide. getView builds the row, keeps its holder in the view's tag
 * and starts the image load. When the bitmap arrives, it becomes the picture's background at a
 * square size derived from the screen width. onSelected and unSelected swap the frame background
 * and the text state, then pass the position to the listener; choices already marked selected in
 * the data are selected as soon as their row is built.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pelrezo.bluetribe.entity.SpeakTestEntity;
import com.pelrezo.bluetribe.view.flowlayout.FlowLayout;
import com.pelrezo.bluetribe.view.flowlayout.TagAdapter;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

import java.util.List;

public class LevelTestPicAdapter extends TagAdapter<SpeakTestEntity.DataBean.ABean> {
    Context mContext;
    List<SpeakTestEntity.DataBean.ABean> mData;
    /**
     * Corners rounded with radius 20 and disk and memory caching off, used for every picture load.
     */
    RequestOptions mRequestOptions;
    /**
     * Screen width in pixels, read once in the constructor; each picture's side is computed from
     * it.
     */
    private int width = 0;

    public LevelTestPicAdapter(List<SpeakTestEntity.DataBean.ABean> data, Context context, TagFlowLayout flowLayout) {
        super(data);
        mContext = context;
        this.mFlowLayout = flowLayout;
        mData = data;
        width = MyApp.getScreenWidth(mContext);
        mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));//图片圆角为20
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);//不做磁盘缓存
    }

    TagFlowLayout mFlowLayout;

    @Override
    public SpeakTestEntity.DataBean.ABean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, SpeakTestEntity.DataBean.ABean bean) {
        // Inflated with mFlowLayout as parent for layout params only. It is not attached here.
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.level_test_pic_item, mFlowLayout, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        view.setTag(categoryViewHolder);
        categoryViewHolder.tv_content.setText(bean.getAnswer());
        // The load is asynchronous, so getView returns before the picture is set. The target asks
        // Glide for an 800 by 800 bitmap, and the callback later writes into the holder captured
        // here.
        Glide.with(mContext).asBitmap().load(bean.getImage_url()).apply(mRequestOptions).into(new SimpleTarget<Bitmap>(800, 800) {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = resource;
                //缩放比例预设
                float scaleWidth = 0.4f;
                float scaleHeight = 0.4f;
                int bWidth = bitmap.getWidth();
                int bHeight = bitmap.getHeight();

                // 创建操作图片用的matrix对象
                Matrix matrix = new Matrix();

                // 缩放图片动作
                matrix.setScale(scaleWidth, scaleHeight);
                Bitmap.createBitmap(bitmap, 0, 0, bWidth, bHeight, matrix,
                        true);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                // The picture is a square of width*105/300 pixels, about 35% of screen width. For
                // a 1080 pixel screen, 1080*105 = 113400, and /300 gives 378. The multiplication
                // comes first, so integer division does not round the factor to zero.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width * 105 / 300, width * 105 / 300);
                categoryViewHolder.iv_img.setLayoutParams(layoutParams);
                // Set as the background rather than the image, so it stretches to fill the square.
                categoryViewHolder.iv_img.setBackground(bd);

            }
        });

        // Selecting here also calls onSelect on the listener while the row is still being built.
        // It then records the position on the flow layout, so that its selection state matches.
        if (bean.isSelectTag()) {//初始化选中的状态
            onSelected(position, view);
            mFlowLayout.setSelectView(position);
            mFlowLayout.getAdapter().setSelected(position);//设置某个位置原始状态
        }
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);

        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) view.getTag();
        categoryViewHolder.tv_content.setEnabled(true);
        categoryViewHolder.ll_img.setBackgroundResource(R.mipmap.test_pic_select);//选中状态
        if (onItemReceiveLinster != null) {
            onItemReceiveLinster.onSelect(position);
        }
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) view.getTag();
        categoryViewHolder.tv_content.setEnabled(false);//默认状态
        categoryViewHolder.ll_img.setBackgroundResource(R.mipmap.test_pic_default);//默认状态
        if (onItemReceiveLinster != null) {
            onItemReceiveLinster.onUnSelect(position);
        }
    }

    /**
     * Listener for select and unselect events; while null, they are not reported.
     */
    OnItemReceiveLinster onItemReceiveLinster;

    public interface OnItemReceiveLinster {
        void onSelect(int selectPos);//选中

        void onUnSelect(int selectPos);//取消
    }

    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * Row views bound by ButterKnife from the inflated item.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_img)
        LinearLayout ll_img;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
