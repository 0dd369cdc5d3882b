/*
 * Shows and edits the signed-in member's profile: avatar, nickname, phone, age, sex and interest
 * tags. init() loads the stored user and a PresenterImpl, then asks the server for fresh member
 * info. Every reply lands in success(), which picks its branch by the reply's type. Tapping a row
 * either opens another screen or posts a change to api/updateMemberInfo; a successful
 * GeneralEntity reply to that post reloads the data. An avatar change runs in this order: picker,
 * cropper, onActivityResult, size check, api/upload, then submitUserData. EventBus messages named
 * update_usermsg reload the data and errorCodeLogout closes the screen, so the registration in
 * onCreate is paired with the unregister in onDestroy.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.pelrezo.bluetribe.adapter.UserInterestTagsAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.constant.ValueConstant;
import com.pelrezo.bluetribe.entity.Bean;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.FileUploadEntity;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.ui.login.SelectInterestActivity;
import com.pelrezo.bluetribe.ui.login.WechatBindingMobileActivity;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.GlideEngine;
import com.pelrezo.bluetribe.util.ImageLoaderUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.view.CustomActionBar;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserMsgActivity extends BaseActivity implements ViewI {
    /**
     * Path of the last picked avatar file, set in onActivityResult and then read by the size check
     * and the upload. It stays empty until a picture has come back.
     */
    String temp_pic = "";
    /**
     * 是否暂停
     */
    private boolean isPause = false;
    /**
     * Byte count of the picked file, compared with the 4 MiB limit before any upload.
     */
    private int size;
    @BindView(R.id.iv_user_img)
    ImageView iv_user_img;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Stored member profile from InfoSava; success() copies server fields into this same object
     * and saves it back.
     */
    UserInfoEntity.DataBean userInfo;
    @BindView(R.id.tf_interest_tags)
    TagFlowLayout tf_interest_tags;
    UserInterestTagsAdapter userInterestTagsAdapter;
    private PresenterImpl presenter;
    /**
     * Set to true only by the logout dialog's confirm button. It tells success() whether a
     * GeneralEntity reply answers a logout (go to login) or a profile update (reload).
     * submitUserData sets it back to false.
     */
    private boolean isExit = false;//是否是点击退出登录

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        if (msg.name.equals("update_usermsg")) {
            getUserData();
        } else if (msg.name.equals("errorCodeLogout")) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_message_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so onGetMessage receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {

        // Read before any click can happen, because onClick dereferences userInfo for the visitor
        // check and the nickname.
        this.userInfo = InfoSava.getInstance().getUserInfo();
        this.presenter = new PresenterImpl(this, mContext);
        initView();
        getUserData();
    }

    @Override
    public void initData() {


    }

    @BindView(R.id.cab)
    CustomActionBar cab;

    protected void initView() {

        cab.setBarCenter(mContext.getResources().getString(R.string.user_msg), 0, null);
        cab.setBarImage("1", this);

    }

    /**
     * 获取用户数据
     */
    public void getUserData() {
        // The reply comes back as UserInfoEntity in success(), which fills the views. The stored
        // user is taken again, as it may have been replaced since (a visitor that bound a phone).
        this.userInfo = InfoSava.getInstance().getUserInfo();
        presenter.onPostBodyStartRequest("api/getMemberInfo", null, UserInfoEntity.class, true);
    }

    RequestOptions options;

    @OnClick({R.id.cl_user_phone, R.id.iv_user_img, R.id.tv_change_pic, R.id.cl_user_age, R.id.cl_user_pic, R.id.cl_user_sex, R.id.cl_user_interest_tags, R.id.cl_user_name, R.id.tv_cancelaccount})
    public void onClick(View v) {
        // Ignores the tap when isFastClick() returns true, so one tap cannot open a dialog or
        // screen twice.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.cl_user_pic:
                //修改头像
                cameraPhotoPop();
                break;
            case R.id.cl_user_phone:
                // Accounts with is_visitor == 1 go to the mobile binding screen; all others go to
                // UserPhoneActivity.
                if(userInfo.getIs_visitor()==1){
                    navigateTo(WechatBindingMobileActivity.class);
                }else{
                    navigateTo(UserPhoneActivity.class);
                }

                break;
            case R.id.iv_user_img:
                cameraPhotoPop();
                break;
            case R.id.cl_user_age:
                // Mode 1 asks DialogUtils for an age picker. The label changes at once, before the
                // server answers. A successful reply reloads it through getUserData, while a
                // failed one only shows a toast and the picked value stays on screen.
                DialogUtils.showAgeSexSelectDialog(mContext, 1, new DialogUtils.OnSelectAgeClickListener() {
                    @Override
                    public void onSelectAgeSex(String value) {
                        tv_age.setText(value);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("age", value);

                        presenter.onPostBodyStartRequest("api/updateMemberInfo", params, GeneralEntity.class, false);
                    }
                });
                break;
            case R.id.cl_user_sex:
                DialogUtils.showAgeSexSelectDialog(mContext, 2, new DialogUtils.OnSelectAgeClickListener() {
                    @Override
                    public void onSelectAgeSex(String value) {
                        tv_sex.setText(value);
                        HashMap<String, Object> params = new HashMap<>();
                        // Maps the picked label back to the server code: the men string gives 1,
                        // anything else gives 2. This matches the "1" test in success().
                        if (value.equals(mContext.getString(R.string.men))) {
                            params.put("sex", 1);
                        } else {
                            params.put("sex", 2);
                        }
                        presenter.onPostBodyStartRequest("api/updateMemberInfo", params, GeneralEntity.class, false);
                    }
                });
                break;
            case R.id.cl_user_interest_tags: {
                Intent intent = new Intent(mContext, SelectInterestActivity.class);
                // No result is awaited here; the tags shown on this screen change only when
                // getUserData runs again, for example on an update_usermsg event.
                intent.putExtra("type", "usermsg");
                startActivity(intent);
                break;
            }
            case R.id.cl_user_name: {
                Intent intent = new Intent(this, UserNameActivity.class);
                intent.putExtra("type", ValueConstant.USER_MSG_EDIT_NAME);
                // Appending "" turns a null nickname into the text "null" instead of passing null.
                intent.putExtra("content", userInfo.getNickname() + "");
                startActivity(intent);
                break;
            }
            case R.id.tv_cancelaccount:
                navigateTo(AccountCancelActivity.class);
                break;
        }
    }

    /**
     * 更换头像
     */
    public void cameraPhotoPop() {

        // The handler tells the two options apart by comparing the tapped Bean's name with the
        // camera string, so these labels and that comparison must stay in step.
        List<Bean> list = new ArrayList<>();
        list.add(new Bean(mContext.getResources().getString(R.string.camera)));
        list.add(new Bean(mContext.getResources().getString(R.string.album_upload)));

        DialogUtils.showPopDialog(this, "", list);

        // Both callbacks dismiss the dialog before acting on the choice.
        DialogUtils.setOnRvItemClickListener(new DialogUtils.OnRvItemClickListener() {
            @Override
            public void onNegativeButtonClick(Dialog pDialog) {
                pDialog.dismiss();

            }

            @Override
            public void OnRvItemClickListener(Dialog pDialog, Bean bean) {

                pDialog.dismiss();
                //相机
                if (bean.getName().equals(mContext.getResources().getString(R.string.camera))){
                    // Both branches set the same square 180:180 ratio before launching, so it
                    // holds whichever source is picked.
                    Utils.aspect_ratio_x = 180;
                    Utils.aspect_ratio_y = 180;
                    // Camera results come back with PictureConfig.REQUEST_CAMERA and gallery
                    // results with CHOOSE_REQUEST; onActivityResult accepts both codes.
                    PictureSelector.create(UserMsgActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(new ImageFileCropEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                }else {
                    Utils.aspect_ratio_x = 180;
                    Utils.aspect_ratio_y = 180;

                    PictureSelector.create(UserMsgActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine()).
                            setMaxSelectNum(1).
                            setSelectionMode(SelectModeConfig.SINGLE) // 单选
                            .setCropEngine(new ImageFileCropEngine()).forResult(PictureConfig.CHOOSE_REQUEST);

                }

            }
        });
    }


    /**
     * 图片裁剪引擎
     */
    public static class ImageFileCropEngine implements CropFileEngine {

        /**
         * Starts a UCrop session from srcUri into destinationUri, using options from
         * Utils.buildOptions. It gives UCrop a Glide-backed image engine so preview and bitmap
         * loads go through Glide. The class is static, so it holds no reference to the activity,
         * and the result returns to the fragment's activity under requestCode.
         */
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = Utils.buildOptions(fragment.getContext());

            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Returns without loading when ImageLoaderUtils.assertValidRequest(context) is
                    // false, leaving the ImageView as it was.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // The bitmap is decoded no larger than the maxWidth by maxHeight bounds UCrop
                    // asks for.
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    // When Glide clears the target the callback receives null, so
                                    // UCrop's listener must accept a null bitmap.
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                }

            });
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    @Override
    public void success(String tag, Object o) {
        if (o instanceof FileUploadEntity) {
            FileUploadEntity entity = (FileUploadEntity) o;
            if (entity.getCode() == 0) {
                // The upload's returned URL is saved as head_img through api/updateMemberInfo, and
                // the reply to that comes back as a GeneralEntity.
                submitUserData(entity.getData().getUrl());
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        } else if (o instanceof UserInfoEntity) {
            UserInfoEntity entity = (UserInfoEntity) o;
            if (entity.getCode() == 0) {
                UserInfoEntity.DataBean data = entity.getData();

                // Fields are copied one by one into the stored object instead of replacing it.
                // Fields the reply does not set here, such as is_visitor, keep their stored values
                // through the save below.
                userInfo.setMobile(data.getMobile());
                userInfo.setMember_id(data.getMember_id());
                userInfo.setAge(data.getAge());
                userInfo.setNickname(data.getNickname());
                userInfo.setHead_img(data.getHead_img());
                userInfo.setVip_id(data.getVip_id());
                userInfo.setVip_end_time(data.getVip_end_time());
                userInfo.setIs_vip(data.getIs_vip());
                userInfo.setSex(data.getSex());

                userInfo.setBalance(data.getBalance());
                userInfo.setStatus(data.getStatus());
                userInfo.setLast_login_time(data.getLast_login_time());
                userInfo.setUpdate_time(data.getUpdate_time());
                userInfo.setCreate_time(data.getCreate_time());
                userInfo.setIntegral(data.getIntegral());
                userInfo.setInterest(data.getInterest());
                InfoSava.getInstance().setUserInfo(userInfo);

                tv_nickname.setText(data.getNickname());
                tv_phone.setText(data.getMobile());
                // An empty or null head_img shows the default avatar, and so does a URL that fails
                // to load, through error(). Both cases are circle-cropped, and the application
                // context keeps the load off this activity's lifecycle.
                if (!TextUtils.isEmpty(userInfo.getHead_img())) {
                    Glide.with(MyApp.getContext())
                            .load(userInfo.getHead_img())
                            .error(R.mipmap.default_user_img)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(iv_user_img);
                } else {
                    Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_img);
                }

                // With an empty or null interest list the adapter is not replaced, so tags from an
                // earlier load stay on screen.
                if (userInfo.getInterest() != null && userInfo.getInterest().size() > 0) {
                    userInterestTagsAdapter = new UserInterestTagsAdapter(userInfo.getInterest(), mContext, tf_interest_tags);
                    tf_interest_tags.setAdapter(userInterestTagsAdapter);
                }


                // Sex "1" shows the men string; any other value, including "2", shows women.
                if (userInfo.getSex().equals("1")) {
                    tv_sex.setText(R.string.men);
                } else {
                    tv_sex.setText(R.string.women);
                }
                tv_age.setText(userInfo.getAge());

            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        } else if (o instanceof GeneralEntity) {
            GeneralEntity entity = (GeneralEntity) o;
            if (entity.getCode() == 0) {
                // A logout reply clears the stored user and opens LoginActivity in a fresh task,
                // which removes this screen and the rest of the back stack.
                if (isExit) {
                    InfoSava.getInstance().setUserInfo(null);
                    navigateToWithFlag(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    getUserData();
                }
            } else {
                // After a logout request, even a failed reply clears the local user and goes to
                // login, then shows the server message.
                if (isExit) {
                    InfoSava.getInstance().setUserInfo(null);
                    navigateToWithFlag(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    /**
     * The confirm callback sets isExit before posting api/logout, so success() reads its
     * GeneralEntity reply as a logout. The listener is set before the dialog is shown.
     */
    private void initDialog() {

        DialogUtils.setOnButtonClickListener(new DialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog pDialog) {
                isExit = true;
                presenter.onPostBodyStartRequest("api/logout", null, GeneralEntity.class, true);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog pDialog) {

            }
        });
        DialogUtils.showSecondaryDialog(mContext,
                mContext.getResources().getString(R.string.Logout),
                mContext.getResources().getString(R.string.exit_hit),
                mContext.getResources().getString(R.string.cancel),
                mContext.getResources().getString(R.string.sure_exit),
                true);
    }

    @Override
    public void error(String tag, Object o) {
        // Any failed request shows the string form of the error object as a short toast.
        ToastUtil.showShort(o.toString());
    }

    private void submitUserData(String headImg) {
        // Set to false so the update reply leads to a reload and not to the logout path.
        this.isExit = false;
        HashMap<String, Object> params = new HashMap<>();
        params.put("head_img", headImg);
        presenter.onPostBodyStartRequest("api/updateMemberInfo", params, GeneralEntity.class, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks end here without touching temp_pic.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // For each item: a cropped, uncompressed item gives its crop path. An item
                    // neither cropped nor compressed gives its original path if it is an original,
                    // otherwise its available path, or its plain path when that is empty. A
                    // compressed item gives its compress path. Gallery selection is single, and
                    // with several items the last one wins.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCut() && !selectList.get(i).isCompressed()) {
                            // 裁剪过
                            temp_pic = selectList.get(i).getCutPath();
                        } else if (!selectList.get(i).isCut() && !selectList.get(i).isCompressed()) {
                            // 未裁剪也未压缩
                            if (selectList.get(i).isOriginal()) {
                                // 原图
                                temp_pic = selectList.get(i).getOriginalPath();
                            } else {
                                // 优先使用可用路径
                                if (!TextUtils.isEmpty(selectList.get(i).getAvailablePath())) {
                                    temp_pic = selectList.get(i).getAvailablePath();
                                } else {
                                    temp_pic = selectList.get(i).getPath();
                                }

                            }
                        } else {
                            // 压缩过,以压缩后的图片为准
                            temp_pic = selectList.get(i).getCompressPath();
                        }


                    }
                    // The limit is 4 * 1024 * 1024 = 4,194,304 bytes: a file of exactly that size
                    // is rejected and one a byte smaller passes. For a FileInputStream just
                    // opened, available() gives the file's remaining bytes. An IOException, such
                    // as for a missing file, is printed and the code carries on.
                    try (InputStream inputStream = new FileInputStream(temp_pic)) {
                        size = inputStream.available();
                        if (size >= 4 * 1024 * 1024) {
                            ToastUtil.showShort("上传图片必须小于4mb,请重新上传！");
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Uploads only when a path was found; the FileUploadEntity reply continues in
                    // success().
                    if (!TextUtils.isEmpty(temp_pic)) {

                        presenter.onImgPathStartRequest("1", "api/upload", temp_pic, FileUploadEntity.class, false);

                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
