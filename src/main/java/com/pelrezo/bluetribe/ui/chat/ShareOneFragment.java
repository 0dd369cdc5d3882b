/*
 * Fills a share poster page with the user's nickname, round avatar, QR code and the poster's
 * statistics and description. Both data objects come either from the two-argument constructor,
 * which also stores them in the arguments bundle, or from that bundle inside initView when the
 * system re-creates the page through the empty constructor. init calls initView, which paints
 * every view in one pass through initRefresh, so the bound view fields must already be set when
 * init is called.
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

public class ShareOneFragment  extends BaseFragment {

    @BindView(R.id.iv_user_pic)
    ImageView iv_user_pic;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_average_topic_num)
    TextView tv_average_topic_num;//平均闲聊话题
    @BindView(R.id.tv_average_chat_duration)
    TextView tv_average_chat_duration;//平均闲聊时长
    @BindView(R.id.tv_app_people_num)
    TextView tv_app_people_num;//appPeopleNum
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.tv_share_content)
    TextView tv_share_content;//desc
    /**
     * Null until the two-argument constructor sets it or initView reads it back; while null, the
     * nickname, avatar and QR code stay unset.
     */
    ShareEntity.DataBean shareData;
    ShareEntity.DataBean.PosterImagesBean posterImagesBean;

    /**
     * The system's way to re-create the page; the poster's data then comes from the arguments.
     */
    public ShareOneFragment() {
    }

    public ShareOneFragment(ShareEntity.DataBean shareData, ShareEntity.DataBean.PosterImagesBean posterImagesBean) {
        this.posterImagesBean = posterImagesBean;
        this.shareData = shareData;
        Bundle args = new Bundle();
        // Fixed keys that initView reads back after the page is re-created without these objects.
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

    public void refreshData() {
        lazyLoad();
    }

    private void initRefresh() {
        if (shareData != null) {
            tv_nickname.setText(shareData.getNickname());
            // A null or empty link shows the bundled default picture; a link that fails to load
            // falls back to the same picture, and both are cropped to a circle.
            if (!TextUtils.isEmpty(shareData.getHead_img())) {
                Glide.with(MyApp.getContext()).load(shareData.getHead_img()).error(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
            } else {
                Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
            }

            if(!TextUtils.isEmpty(shareData.getQrcode())){
                // Only the text after the first comma is Base64 decoded, so the value must contain
                // a comma: for "head,QUJD" the text "QUJD" is decoded and "head" is dropped.
                byte[] decode=android.util.Base64.decode(shareData.getQrcode().split(",")[1],android.util.Base64.DEFAULT);

                Bitmap bitmap= BitmapFactory.decodeByteArray(decode,0,decode.length);
                iv_qr.setImageBitmap(bitmap);
            }

        }

        if (posterImagesBean != null) {
            if (!TextUtils.isEmpty(posterImagesBean.getDesc())) {
                // Line breaks are removed so the description shows as one run of text, e.g. "a\nb"
                // becomes "ab"; an empty or null description leaves the view as the layout set it.
                tv_share_content.setText(posterImagesBean.getDesc().replace("\n",""));
            }
            tv_average_topic_num.setText(posterImagesBean.getAverageTopicsNum() );
            tv_average_chat_duration.setText(posterImagesBean.getAverageChatDuration());
            tv_app_people_num.setText(posterImagesBean.getMemberNum());
        }
    }

    protected void lazyLoad() {
    }

    @Override
    protected void init() {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_one_fragment;
    }


    @Override
    protected void loadData() {
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
