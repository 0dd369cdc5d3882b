/*
 * Fills a simple share poster page with a QR code and a description. The objects come from the
 * two-argument constructor, which also saves them in the arguments bundle, or from that bundle in
 * initView when the system re-creates the page with the empty constructor; initView then paints
 * both views through initRefresh.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseFragment;
import com.pelrezo.bluetribe.entity.ShareEntity;

public class ShareTwoFragment  extends BaseFragment {

    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.tv_dec)
    TextView tv_dec;

    ShareEntity.DataBean shareData;
    ShareEntity.DataBean.PosterImagesBean posterImagesBean;
    /**
     * The system's way to re-create the page; the poster's data then comes from the arguments.
     */
    public ShareTwoFragment() {
    }

    public ShareTwoFragment(ShareEntity.DataBean shareData, ShareEntity.DataBean.PosterImagesBean posterImagesBean) {
        this.posterImagesBean = posterImagesBean;
        this.shareData = shareData;
        Bundle args = new Bundle();
        args.putSerializable("shareData", shareData);
        args.putSerializable("posterImagesBean", posterImagesBean);
        setArguments(args);
    }

    protected void initView() {
        // Re-read only when shareData is missing; requireArguments throws without a bundle.
        if (shareData == null) {
            shareData = (ShareEntity.DataBean) requireArguments().getSerializable("shareData");
            posterImagesBean = (ShareEntity.DataBean.PosterImagesBean) requireArguments().getSerializable("posterImagesBean");
        }
        initRefresh();
    }

    private void initRefresh() {
        // The QR code is drawn only when shareData and its string are both present; the text after
        // the first comma is Base64 decoded, so "head,QUJD" decodes "QUJD", and a value without a
        // comma has no second part and throws.
        if (shareData != null&&!TextUtils.isEmpty(shareData.getQrcode())) {
                byte[] decode=android.util.Base64.decode(shareData.getQrcode().split(",")[1],android.util.Base64.DEFAULT);

                Bitmap bitmap= BitmapFactory.decodeByteArray(decode,0,decode.length);
                iv_qr.setImageBitmap(bitmap);
        }

        if (posterImagesBean != null) {
            // Unlike the other share pages, the description is set without an emptiness check and
            // keeps its line breaks.
            tv_dec.setText(posterImagesBean.getDesc());
        }
    }


    @Override
    protected void init() {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_two_fragment;
    }


    @Override
    protected void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
