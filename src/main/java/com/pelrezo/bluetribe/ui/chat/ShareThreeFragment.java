/*
 * Fills a share poster page with a banner picture, the user's nickname, round avatar and QR code.
 * Data comes from the two-argument constructor, which also saves both objects in the arguments
 * bundle, or from that bundle in initView after the system re-creates the page with the empty
 * constructor. init calls initView, which paints all views at once through initRefresh, so the
 * bound view fields must be set first.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseFragment;
import com.pelrezo.bluetribe.entity.ShareEntity;

public class ShareThreeFragment  extends BaseFragment {

    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;


    @BindView(R.id.iv_user_pic)
    ImageView iv_user_pic;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;

    ShareEntity.DataBean shareData;
    ShareEntity.DataBean.PosterImagesBean posterImagesBean;

    /**
     * The system's way to re-create the page; the poster's data then comes from the arguments.
     */
    public ShareThreeFragment() {
    }

    public ShareThreeFragment(ShareEntity.DataBean shareData, ShareEntity.DataBean.PosterImagesBean posterImagesBean) {
        this.posterImagesBean = posterImagesBean;
        this.shareData = shareData;
        Bundle args = new Bundle();
        // Fixed keys that initView reads back when the page was re-created without these objects.
        args.putSerializable("shareData", shareData);
        args.putSerializable("posterImagesBean", posterImagesBean);
        setArguments(args);
    }

    protected void initView() {
        // Both objects are re-read only when shareData is missing; requireArguments throws if no
        // bundle was ever set.
        if (shareData == null) {
            shareData = (ShareEntity.DataBean) requireArguments().getSerializable("shareData");
            posterImagesBean = (ShareEntity.DataBean.PosterImagesBean) requireArguments().getSerializable("posterImagesBean");
        }
        initRefresh();
    }

    private void initRefresh() {
        if (shareData != null) {
            tv_nickname.setText(shareData.getNickname());
            if (!TextUtils.isEmpty(shareData.getHead_img())) {
                // A null or empty link shows the default picture; a link that fails to load falls
                // back to it too, and both are cropped round.
                Glide.with(MyApp.getContext()).load(shareData.getHead_img()).error(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
            } else {
                Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
            }

            if(!TextUtils.isEmpty(shareData.getQrcode())){
                // The text after the first comma is Base64 decoded and the part before it dropped,
                // so the value needs a comma; "head,QUJD" decodes "QUJD".
                byte[] decode=android.util.Base64.decode(shareData.getQrcode().split(",")[1],android.util.Base64.DEFAULT);

                Bitmap bitmap= BitmapFactory.decodeByteArray(decode,0,decode.length);
                iv_qr.setImageBitmap(bitmap);
            }

        }

        if (posterImagesBean != null) {
            // The banner loads only for a non-empty value, and no fallback picture is set for a
            // failed load.
            if (!TextUtils.isEmpty(posterImagesBean.getImages())) {
                Glide.with(MyApp.getContext()).load(posterImagesBean.getImages()).into(iv_banner);
            }
        }
    }


    @Override
    protected void init() {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_three_fragment;
    }


    @Override
    protected void loadData() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
