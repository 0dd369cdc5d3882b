/*
 * Collects a profile (avatar, nickname, age and sex) and sends it to the server. init reads the
 * "type" extra. For "login" it keeps the mobile and code for a registration call; for any other
 * type it pre-fills the name and avatar from the stored user info. Edits to name, age or avatar
 * re-run isBtnClick, which enables the next button only when all three are set; the avatar URL
 * lives in the image view's tag. Photos are taken or picked, cropped, size-checked and uploaded,
 * and the presenter returns typed results to success, which updates the avatar or name or moves on
 * to interest selection.
 */
package com.pelrezo.bluetribe.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.Bean;
import com.pelrezo.bluetribe.entity.FileUploadEntity;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.RandNameEntity;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.GlideEngine;
import com.pelrezo.bluetribe.util.ImageLoaderUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.util.status.StatusBarUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ViewI so the presenter can hand each response back through success and error.
 */
public class ImproveInformationActivity extends BaseActivity implements ViewI{
    private PresenterImpl presenter;

    @BindView(R.id.iv_user_pic)
    ImageView iv_user_pic;
    @BindView(R.id.iv_carme)
    ImageView iv_carme;

    @BindView(R.id.tv_women)
    TextView tv_women;
    @BindView(R.id.tv_men)
    TextView tv_men;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.tv_age)
    TextView tv_age;

    @BindView(R.id.next_button)
    TextView next_button;
    @BindView(R.id.rl_age)
    RelativeLayout rl_age;
    /**
     * These three colours are resolved in init; changeSex reads them and uses whatever value is
     * held when it runs.
     */
    private int colorWhite = 0;
    private int colorblue = 0;
    private int colorTran = 0;
    /**
     * changeSex treats any value other than 2 as men, so the starting value of 1 highlights men
     * first; the value is sent as "sex".
     */
    private int sexTag = 1;//1 男 2 女

    /**
     * Selects the flow. "login" registers a new account and "wxlogin" updates an existing one; the
     * next button sends nothing for other values.
     */
    private String type;
    /**
     * Byte count of the last picked file, compared against the 4 MB limit in onActivityResult.
     */
    private int size;
    /**
     * Local path of the latest picked image; a new pick overwrites it.
     */
    String temp_pic = "";

    /**
     * mobile and code are filled only in the "login" flow and are sent only to api/register.
     */
    private String mobile = "";
    private String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, false, R.color.t);
    }

    @Override
    public int getLayoutId() {
        return R.layout.improve_information_activity;
    }

    @Override
    public void init() {
        colorWhite = mContext.getResources().getColor(R.color.white);
        colorblue = mContext.getResources().getColor(R.color.deep_blue);
        colorTran = mContext.getResources().getColor(R.color.transparent);
        presenter = new PresenterImpl(this, mContext);
        type = getIntent().getStringExtra("type");
        if (type.equals("login")){
            mobile = getIntent().getStringExtra("mobile");
            code = getIntent().getStringExtra("code");
        }else {
            // In the non-login flow, stored user info pre-fills the form; if nothing is stored,
            // the form stays empty.
            UserInfoEntity.DataBean dataBean = InfoSava.getInstance().getUserInfo();
            if (dataBean != null){
                et_name.setText(dataBean.getNickname());
                if (!TextUtils.isEmpty(dataBean.getHead_img())){
                    // The tag is set before isBtnClick runs, so an existing avatar URL counts as a
                    // chosen picture.
                    iv_user_pic.setTag(dataBean.getHead_img());
                    Glide.with(MyApp.getContext()).load(dataBean.getHead_img()).error(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
                }else {
                    Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
                }
                // Re-checks the button using the pre-filled name and avatar; age still has to come
                // from the age dialog.
                isBtnClick();
            }
        }
    }

    @Override
    public void initData() {
        // Applies the highlight for the initial sexTag.
        changeSex();
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluates the next button on every change, including programmatic setText
                // calls such as the random-name result.
                isBtnClick();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.tv_women, R.id.tv_men, R.id.tv_refresh, R.id.iv_carme, R.id.iv_user_pic, R.id.rl_age , R.id.next_button})
    public void onClick(View view) {
        // Returns early when isFastClick reports true, so a rapid second tap does nothing.
        if (isFastClick()) return;
        String name = "";
        switch (view.getId()) {
            case R.id.tv_women: //女
                sexTag = 2;
                changeSex();
                break;
            case R.id.tv_men: //男
                sexTag = 1;
                changeSex();
                break;
            case R.id.iv_carme: //相机
            case R.id.iv_user_pic: //头像
                cameraPhotoPop();
                break;
            case R.id.rl_age://年龄选择
                // Shows the selection dialog with argument 1; the chosen string goes straight into
                // tv_age and the button is re-checked.
                DialogUtils.showAgeSexSelectDialog(mContext, 1, new DialogUtils.OnSelectAgeClickListener() {
                    @Override
                    public void onSelectAgeSex(String age) {
                        tv_age.setText(age);
                        isBtnClick();
                    }
                });
                break;
            case R.id.next_button://下一步
                name = et_name.getText().toString().trim();
                String age = tv_age.getText().toString().trim();
                // The device token falls back to "" when none is stored.
                String device_tokens = queryVal("device_tokens", "");
                // The button is only enabled when the tag is non-empty, so the tag is expected to
                // hold the uploaded avatar URL here.
                String pic = iv_user_pic.getTag().toString().trim();
                // The response class chosen here decides which branch of success handles the
                // reply: UserInfoEntity for registration, GeneralEntity for the update.
                if (type.equals("login")){
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("mobile",mobile);
                    param.put("code",code);
                    param.put("head_img", pic);
                    param.put("nickname", name);
                    param.put("age", age);
                    param.put("sex", sexTag);
                    param.put("device_tokens", device_tokens);
                    presenter.onPostBodyStartRequest("api/register", param, UserInfoEntity.class, true);
                }else if (type.equals("wxlogin")){
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("head_img", pic);
                    param.put("nickname", name);
                    param.put("age", age);
                    param.put("sex", sexTag);
                    param.put("device_tokens", device_tokens);
                    presenter.onPostBodyStartRequest("api/updateMemberInfo", param, GeneralEntity.class, true);
                }

                break;
            case R.id.tv_refresh: //刷新
                // Sends no parameters; success puts the returned nickname into et_name.
                presenter.onPostBodyStartRequest("api/getRandName", null, RandNameEntity.class, true);
                break;
        }
    }

    /**
     * 更换性别
     */
    public void changeSex() {
        // Exactly one of the two labels gets white text on the blue drawable, and the other gets
        // blue text on a transparent background.
        if (sexTag == 2) {
            tv_women.setTextColor(colorWhite);
            tv_women.setBackgroundResource(R.drawable.blue_3aa_bg18);
            tv_men.setTextColor(colorblue);
            tv_men.setBackgroundColor(colorTran);
        } else {
            tv_women.setTextColor(colorblue);
            tv_women.setBackgroundColor(colorTran);
            tv_men.setTextColor(colorWhite);
            tv_men.setBackgroundResource(R.drawable.blue_3aa_bg18);
        }
    }

    /**
     * Disables the button when the trimmed name or age is empty, or when the avatar tag is null or
     * empty. For example, a name of "  " trims to "" and disables it.
     */
    public void isBtnClick() {
        String name = et_name.getText().toString().trim();
        String age = tv_age.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(age)) {
            next_button.setEnabled(false);
            next_button.setClickable(false);
            next_button.setBackgroundResource(R.drawable.blue40_3aa_bg10);
        } else {
            if (iv_user_pic.getTag() == null || TextUtils.isEmpty(iv_user_pic.getTag().toString())) {
                next_button.setEnabled(false);
                next_button.setClickable(false);
                next_button.setBackgroundResource(R.drawable.blue40_3aa_bg10);
            } else {
                next_button.setEnabled(true);
                next_button.setClickable(true);
                next_button.setBackgroundResource(R.drawable.blue_3aa_bg10);
            }
        }
    }



    /**
     * 相机相册
     */
    public void cameraPhotoPop() {
        // The two options are plain labels; the click handler tells them apart by comparing label
        // text.
        List<Bean> list = new ArrayList<>();
        list.add(new Bean(mContext.getResources().getString(R.string.camera)));
        list.add(new Bean(mContext.getResources().getString(R.string.album_upload)));
        DialogUtils.showPopDialog(this, "", list);
        // The listener is registered through a static setter after the dialog is shown.
        DialogUtils.setOnRvItemClickListener(new DialogUtils.OnRvItemClickListener() {
            @Override
            public void OnRvItemClickListener(Dialog dialog, Bean bean) {
                dialog.dismiss();
                if (bean.getName().equals(mContext.getResources().getString(R.string.camera))) {
                    // Both branches set the static Utils aspect values to 180 by 180 before
                    // opening the picker with the crop engine below.
                    Utils.aspect_ratio_x = 180;
                    Utils.aspect_ratio_y = 180;
                    // The camera uses REQUEST_CAMERA and the gallery uses CHOOSE_REQUEST with
                    // single selection; onActivityResult handles both codes the same way.
                    PictureSelector.create(ImproveInformationActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(new ImageFileCropEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {
                    Utils.aspect_ratio_x = 180;
                    Utils.aspect_ratio_y = 180;
                    PictureSelector.create(ImproveInformationActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setCropEngine(new ImageFileCropEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

            @Override
            public void onNegativeButtonClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no transition.
        this.overridePendingTransition(0,0);
    }

    @Override
    public void success(String url, Object result) {
        // Dispatches on the runtime type of the result, which matches the response class passed
        // with each request.
        if (result instanceof FileUploadEntity){
            FileUploadEntity entity = (FileUploadEntity) result;
            if (entity.getCode() == 0){
                // On code 0 with an empty URL the default image is shown, but the empty URL is
                // still stored as the tag, so isBtnClick keeps the button disabled.
                if(!TextUtils.isEmpty(entity.getData().getUrl())){
                    Glide.with(MyApp.getContext()).load(entity.getData().getUrl()).error(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
                }else {
                    Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
                }
                iv_user_pic.setTag(entity.getData().getUrl());
                isBtnClick();
            }else {
                ToastUtil.showShort(entity.getMsg());
            }
        }else if (result instanceof RandNameEntity){
            RandNameEntity entity = (RandNameEntity) result;
            // setText here also fires the TextWatcher, so the button state is refreshed.
            if (entity.getCode() == 0){
                et_name.setText(entity.getData().getNickName());
            }else {
                ToastUtil.showShort(entity.getMsg());
            }
        }else if (result instanceof UserInfoEntity){
            UserInfoEntity entity = (UserInfoEntity) result;
            // Only a code of 0 stores the returned user and moves on to interest selection; any
            // other code keeps the user on this screen with a toast.
            if (entity.getCode() == 0){
                UserInfoEntity.DataBean dataBean = entity.getData();
                // The returned user is stored before SelectInterestActivity opens with type
                // "improve", and this screen then finishes.
                InfoSava.getInstance().setUserInfo(dataBean);
                Intent intent = new Intent(mContext, SelectInterestActivity.class);
                intent.putExtra("type", "improve");
                startActivity(intent);
                finish();
            }else {
                ToastUtil.showShort(entity.getMsg());
            }
        }else if (result instanceof GeneralEntity){
            GeneralEntity entity = (GeneralEntity) result;
            // As with registration, a non-zero code keeps the user on this screen.
            if (entity.getCode() == 0){
                Intent intent = new Intent(mContext, SelectInterestActivity.class);
                intent.putExtra("type", "improve");
                startActivity(intent);
                finish();
            }else {
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object troble) {
        // Any request failure is shown as a toast built from the error object's string form.
        ToastUtil.showShort(troble.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks stop here, so the check below is always true.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                //获取相册裁剪照片
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).isCut() && !selectList.get(i).isCompressed()) {
                        temp_pic = selectList.get(i).getCutPath();
                    } else if (!selectList.get(i).isCut() && !selectList.get(i).isCompressed()) {
                        if (selectList.get(i).isOriginal()) {
                            temp_pic = selectList.get(i).getOriginalPath();
                        } else if (!TextUtils.isEmpty(selectList.get(i).getAvailablePath())) {
                            temp_pic = selectList.get(i).getAvailablePath();
                        } else {
                            temp_pic = selectList.get(i).getPath();
                        }
                    } else {
                        temp_pic = selectList.get(i).getCompressPath();
                    }
                }
                FileInputStream fis = null;
                try {
                    // The limit is 4 * 1024 * 1024 = 4194304 bytes; at or above it a toast is
                    // shown and nothing is uploaded. If opening the file throws, the stack trace
                    // is printed and the upload is still attempted.
                    fis = new FileInputStream(temp_pic);
                    size = fis.available();
                    if (size >= 4 * 1024 * 1024) {
                        ToastUtil.showShort(R.string.upload_pic_hit);
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!TextUtils.isEmpty(temp_pic)) {
                    // The upload result comes back to success as a FileUploadEntity, which sets
                    // the avatar and its tag.
                    presenter.onImgPathStartRequest("1", "api/upload", temp_pic, FileUploadEntity.class, false);
                }
            }
        }
    }

    /**
     * Crop engine passed to both picker flows; it builds a uCrop session for the picked image.
     */
    public class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // The options come from Utils.buildOptions using the fragment's context.
            UCrop.Options options = Utils.buildOptions(fragment.getContext());
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when the context fails ImageLoaderUtils.assertValidRequest.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Preview images load at 180 by 180.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Loads a bitmap no larger than the given bounds and passes it to the
                    // callback; if the load is cleared, the callback gets null.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });

                }
            });
            // Launches the crop from the fragment's activity with the request code the picker
            // supplied.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
