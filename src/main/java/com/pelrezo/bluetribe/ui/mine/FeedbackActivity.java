/*
 * Runs the feedback screen, where the user picks a question type, types the text and an optional
 * phone number, and attaches pictures from the camera or gallery before submitting. Pictures sit
 * in imgList as type-1 entries ahead of a type-0 placeholder cell. onSelectPic remembers the
 * tapped cell, cameraPhotoPop launches the picker, and onActivityResult either adds a new cell or
 * rewrites the tapped one. On submit, checkData gathers the picture paths, uploadImg and success()
 * upload them one at a time into voucher_img, and submitData then posts the form; success() or
 * error() closes the loading dialog.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.UserImagesAdapter;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.Bean;
import com.pelrezo.bluetribe.entity.FileUploadEntity;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.UploadImgBean;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.GlideEngine;
import com.pelrezo.bluetribe.ui.mine.UserMsgActivity.ImageFileCropEngine;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.view.CustomActionBar;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Server answers arrive through ViewI's success and error, where they are told apart by response
 * type, and taps on picture cells arrive through the adapter listener.
 */
public class FeedbackActivity extends BaseActivity implements ViewI, UserImagesAdapter.OnItemReceiveLinster {
    @BindView(R.id.rl_function)
    RelativeLayout rl_function;
    @BindView(R.id.tv_function_question)
    TextView tv_function_question;
    @BindView(R.id.iv_function_question)
    ImageView iv_function_question;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.cab)
    CustomActionBar cab;
    @BindView(R.id.tv_et_size)
    TextView tv_et_size;
    @BindView(R.id.tf_user_img) TagFlowLayout tf_user_img;

    private PresenterImpl presenter;
    /**
     * Resolved once in init and reused by the character counter and by the two type tabs.
     */
    private int colorRed, colorGray, colorBlue;

    @Override
    public int getLayoutId() {
        return R.layout.feedback_activity;
    }

    @Override
    public void init() {
        // The presenter gets this activity as its ViewI, so every request below answers in
        // success() or error().
        presenter = new PresenterImpl(this, mContext);
        cab.setBarCenter(mContext.getResources().getString(R.string.feedback_title), 0, null);
        cab.setBarImage("1", this);
        colorRed = mContext.getResources().getColor(R.color.red);
        colorGray = mContext.getResources().getColor(R.color.deep_gray);
        colorBlue = mContext.getResources().getColor(R.color.deep_blue);
    }


    @Override
    public void initData() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is not trimmed, so typing "abc " shows 4/300 in red, and clearing the
                // field goes back to a gray 0/300.
                String content = editable.toString();
                if (TextUtils.isEmpty(content)) {
                    tv_et_size.setText("0/300");
                    tv_et_size.setTextColor(colorGray);
                } else {
                    tv_et_size.setText(content.length() + "/300");
                    tv_et_size.setTextColor(colorRed);
                }
            }
        });
        // The list is reset to a lone type-0 placeholder, and pictures are later inserted ahead of
        // it.
        imgList.clear();
        UploadImgBean bean = new UploadImgBean();
        bean.setType(0);
        imgList.add(bean);
        userImagesAdapter = new UserImagesAdapter(imgList, mContext, tf_user_img, 1, true);
        // Routes cell taps to onSelectPic and deletions to onDeletePic.
        userImagesAdapter.setOnItemReceiveLinster(this);
        tf_user_img.setAdapter(userImagesAdapter);
        // Starts on the function tab and paints both tabs to match.
        suggState = 0;
        changeType();
    }

    private int suggState = 0; // 0:功能问题 1:产品问题

    @OnClick({R.id.tv_submit, R.id.rl_function, R.id.rl_product})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                checkData();
                break;
            case R.id.rl_function:
                suggState = 0;
                changeType();
                break;
            case R.id.rl_product:
                suggState = 1;
                changeType();
                break;
        }
    }

    /**
     * The chosen tab gets blue text, the selected background and a visible check icon, while the
     * other gets gray text, the plain background and a hidden icon; any value other than 0 counts
     * as the product tab.
     */
    public void changeType() {
        if (suggState == 0) {
            tv_function_question.setTextColor(colorBlue);
            rl_function.setBackgroundResource(R.drawable.feedback_select_bg);
            tv_product.setTextColor(colorGray);
            rl_product.setBackgroundResource(R.drawable.gray_f4_bg5);
            iv_function_question.setVisibility(View.VISIBLE);
            iv_product.setVisibility(View.GONE);
        } else {
            tv_function_question.setTextColor(colorGray);
            rl_function.setBackgroundResource(R.drawable.gray_f4_bg5);
            tv_product.setTextColor(colorBlue);
            rl_product.setBackgroundResource(R.drawable.feedback_select_bg);
            iv_function_question.setVisibility(View.GONE);
            iv_product.setVisibility(View.VISIBLE);
        }
    }

    private List<UploadImgBean> imgList = new ArrayList<>();
    UserImagesAdapter userImagesAdapter;
    /**
     * Cap on imgList entries, placeholder included: when an insertion brings the list to 3 entries
     * the placeholder is dropped, so [P] becomes [A,P], then [A,B,P], then [A,B].
     */
    private int maxImageLength = 3;
    /**
     * Byte count from the last file check in onActivityResult.
     */
    private int size;// 图片的大小
    /**
     * Set by the picker branch of onActivityResult and read after its loop.
     */
    String path = "";//  图片路径

    /**
     * Empty content after trimming stops with a toast; otherwise the phone number, which may be
     * empty, is kept, and the flow branches on whether any type-1 picture is attached.
     */
    public void checkData() {
        feedback_content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(feedback_content)) {
            ToastUtil.showShort(R.string.feedback_hit3);
            return;
        }
        feedback_tel = et_phone.getText().toString().trim();
        if (imgList.size() > 0) {
            pathList.clear();
            for (int i = 0; i < imgList.size(); i++) {
                // Only type-1 entries count, so the placeholder is skipped; their url holds the
                // local file path set in onActivityResult.
                if (imgList.get(i).getType() == 1) {// 图片
                    pathList.add(imgList.get(i).getUrl());
                }
            }
            if (pathList.size() > 0) {
                // The counter and the joined URLs are reset so that a retry after a failed upload
                // starts again from the first picture.
                feedbackUpload = 0;
                voucher_img = "";
                presenter.setIsShow(true);
                presenter.showFileDialogOnly();
                uploadImg();
            } else {
                // Only the placeholder is present, so the form is posted straight away with an
                // empty voucher_img.
                presenter.setIsShow(true);
                presenter.showDialogDialog();
                voucher_img = "";
                submitData();
            }
        } else {
            presenter.setIsShow(true);
            presenter.showDialogDialog();
            voucher_img = "";
            submitData();
        }
    }

    public void submitData() {
        HashMap map = new HashMap<>();
        // suggState is sent under the key stars, as 0 or 1.
        map.put("stars", suggState);
        map.put("tel", feedback_tel);
        map.put("content", feedback_content);
        // voucher_img, the uploaded pictures' URLs joined by commas, is only sent when it is
        // non-empty.
        if (!TextUtils.isEmpty(voucher_img)) {
            map.put("voucher_img", voucher_img);
        }
        // The loading dialog shown by checkData stays up until the server answers in success().
        presenter.onPostBodyStartRequest("api/addFeedback", map, GeneralEntity.class, false);
    }

    /**
     * Index into pathList of the picture now uploading, which is also the number of URLs already
     * joined into voucher_img.
     */
    private int feedbackUpload = 0;
    /**
     * Local paths of the pictures to upload, rebuilt by each checkData in display order.
     */
    List<String> pathList = new ArrayList<>();
    private String feedback_tel = "", feedback_content = "";

    /**
     * Uploads the picture at feedbackUpload; success() counts its answer and uploads the next one,
     * so the URLs keep the pictures' order.
     */
    public void uploadImg() {
        // The index must be below pathList.size(); checkData and success() only call this method
        // in that case.
        presenter.onImgPathStartRequest("1", "api/upload", pathList.get(feedbackUpload), FileUploadEntity.class, false);
    }

    /**
     * Shows a two-item sheet (camera, album) and launches the picture selector for the chosen
     * item; the result comes back to onActivityResult under REQUEST_CAMERA or CHOOSE_REQUEST.
     */
    public void cameraPhotoPop() {
        List<Bean> list = new ArrayList<>();
        list.add(new Bean(mContext.getResources().getString(R.string.camera)));
        list.add(new Bean(mContext.getResources().getString(R.string.album_upload)));
        DialogUtils.showPopDialog(this, "", list);
        DialogUtils.setOnRvItemClickListener(new DialogUtils.OnRvItemClickListener() {
            @Override
            public void onNegativeButtonClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void OnRvItemClickListener(Dialog dialog, Bean bean) {
                dialog.dismiss();
                // The tapped item is matched by comparing its name with the camera string; any
                // other item opens the gallery.
                if (bean.getName().equals(mContext.getResources().getString(R.string.camera))) {
                    // 相机
                    Utils.aspect_ratio_x = 180;
                    Utils.aspect_ratio_y = 180;
                    // Both branches set the shared Utils aspect-ratio fields to 180 by 180 before
                    // launching with ImageFileCropEngine.
                    PictureSelector.create(FeedbackActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(new ImageFileCropEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {
                    // 相册
                    Utils.aspect_ratio_x = 180;
                    Utils.aspect_ratio_y = 180;
                    // The gallery opens in single-select mode with direct return, so one picture
                    // comes back without a confirm step.
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isDirectReturnSingle(true)
                            .setMaxSelectNum(1)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setCropEngine(new ImageFileCropEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });
    }

    @Override
    public void success(String URL, Object obj) {
        if (obj instanceof FileUploadEntity) {
            FileUploadEntity entity = (FileUploadEntity) obj;
            // A non-zero code goes through error(), which shows the toast and dismisses the
            // dialog, and the chain stops, so no form is posted.
            if (entity.getCode() != 0) {
                error(URL, entity.getMsg());
                return;
            }
            // A comma is added before every URL after the first, so uploads answering u1 and then
            // u2 give "u1,u2".
            voucher_img += (feedbackUpload == 0 ? "" : ",") + entity.getData().getUrl();
            feedbackUpload++;
            // With two pictures, index 0 becomes 1 and the next upload runs; index 2 then equals
            // the size, so submitData runs.
            if (feedbackUpload < pathList.size()) {
                uploadImg();
            } else {
                submitData();
            }
        } else if (obj instanceof GeneralEntity) {
            GeneralEntity entity = (GeneralEntity) obj;
            if (entity.getCode() != 0) {
                error(URL, entity.getMsg());
                return;
            }
            // Only a successful submit closes the dialog and the screen.
            presenter.dismissDialogOnly();
            ToastUtil.showShort("提交成功");
            finish();
        }
    }

    @Override
    public void error(String URL, Object obj) {
        // Shows the message and closes the loading dialog; the upload counters stay as they are
        // until the next checkData resets them.
        ToastUtil.showShort(obj.toString());
        presenter.dismissDialogOnly();
    }

    /**
     * Cell last tapped in the picture grid; onActivityResult uses it to choose between adding a
     * picture and replacing one.
     */
    UploadImgBean selectBean;

    @Override
    public void onSelectPic(UploadImgBean bean) {
        selectBean = bean;
        cameraPhotoPop();
    }

    @Override
    public void onDeletePic(int position, UploadImgBean bean) {
        // Removes the cell, then appends a placeholder if the list ends with a picture and has
        // room: deleting A from [A,B] gives [B] and then [B,P], while deleting A from [A,P] gives
        // [P] with nothing added.
        if (bean != null) {
            imgList.remove(position);
            if (imgList.get(imgList.size() - 1).getType() != 0) {
                if (imgList.size() < maxImageLength) {
                    UploadImgBean placeholder = new UploadImgBean();
                    placeholder.setType(0);
                    imgList.add(placeholder);
                }
            }
            userImagesAdapter.notifyDataChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Camera and gallery results are handled the same way.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Each pass overwrites path, so the last selected item wins; both launches ask for
                // one picture.
                for (int j = 0; j < selectList.size(); j++) {
                    // 图片的路径
                    boolean isCut = selectList.get(j).isCut() && !selectList.get(j).isCompressed();
                    if (isCut) {// 裁剪过
                        path = selectList.get(j).getCutPath();
                    } else {
                        // 未裁剪也未压缩
                        boolean notCutOrCompressed = !selectList.get(j).isCut() && !selectList.get(j).isCompressed();
                        if (notCutOrCompressed) {
                            // 原图
                            if (selectList.get(j).isOriginal()) {
                                path = selectList.get(j).getOriginalPath();
                            } else {
                                if (!TextUtils.isEmpty(selectList.get(j).getAvailablePath())) {
                                    path = selectList.get(j).getAvailablePath();
                                } else {
                                    path = selectList.get(j).getPath();
                                }
                            }
                        } else {
                            // 压缩,或者压缩并已裁剪,
                            path = selectList.get(j).getCompressPath();
                        }
                    }
                }

                // An empty or unreadable path throws here; the exception is caught and the list is
                // left as it is. Files of 4 MB (4,194,304 bytes) or more are rejected before any
                // list change.
                try (FileInputStream is = new FileInputStream(path)) {
                    size = is.available();
                    if (size >= 4 * 1024 * 1024) {
                        ToastUtil.showShort("上传图片必须小于4mb,请重新上传！");
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                if (!TextUtils.isEmpty(path)) {
                    // A screen re-created while the picker was open has no tapped cell: the
                    // picture is added.
                    if (selectBean == null || selectBean.getType() == 0) {
                        // 添加新数据
                        UploadImgBean bean = new UploadImgBean();
                        bean.setType(1);
                        bean.setPath(path);
                        bean.setUrl(path);
                        // Inserted just before the last entry, the placeholder, so pictures keep
                        // the order in which they were added.
                        imgList.add(imgList.size() - 1, bean);
                        // Reaching the cap means the last entry is the placeholder, and removing
                        // it leaves no add cell.
                        if (imgList.size() == maxImageLength) {
                            imgList.remove(maxImageLength - 1);
                        }
                        userImagesAdapter.notifyDataChanged();
                    } else {
                        // 直接修改当前数据
                        selectBean.setPath(path);
                        // 图片
                        selectBean.setUrl(path);
                        // Replacing keeps the cell's position and the entry count, so the
                        // placeholder is left alone.
                        userImagesAdapter.notifyDataChanged();
                    }
                }
            }
        }
    }

    /**
     * Comma-joined upload URLs built by success(); checkData resets it before each submit.
     */
    private String voucher_img = "";
}
