/*
 * Builds and shows the app's dialogs and bottom sheets: plain and two-button confirmations, an
 * update prompt, membership and payment pickers, a level-test setup with a result chart, call and
 * logout sheets, an age or sex wheel, and two panels of reading and voice settings. It also has
 * helpers that render a view to a bitmap and save it to shared storage. Each show method inflates
 * a layout, wires its click handlers, sizes the window and hands results to one of the listener
 * interfaces declared at the end. Several callbacks and settings live in static fields, so the
 * most recently registered listener and the most recently opened dialog of a kind overwrite
 * earlier ones. Everything touches views, so calls belong on the main thread.
 */
package com.pelrezo.bluetribe.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.PopSelectImgAdapter;
import com.pelrezo.bluetribe.adapter.RankRulesAdapter;
import com.pelrezo.bluetribe.adapter.VipAdapter;
import com.pelrezo.bluetribe.adapter.YsxzAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.constant.ValueConstant;
import com.pelrezo.bluetribe.entity.Bean;
import com.pelrezo.bluetribe.entity.CerfQuestionEntity;
import com.pelrezo.bluetribe.entity.RankRulesEntity;
import com.pelrezo.bluetribe.entity.ToolsInfoEntity;
import com.pelrezo.bluetribe.entity.VipEntity;
import com.pelrezo.bluetribe.ui.web.WebActivity;
import com.pelrezo.bluetribe.util.screen.ScreenSizeUtils;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAChartCreator.AAChartView;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AADataElement;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AALabels;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AATitle;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AAYAxis;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AATools.AAColor;
import com.pelrezo.bluetribe.view.timepicker.WheelViewNew;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description :弹窗管理
 */
public class DialogUtils {
    /**
     * Views of the most recent showAlertDialog or showSecondaryDialog, which the instance setters
     * below change after the dialog is up. msgTv is assigned only by showSecondaryDialog. All
     * three are null until such a dialog has been shown, and they keep that dialog's views, and
     * through them its Context, reachable until the next such dialog replaces them.
     */
    private static TextView tvCancel, tvConfirm, msgTv;
    /**
     * One shared callback for showAlertDialog, showSecondaryDialog and showClockInDialog. It is
     * read when a button is tapped, not when the dialog is built, so registering a new listener
     * also redirects taps in dialogs that are already open. showAlertDialog calls it without a
     * null check, so it must be set before that dialog's buttons are used.
     */
    private static OnButtonClickListener onButtonClickListener;
    /**
     * Read only by showAppCheckDialog; while it is null, the update and close taps in that dialog
     * do nothing at all.
     */
    private static OnAppUpdateButtonClickListener onAppUpdateButtonClickListener;
    /**
     * Positions of the selected list items, handed to the adapters through setData.
     * showVipRechargeDialog resets it to [1] and showToolsDialog to the index of the current
     * voice, so it always reflects the last of those dialogs opened.
     */
    public static List<Integer> isCheck = new ArrayList<>();
    /**
     * Holds the membership plans last given to showVipRechargeDialog; it is cleared and refilled
     * on each call and passed to VipAdapter.
     */
    private static List<Object> allRecords = new ArrayList<>();
    /**
     * Plan currently chosen in the recharge dialog: it starts as the second entry of the data and
     * follows each adapter selection, and it is exactly what the open button reports.
     */
    static VipEntity.DataBean.ListBean selectVip = null;
    /**
     * Used by showPopDialog and showLogotPopDialog, neither of which checks it for null, so it
     * must be registered before either sheet is touched or cancelled.
     */
    private static OnRvItemClickListener onRvItemClickListener;
    static final int THUMB_SIZE = 150;
    /**
     * Text colours for the voice options of the child-mode panel: colorBrow marks the chosen
     * option, colorDefault the other three. Both are reloaded from resources each time a tools
     * dialog opens.
     */
    private static int colorBrow = 0;
    private static int colorDefault = 0;
    /**
     * Working values of the two tools dialogs. Each show call seeds them from its arguments,
     * slider and voice handlers overwrite them, and sure buttons or slider releases report them
     * through OnChangeToolsSet. Being static, they hold whatever the last opened tools dialog
     * wrote.
     */
    private static int lexical_difficulty = 0;
    private static int speed_of_speech = 0;
    private static int voice_id = 0;
    private static int sentence_length = 0;
    private static int font_size = 0;

    /**
     * Returns a fresh instance on every call, not a shared one; the instance setters act on the
     * static views, so any instance reaches the same dialog.
     */
    public static DialogUtils getInstance() {
        return new DialogUtils();
    }

    public DialogUtils() {
    }

    /**
     * Works only once showAlertDialog or showSecondaryDialog has assigned tvCancel; it retitles
     * the button of whichever of those ran last.
     */
    public void setCancleText(String cancle) {
        tvCancel.setText(cancle);
    }

    public void setConfirmText(String confirm) {
        tvConfirm.setText(confirm);
    }

    /**
     * msgTv is assigned only by showSecondaryDialog, so this needs that dialog first. Making the
     * view visible matters because showSecondaryDialog hides it when opened with an empty message.
     */
    public void setMsgText(String msg) {
        msgTv.setVisibility(View.VISIBLE);
        msgTv.setText(msg);
    }

    /**
     * Plain two-button confirm driven by the static onButtonClickListener. Neither button closes
     * the dialog itself; the listener receives it and must dismiss it. No cancelable setting is
     * made, so back press and outside touch follow the dialog's defaults.
     */
    public static void showAlertDialog(Context mContext, String msg) {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // show() comes before the content swap below: an AlertDialog installs its own layout when
        // first shown, so a content view set earlier would be replaced by it.
        alertDialog.show();
        View view = View.inflate(mContext, R.layout.alert_dialog, null);
        //初始化控件
        TextView tvMsg = view.findViewById(R.id.tv_message_dialog);
        // Kept in the static fields so setCancleText and setConfirmText can retitle these buttons
        // after the dialog is visible.
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_sure);
        //接收内容
        tvMsg.setText(msg);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onButtonClickListener.onNegativeButtonClick(alertDialog);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onButtonClickListener.onPositiveButtonClick(alertDialog);
            }
        });

        // Width is 80% of the screen width, e.g. 864 px on a 1080 px wide screen, and the height
        // wraps the content.
        alertDialog.getWindow().setLayout((int) (ScreenSizeUtils.getScreenWidth() * .8), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the window content with the inflated layout, so the dialog's built-in title,
        // message and buttons are not shown.
        alertDialog.getWindow().setContentView(view);
    }

    /**
     * Replaces the single shared callback; the latest registration from any screen wins for every
     * dialog that reads it.
     */
    public static void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        DialogUtils.onButtonClickListener = onButtonClickListener;
    }

    public static void setAppUpdateOnButtonClickListener(OnAppUpdateButtonClickListener onAppUpdateButtonClickListener) {
        DialogUtils.onAppUpdateButtonClickListener = onAppUpdateButtonClickListener;
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value 100 does not change the bytes. The
     * whole encoded image is held in memory before it is returned.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    /**
     * Builds a tag that differs per millisecond: null gives only the current time in milliseconds
     * as digits, any other type is put in front of those digits, e.g. "img" followed by the
     * millisecond count. Two calls in the same millisecond with the same type return equal
     * strings.
     */
    static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The view must already be laid out: a width or height of 0 makes createBitmap throw
     * IllegalArgumentException. The bitmap has the view's current pixel size in ARGB_8888, four
     * bytes per pixel.
     */
    public static Bitmap viewToBitmap(View view) {
        //创建一个位图，宽高与传入的view对应：
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //使用bitmap构造一个画布，画布内的画笔颜色为白色：
        Canvas c = new Canvas(bitmap);
        // Painting white first makes transparent parts of the view come out white rather than
        // clear, which matters once the bitmap is written as JPEG, a format without alpha.
        c.drawColor(Color.WHITE);
        //把view中的内容绘制在画布上
        view.draw(c);
        return bitmap;
    }

    /**
     * Writes the bitmap as a timestamped JPEG into DCIM on shared external storage, shows a toast
     * for the outcome, then asks the media scanner to index the path. Write access to that storage
     * is required; without it opening the stream fails and the error toast shows.
     */
    public static void saveBitmap(Activity mAt, Bitmap bitmap) {
        // Names carry 14 digits, year down to second, then ".JPEG". Two saves within the same
        // second produce the same name, and the delete below makes the later image replace the
        // earlier one.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String fileName = formatter.format(date) + ".JPEG";
        String path;
        // Devices whose Build.BRAND equals one exact brand string get the Camera subfolder of
        // DCIM; every other device writes straight into DCIM. The comparison is exact and
        // case-sensitive.
        if (Build.BRAND.equals("Xiaomi")) {//小米手机
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        // try-with-resources closes the stream on every path, including the IOException branch,
        // before the method either returns or broadcasts.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. The success toast comes only when compression succeeds.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                // The scan broadcast below registers the file, so the gallery can list it.
                ToastUtil.showShort("图片已保存到手机相册");
            } else {
                ToastUtil.showShort("图片保存失败");
            }
        } catch (IOException e) {
            // An open or write failure returns early, so no scan request is sent for a file that
            // was never written.
            e.printStackTrace();
            ToastUtil.showShort("图片保存失败");
            return;
        }
        // The scan request goes out unless the file could not be opened or written.
        mAt.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
    }

    /**
     * 版本更新弹框
     *
     * @param mContext
     */
    public static void showAppCheckDialog(Context mContext, String msg, boolean isCancleAble) {
        // Update prompt. isCancleAble drives both back-press and outside-touch dismissal, so false
        // leaves only the update and close controls. Both report through the static
        // onAppUpdateButtonClickListener with the dialog still open, so the listener decides
        // whether to dismiss.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        alertDialog.setCanceledOnTouchOutside(isCancleAble);
        alertDialog.setCancelable(isCancleAble);
        alertDialog.show();
        View view = View.inflate(mContext, R.layout.app_check_alert_dialog, null);
        //初始化控件
        TextView tvVersion = view.findViewById(R.id.tv_version);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvUpdate = view.findViewById(R.id.tv_update);
        RelativeLayout contentRl = view.findViewById(R.id.rl_content);
        ImageView closeIv = view.findViewById(R.id.iv_close);
        //接收内容
        tvVersion.setText("V" + Utils.getAppVersionName(mContext));
        // A null or empty msg hides the message line instead of leaving a blank gap;
        // TextUtils.isEmpty treats both alike.
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAppUpdateButtonClickListener != null) {
                    onAppUpdateButtonClickListener.onPositiveButtonClick(alertDialog);
                }
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onAppUpdateButtonClickListener != null) {
                    onAppUpdateButtonClickListener.onNegativeButtonClick(alertDialog);
                }
            }
        });
        //设置高宽比
        contentRl.setLayoutParams(new LinearLayout.LayoutParams((int) (ScreenSizeUtils.getScreenWidth() * 0.8), (int) (ScreenSizeUtils.getScreenWidth() * 1314 * 0.8 / 960)));
        // The content block just above is 80% of screen width with its height at 1314/960 of that
        // width, a fixed aspect ratio. On a 1080 px screen that is 864 by 1182 px, since 1080 *
        // 1314 * 0.8 / 960 = 1182.6 and the cast truncates. The window gets the same width and
        // wraps that height.
        alertDialog.getWindow().setLayout((int) (ScreenSizeUtils.getScreenWidth() * .8), ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(view);
    }

    /**
     * 二次确认弹框
     *
     * @param mContext
     * @param title          标题
     * @param msg            内容
     * @param left           取消按钮
     * @param right          确定按钮
     * @param isCanCancleAbe 是否可以取消
     */
    public static void showSecondaryDialog(Context mContext, String title, String msg, String left, String right, boolean isCanCancleAbe) {
        // Title, message and up to two buttons; msg, left and right each hide their view when null
        // or empty. Both buttons cancel the dialog first and then notify the static
        // onButtonClickListener, so the listener always receives an already closed dialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        alertDialog.setCanceledOnTouchOutside(isCanCancleAbe);
        alertDialog.setCancelable(isCanCancleAbe);
        alertDialog.show();
        View view = View.inflate(mContext, R.layout.secondary_alert_dialog, null);
        //初始化控件
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        LinearLayout llBottom = view.findViewById(R.id.ll_bottom);
        // tv_msg is looked up twice: tvMsg and msgTv are the same view, and the static copy lets
        // setMsgText change the message later.
        msgTv = view.findViewById(R.id.tv_msg);
        tvCancel = view.findViewById(R.id.tv_cancle);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        //接收内容
        tvTitle.setText(title);
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }

        if (TextUtils.isEmpty(left)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(left);
        }

        if (TextUtils.isEmpty(right)) {
            tvConfirm.setVisibility(View.GONE);
        } else {
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(right);
        }

        // With both labels empty the whole button bar is hidden; the dialog can then only close
        // through back press or outside touch, which isCanCancleAbe allows or blocks.
        if (TextUtils.isEmpty(left) && TextUtils.isEmpty(right)) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onNegativeButtonClick(alertDialog);
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPositiveButtonClick(alertDialog);
                }
            }
        });
        alertDialog.getWindow().setLayout((int) (ScreenSizeUtils.getScreenWidth() * .8), ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(view);
    }

    /**
     * Shared by the two bottom sheets; the latest registration replaces any earlier one.
     */
    public static void setOnRvItemClickListener(OnRvItemClickListener onRvItemClickListener) {
        DialogUtils.onRvItemClickListener = onRvItemClickListener;
    }


    /**
     * Instance method reading a string from the private preferences file "sp_ttit"; it returns
     * defaultVs when the key is absent. A value stored under that key with another type makes
     * getString throw ClassCastException.
     */
    protected String queryVal(Context mContext, String key, String defaultVs) {
        SharedPreferences sp = mContext.getSharedPreferences("sp_ttit", Context.MODE_PRIVATE);
        return sp.getString(key, defaultVs);
    }

    /**
     * 图片选择弹框
     * 展示到底部
     */
    public static void showPopDialog(Activity mActivity, String msg, List<Bean> listObject) {

        // Bottom sheet listing listObject through PopSelectImgAdapter. The window is pinned to the
        // bottom edge, its decor padding removed and its width matched to the parent so it spans
        // the screen. Every result goes to the static onRvItemClickListener, and neither the item
        // handler nor the cancel button closes the sheet, so the listener must dismiss it.
        LayoutInflater mInflater = mActivity.getLayoutInflater();
        View rootView = mInflater.inflate(R.layout.select_img_pop, null);
        Dialog diaog = new Dialog(mActivity, R.style.FullScreenDialogStyle);
        diaog.setContentView(rootView);
        diaog.setCanceledOnTouchOutside(true);
        // Here the content view is set before show(), which suits a plain Dialog because it has no
        // built-in layout to install over it.
        diaog.show();
        Window dialogWindow = diaog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow
                .getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        //实例化控件
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        View titleVw = rootView.findViewById(R.id.title_vw);
        RecyclerView dataRv = rootView.findViewById(R.id.data_rv);
        // msg must not be null, since equals is called on it; an empty string hides both the title
        // and its divider view.
        if (msg.equals("")) {
            titleTv.setVisibility(View.GONE);
            titleVw.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleVw.setVisibility(View.VISIBLE);
            titleTv.setText(msg);
        }

        dataRv.setLayoutManager(new LinearLayoutManager(mActivity));
        PopSelectImgAdapter mPopSelectImgAdapter = new PopSelectImgAdapter();
        dataRv.setAdapter(mPopSelectImgAdapter);
        mPopSelectImgAdapter.setNewData(listObject);
        // Back press or an outside touch cancels the sheet and is reported as a negative click,
        // the same callback the cancel button uses.
        diaog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onRvItemClickListener.onNegativeButtonClick(diaog);
            }
        });
        // Item taps pass listObject.get(position), so the adapter's positions must match this
        // list's indices.
        mPopSelectImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onRvItemClickListener.OnRvItemClickListener(diaog, listObject.get(position));
            }
        });

        // The cancel button only reports; it does not cancel the sheet, so the cancel listener
        // above does not fire from it.
        rootView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRvItemClickListener.onNegativeButtonClick(diaog);
            }
        });


    }

    /**
     * VIP充值选择 弹框
     *
     * @param mContext
     */
    public static final void showVipRechargeDialog(Context mContext, List<VipEntity.DataBean.ListBean> data, OnVipOpenListener mClickListener) {
        // Membership picker: a horizontal list of plans, a price for the chosen plan, an agreement
        // link, and controls to open membership or view past purchases. data needs at least two
        // entries, because the second is preselected and read immediately; fewer makes get(1)
        // throw.
        android.app.AlertDialog mGetVipDialog = new android.app.AlertDialog.Builder(mContext).create();
        mGetVipDialog.setCanceledOnTouchOutside(true);
        mGetVipDialog.setCancelable(true);
        mGetVipDialog.show();
        LayoutInflater from = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rootView = (RelativeLayout) from.inflate(R.layout.vip_recharge_dialog_layout, null);
        RecyclerView mRecyclerVip = rootView.findViewById(R.id.recycler_vip);
        TextView tvOpenVipPri = rootView.findViewById(R.id.tv_open_pri);
        TextView tv_all_price = rootView.findViewById(R.id.tv_all_price);
        TextView by_order = rootView.findViewById(R.id.by_order);
        RelativeLayout llDialogContent = rootView.findViewById(R.id.ll_content);
        TextView tv_vip_opening_record = rootView.findViewById(R.id.tv_vip_opening_record);
        // Resetting the shared selection to position 1 makes the adapter highlight the same plan
        // that selectVip is set to a few steps below.
        isCheck.clear();
        isCheck.add(1);
        allRecords.clear();
        allRecords.addAll(data);
        // The whole agreement string becomes one link: a tap opens WebActivity with a fixed
        // policies address passed as an extra, and updateDrawState keeps the link colour but drops
        // the underline.
        SpannableString spannableString = new SpannableString(mContext.getResources().getString(R.string.vip_read_agreement));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("policies", "https://www.app.example/index/userAgreement.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 设置是否下划线
            }
        };
        // Both spans cover the full text, from 0 to its length, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // them from growing over text inserted at either end.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.deep_blue)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOpenVipPri.setText(mContext.getResources().getString(R.string.open_vip_pre));
        // The prefix is set as plain text and the linked part is appended after it, so only the
        // appended words react to taps.
        tvOpenVipPri.append(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the link would
        // not respond. The transparent highlight hides the press flash over the link.
        tvOpenVipPri.setMovementMethod(LinkMovementMethod.getInstance());
        tvOpenVipPri.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        // Price shown at open is that of the second plan, formatted from its price field by
        // Utils.priceMoneyNO.
        selectVip = data.get(1);
        tv_all_price.setText(Utils.priceMoneyNO(mContext, selectVip.getVip_price_ios(), 0));
        VipAdapter mAdapter = new VipAdapter(mContext, mRecyclerVip);
        // Each selection in the list replaces selectVip and refreshes the price, so the open
        // button reports the last plan the user tapped.
        mAdapter.setOnItemClickListener(new VipAdapter.OnItemClickListener() {
            @Override
            public void onSelect(Object mObject, int position) {
                selectVip = (VipEntity.DataBean.ListBean) mObject;
                tv_all_price.setText(Utils.priceMoneyNO(mContext, selectVip.getVip_price_ios(), 0));
            }
        });
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // 设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerVip.setLayoutManager(layoutManager);
        mRecyclerVip.setAdapter(mAdapter);
        // The adapter receives the static allRecords and isCheck list objects themselves, not
        // copies made here.
        mAdapter.setData(allRecords, isCheck);
        //开通会员
        by_order.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onOpenVip(mGetVipDialog, selectVip);
            }
        });
        tv_vip_opening_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onVipRecord(mGetVipDialog);
                }
            }
        });
        // A tap on ll_content dismisses the dialog without any callback.
        llDialogContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGetVipDialog.dismiss();
            }
        });
        // Window setup runs after show(): full screen width, wrapped height, and a transparent
        // background so only the layout's own shape is visible. Clearing FLAG_ALT_FOCUSABLE_IM,
        // which an AlertDialog sets when its own layout has no text field, lets this window work
        // with the soft keyboard.
        int screenWidth = MyApp.getScreenWidth(mContext); // 屏幕宽度
        android.view.Window window = mGetVipDialog.getWindow();
        mGetVipDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(rootView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        mGetVipDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口宽度
        // lp is the window's own attribute object, already updated by setLayout, so this applies
        // the same values again.
        window.setAttributes(lp);
    }


    /**
     * 测试完等级
     *
     * @param mContext
     * @param mTestEntity
     * @param mClickListener
     */
    public static final void showTestResultDialog(Context mContext, CerfQuestionEntity.DataBean mTestEntity, OnTestResultListener mClickListener) {
        // Result of the level test: a line chart with one point per answered question plus one
        // accuracy line per level, closed by the sure button. getList() and
        // getLevelQuestionAccuracy() must be non-null, and every item needs a non-null cefr value
        // because equals is called on it.
        android.app.AlertDialog mDialog = new android.app.AlertDialog.Builder(mContext).create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        LayoutInflater from = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rootView = (RelativeLayout) from.inflate(R.layout.test_result_dialog_layout, null);

        TextView tvContent = rootView.findViewById(R.id.tv_content);
        TextView tvSure = rootView.findViewById(R.id.tv_sure);
        TextView tvA1 = rootView.findViewById(R.id.tv_a1);
        TextView tvB1 = rootView.findViewById(R.id.tv_b1);
        TextView tvC1 = rootView.findViewById(R.id.tv_c1);
        TextView tvA2 = rootView.findViewById(R.id.tv_a2);
        TextView tvB2 = rootView.findViewById(R.id.tv_b2);
        TextView tvC2 = rootView.findViewById(R.id.tv_c2);
        AAChartView mChartView = rootView.findViewById(R.id.AAChartView);
        // Collects plain Integers for correct answers and AADataElement objects coloured red for
        // wrong ones, in question order.
        List<Object> chartList = new ArrayList<>();
        // 按题目等级和对错生成图表数据，答错的点标红
        for (int a = 0; a < mTestEntity.getList().size(); a++) {
            CerfQuestionEntity.DataBean.ListBean mListBean = mTestEntity.getList().get(a);
            // 50  100  150  200  250  300
            if (mListBean.getCefr().equals("A1")) {
                if (mListBean.getIs_correct() == 0) {
                    chartList.add(new AADataElement().y(50).color(AAColor.Red));
                } else {
                    chartList.add(50);
                }
            } else if (mListBean.getCefr().equals("A2")) {
                if (mListBean.getIs_correct() == 0) {
                    chartList.add(new AADataElement().y(100).color(AAColor.Red));
                } else {
                    chartList.add(100);
                }
            } else if (mListBean.getCefr().equals("B1")) {
                if (mListBean.getIs_correct() == 0) {
                    chartList.add(new AADataElement().y(150).color(AAColor.Red));
                } else {
                    chartList.add(150);
                }
            } else if (mListBean.getCefr().equals("B2")) {
                if (mListBean.getIs_correct() == 0) {
                    chartList.add(new AADataElement().y(200).color(AAColor.Red));
                } else {
                    chartList.add(200);
                }
            } else if (mListBean.getCefr().equals("C1")) {
                if (mListBean.getIs_correct() == 0) {
                    chartList.add(new AADataElement().y(250).color(AAColor.Red));
                } else {
                    chartList.add(250);
                }
            } else if (mListBean.getCefr().equals("C2")) {
                if (mListBean.getIs_correct() == 0) {
                    chartList.add(new AADataElement().y(300).color(AAColor.Red));
                } else {
                    chartList.add(300);
                }
            }
        }
        // The points go to customYAxisLabels as an Object array, which builds the complete chart
        // options from them.
        mChartView.aa_drawChartWithChartOptions(customYAxisLabels(chartList.toArray()));
        // The overall level and each per-level accuracy are shown as the entity supplies them, the
        // latter prefixed with the level name and a full-width colon.
        tvContent.setText(mTestEntity.getCefrLevel());
        tvA1.setText("A1：" + mTestEntity.getLevelQuestionAccuracy().getA1());
        tvA2.setText("A2：" + mTestEntity.getLevelQuestionAccuracy().getA2());
        tvB1.setText("B1：" + mTestEntity.getLevelQuestionAccuracy().getB1());
        tvB2.setText("B2：" + mTestEntity.getLevelQuestionAccuracy().getB2());
        tvC1.setText("C1：" + mTestEntity.getLevelQuestionAccuracy().getC1());
        tvC2.setText("C2：" + mTestEntity.getLevelQuestionAccuracy().getC2());
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means onClose always receives a closed dialog.
                mDialog.dismiss();
                if (mClickListener != null) {
                    mClickListener.onClose(mDialog);
                }
            }
        });
        int screenWidth = MyApp.getScreenWidth(mContext); // 屏幕宽度
        android.view.Window window = mDialog.getWindow();
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(rootView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        mDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口宽度
        window.setAttributes(lp);
    }


    /**
     * 对Y轴标签的自定义设置
     */
    public static AAOptions customYAxisLabels(Object[] chartList) {
        // Line chart with no x labels, legend, tooltip or data labels, and chartList as its only
        // series. The plot scrolls sideways once the points need room: minWidth is 50 px per
        // point, e.g. 12 answers give 600 px, and scrolling starts at the left edge.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("line")//图表类型
                .markerSymbolStyle("borderBlank")//折线连接点样式为边缘白色效果
                .dataLabelsEnabled(false)
                .colorsTheme(new String[]{"#04d69f", "#361009"})
                .stacking("")
                .markerRadius(6)
                .tooltipEnabled(false)
                .xAxisLabelsEnabled(false)
                .xAxisTickInterval(5)
                .legendEnabled(false)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(chartList.length * 50)//设置图表的最小宽度（单位像素，此处即代表图表宽度为数据源个数 * 50 像素）
                        .opacity(2.0f) //滚动条透明度
                        .scrollPositionX(0.0f) //滚动条的位置
                )
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .data(chartList),
                });
        // The model is turned into options first so the y-axis can be set directly on them: fixed
        // ticks 0 to 300 in steps of 50, no grid lines and an empty title.
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        // The formatter is JavaScript run by the chart view and names each tick by range: 300 and
        // up is C2, 250 to under 300 is C1, down to 50 to under 100 as A1, and 0 gets an empty
        // label. With these fixed ticks each level name sits exactly at the height its points use.
        aaOptions.yAxis(new AAYAxis()
                .visible(true)
                .lineWidth(1)
                .tickPositions(new Object[]{0, 50, 100, 150, 200, 250, 300})
                .labels(new AALabels()
                        .enabled(true)
                        .style(new AAStyle()
                                .color("DodgerBlue")
                        )
                        .formatter("function () {\n        let yValue = this.value;\n        if (yValue >= 300) {\n            return \"C2\";\n        } else if (yValue >= 250 && yValue < 300) {\n            return \"C1\";\n        } else if (yValue >= 200 && yValue < 250) {\n            return \"B2\";\n        } else if (yValue >= 150 && yValue < 200) {\n            return \"B1\";\n        } else if (yValue >= 100 && yValue < 150) {\n            return \"A2\";\n        } else if (yValue >= 50 && yValue < 100) {\n            return \"A1\";\n        } else {\n            return \"\";\n        }\n    }")
                )
                .gridLineWidth(0)
                .title(new AATitle()
                        .text("")
                        .style(AAStyle.style("DodgerBlue", 14, "bold"))
                )
        );
        return aaOptions;
    }

    /**
     * 拨打电话弹框
     *
     * @param mContext
     */
    public static void showCallMeDialog(Activity mContext, String phone1, String phone2) {
        // Sheet listing up to two phone numbers; an empty or null number hides its row. Tapping a
        // number closes the sheet and calls Utils.callPhone with it, while cancel or a tap on
        // rl_content only closes.
        View contentView = mContext.getLayoutInflater().inflate(R.layout.call_me_alert_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.FullScreenDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);
        dialog.show();
        RelativeLayout rlContent = contentView.findViewById(R.id.rl_content);
        TextView mTitleTv = contentView.findViewById(R.id.tv_title);
        TextView mTitleTv2 = contentView.findViewById(R.id.tv_title2);
        RelativeLayout mRlView = contentView.findViewById(R.id.rl_view);
        RelativeLayout mRlView2 = contentView.findViewById(R.id.rl_view2);
        if (!TextUtils.isEmpty(phone1)) {
            // R.string.call_number is a format string, filled with the phone number.
            mTitleTv.setText(mContext.getResources().getString(R.string.call_number, phone1));
            mRlView.setVisibility(View.VISIBLE);
        } else {
            mRlView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(phone2)) {
            mTitleTv2.setText(mContext.getResources().getString(R.string.call_number, phone2));
            mRlView2.setVisibility(View.VISIBLE);
        } else {
            mRlView2.setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        mTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                Utils.callPhone(mContext, phone1);
            }
        });
        mTitleTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                Utils.callPhone(mContext, phone2);
            }
        });
    }

    /**
     * 签到通知显示弹框
     *
     * @param mContext
     */
    public static void showClockInDialog(Context mContext, String title, SpannableStringBuilder msg, boolean isCanle) {
        // Notice with a styled message: msg is a SpannableStringBuilder, so its spans carry into
        // the TextView. Confirm cancels the dialog and then calls the positive method of the
        // static onButtonClickListener; the close icon only cancels.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        alertDialog.setCanceledOnTouchOutside(isCanle);
        alertDialog.setCancelable(isCanle);
        alertDialog.show();
        View view = View.inflate(mContext, R.layout.clock_in_alert_dialog, null);
        TextView titleTv = view.findViewById(R.id.tv_title);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        ImageView ivClose = view.findViewById(R.id.iv_guanbi);
        //接收内容
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        // TextUtils.isEmpty takes any CharSequence, so the builder is tested without converting it
        // to a String.
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPositiveButtonClick(alertDialog);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });

        alertDialog.getWindow().setLayout((int) (ScreenSizeUtils.getScreenWidth() * .8), ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(view);
    }


    /**
     * 开通VIP 提示弹框
     *
     * @param mContext
     */
    public static void showOpenVipHitDialog(Context mContext, String tips, boolean isCanle, OnVipHitListener mListener) {
        // Promo dialog sized from the screen width: the background block is 80% wide with a
        // 380:320 height ratio, the window 80% wide with 440:320. On a 1080 px screen that gives a
        // block of 864 by 1026 px and a window of 864 by 1188 px. Tapping the image cancels the
        // dialog and then calls onVipHit; isCanle decides whether back or outside taps can close
        // it.
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(mContext).create();
        alertDialog.setCanceledOnTouchOutside(isCanle);
        alertDialog.setCancelable(isCanle);
        alertDialog.show();
        int screenWidth = MyApp.getScreenWidth(mContext); // 屏幕宽度
        View view = View.inflate(mContext, R.layout.open_vip_hit_alert_dialog, null);
        TextView maintitleTv = view.findViewById(R.id.tv_title);
        ImageView openNowTv = view.findViewById(R.id.iv_open_now);
        RelativeLayout openBgRl = view.findViewById(R.id.rl_open_vip_bg);
        // The cast requires rl_open_vip_bg to sit inside a RelativeLayout in this layout; any
        // other parent makes it throw ClassCastException.
        RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) openBgRl.getLayoutParams();// 获取控件的布局信息
        llParams.width = (int) (screenWidth * 0.8);
        llParams.height = (int) (screenWidth * 0.8 * 380 / 320);
        openBgRl.setLayoutParams(llParams);// 重新设置控件的布局信息
        //接收内容
        if (TextUtils.isEmpty(tips)) {
            maintitleTv.setVisibility(View.GONE);
        } else {
            maintitleTv.setVisibility(View.VISIBLE);
            maintitleTv.setText(tips);
        }
        openNowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                if (mListener != null) {
                    mListener.onVipHit();
                }
            }
        });
        android.view.Window window = alertDialog.getWindow();
        alertDialog.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(view);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        // Unlike the other dialogs here, the window gets a fixed height rather than WRAP_CONTENT,
        // so it stays at 440/320 of its width whatever the content.
        alertDialog.getWindow().setLayout((int) (screenWidth * 0.8), (int) (screenWidth * 0.8 * 440 / 320));// 设置窗口宽度
        window.setAttributes(lp);
    }


    /**
     * 积分介绍
     *
     * @param mContext
     * @param mResultEntity
     */
    public static final void showIntegralDialog(Context mContext, List<RankRulesEntity.DataBean.ListBean> mResultEntity) {
        // Scoring-rules dialog: the first list entry supplies only the title and the remaining
        // entries become the rows. An empty list makes get(0) throw; a single entry gives a title
        // with no rows.
        android.app.AlertDialog mDialog = new android.app.AlertDialog.Builder(mContext).create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        LayoutInflater from = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rootView = (RelativeLayout) from.inflate(R.layout.integral_hit_dialog_layout, null);
        RelativeLayout rlContent = rootView.findViewById(R.id.ll_content);
        RecyclerView mRecyclerView = rootView.findViewById(R.id.recyclerview);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(mResultEntity.get(0).getTitle());
        List<RankRulesEntity.DataBean.ListBean> mData = new ArrayList<>();
        // The adapter gets its own copy of the rows after the header; the caller's list stays as
        // it is, so the dialog shows the same on every open.
        mData.addAll(mResultEntity.subList(1, mResultEntity.size()));
        // 创建一个线性布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        RankRulesAdapter mRankRulesAdapter = new RankRulesAdapter(mContext);
        mRecyclerView.setAdapter(mRankRulesAdapter);
        mRankRulesAdapter.setData(mData);
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on ll_content closes the dialog without a callback.
                mDialog.dismiss();
            }
        });
        int screenWidth = MyApp.getScreenWidth(mContext); // 屏幕宽度
        android.view.Window window = mDialog.getWindow();
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(rootView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        mDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口宽度
        window.setAttributes(lp);
    }


    /**
     * 支付方式弹框
     *
     * @param mContext
     */
    public static final void showSelectPayDialog(Context mContext, VipEntity.DataBean.ListBean mListBean, OnPayListener mClickListener) {
        // Payment method dialog for one plan. mListBean may be null: price and name then keep the
        // layout's text and null is passed on to onPay. The sure button dismisses and reports
        // ValueConstant.WX_PAY when rbWx is checked, otherwise ValueConstant.ZFB_PAY; with no
        // listener it does nothing, not even close.
        android.app.AlertDialog mGetVipDialog = new android.app.AlertDialog.Builder(mContext).create();
        mGetVipDialog.setCanceledOnTouchOutside(true);
        mGetVipDialog.setCancelable(true);
        mGetVipDialog.show();
        LayoutInflater from = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rootView = (RelativeLayout) from.inflate(R.layout.select_pay_dialog_layout, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvHit = rootView.findViewById(R.id.tv_hit);
        TextView tvPrice = rootView.findViewById(R.id.tv_price);
        TextView tvPriceHit = rootView.findViewById(R.id.tv_price_hit);
        RadioGroup rgGroup = rootView.findViewById(R.id.rg_group);
        RadioButton rbWx = rootView.findViewById(R.id.rb_wx);
        RadioButton rbZfb = rootView.findViewById(R.id.rb_zfb);
        TextView tvSure = rootView.findViewById(R.id.tv_sure);
        RelativeLayout llDialogContent = rootView.findViewById(R.id.ll_content);
        if (mListBean != null) {
            tvPrice.setText(Utils.priceFormatSpAfterNo(mContext, mListBean.getVip_price_ios(), 50));
            tvPriceHit.setText(mListBean.getVip_name());
        }
        tvSure.setOnClickListener(v -> {
            if (mClickListener != null) {
                mGetVipDialog.dismiss();
                if (rbWx.isChecked()) {
                    mClickListener.onPay(mGetVipDialog, ValueConstant.WX_PAY, mListBean);
                } else {
                    mClickListener.onPay(mGetVipDialog, ValueConstant.ZFB_PAY, mListBean);
                }
            }
        });
        llDialogContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGetVipDialog.dismiss();
            }
        });
        // Ten-minute countdown, 600000 ms, ticking each second: each tick writes the remaining
        // time as mm:ss into tvHit, e.g. 599000 ms left shows 09:59, and at zero the dialog is
        // dismissed if still showing. The isShowing checks skip the text update and the dismissal
        // once the user has closed the dialog.
        CountDownTimer countDownTimer = new CountDownTimer(600000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mGetVipDialog != null && mGetVipDialog.isShowing()) {
                    // Locale.US keeps the digits Western whatever the device language.
                    tvHit.setText(mContext.getResources().getString(R.string.vip_pay_time_hit, new SimpleDateFormat("mm:ss", Locale.US).format(new Date(millisUntilFinished))));
                }
            }

            @Override
            public void onFinish() {
                if (mGetVipDialog != null && mGetVipDialog.isShowing()) {
                    mGetVipDialog.dismiss();
                }
            }
        };
        countDownTimer.start();
        int screenWidth = MyApp.getScreenWidth(mContext); // 屏幕宽度
        android.view.Window window = mGetVipDialog.getWindow();
        mGetVipDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(rootView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        mGetVipDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口宽度
        window.setAttributes(lp);
    }

    /**
     * AI 工具中 儿童模式窗口
     */
    public static final void showToolsChildrenDialog(Context mContext, int lexicalDifficulty, int speechSpeed, int voiceId, int sentenceLength, int fontSize, OnChangeToolsSet mOnChangeListener) {
        // Child-mode tools panel with a menu page, rl_tools, and five sub-pages. Menu icons show
        // one sub-page and set the title; the close icon goes from a sub-page back to the menu and
        // dismisses only from the menu. Each sub-page's sure button returns to the menu and
        // reports its value through OnChangeToolsSet with a fixed code: 0 lexical_difficulty, 1
        // speed_of_speech, 2 voice_id, 3 sentence_length, 4 font_size.
        android.app.AlertDialog mDialog = new android.app.AlertDialog.Builder(mContext).create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        LayoutInflater from = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rootView = (RelativeLayout) from.inflate(R.layout.tools_children_dialog_layout, null);
        // Both colours are stored before any voice handler can read them.
        colorDefault = mContext.getResources().getColor(R.color.ysxz_default);
        colorBrow = mContext.getResources().getColor(R.color.brown);
        // Seeding the static values from the arguments means a sure button tapped without moving
        // its slider reports the value the dialog was opened with.
        lexical_difficulty = lexicalDifficulty;
        speed_of_speech = speechSpeed;
        voice_id = voiceId;
        sentence_length = sentenceLength;
        font_size = fontSize;
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        RelativeLayout rlTools = rootView.findViewById(R.id.rl_tools);
        ImageView ivChnd = rootView.findViewById(R.id.iv_chnd);
        ImageView ivYskm = rootView.findViewById(R.id.iv_yskm);
        ImageView ivYsxz = rootView.findViewById(R.id.iv_ysxz);
        ImageView ivJzcd = rootView.findViewById(R.id.iv_jzcd);
        ImageView ivZhdx = rootView.findViewById(R.id.iv_zhdx);
        RelativeLayout rlChnd = rootView.findViewById(R.id.rl_chnd);
        RangeSeekBar rbChnd = rootView.findViewById(R.id.rb_chnd);
        ImageView ivChndSure = rootView.findViewById(R.id.chnd_sure_btn);
        RelativeLayout rlYskm = rootView.findViewById(R.id.rl_yskm);
        RangeSeekBar rbYskm = rootView.findViewById(R.id.rb_yskm);
        ImageView ivYskmSure = rootView.findViewById(R.id.yskm_sure_btn);
        RelativeLayout rlYsxz = rootView.findViewById(R.id.rl_ysxz);
        ImageView ivYsxzSure = rootView.findViewById(R.id.ysxz_sure_btn);
        LinearLayout llBoy = rootView.findViewById(R.id.ll_boy);
        RelativeLayout rlBoyBg = rootView.findViewById(R.id.rl_boy_bg);
        TextView tvBoy = rootView.findViewById(R.id.tv_boy);
        LinearLayout llMan = rootView.findViewById(R.id.ll_man);
        RelativeLayout rlManBg = rootView.findViewById(R.id.rl_man_bg);
        TextView tvMan = rootView.findViewById(R.id.tv_man);
        LinearLayout llGirl = rootView.findViewById(R.id.ll_girl);
        RelativeLayout rlGirlBg = rootView.findViewById(R.id.rl_girl_bg);
        TextView tvGirl = rootView.findViewById(R.id.tv_girl);
        LinearLayout llWoman = rootView.findViewById(R.id.ll_woman);
        RelativeLayout rlWomanBg = rootView.findViewById(R.id.rl_woman_bg);
        TextView tvWoman = rootView.findViewById(R.id.tv_woman);
        RelativeLayout rlJzcd = rootView.findViewById(R.id.rl_jzcd);
        RangeSeekBar rbJzcd = rootView.findViewById(R.id.rb_jzcd);
        ImageView ivJzcdSure = rootView.findViewById(R.id.jzcd_sure_btn);
        RelativeLayout rlZhdx = rootView.findViewById(R.id.rl_zhdx);
        RangeSeekBar rbZhdx = rootView.findViewById(R.id.rb_zhdx);
        ImageView ivZhdxSure = rootView.findViewById(R.id.zhdx_sure_btn);
        tvTitle.setText(R.string.tools);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rl_tools being visible means the menu is showing, so close dismisses; otherwise
                // every sub-page is hidden and the menu and its title are restored.
                if (rlTools.getVisibility() == View.VISIBLE) {
                    mDialog.dismiss();
                } else {
                    tvTitle.setText(R.string.tools);
                    rlChnd.setVisibility(View.GONE);
                    rlYskm.setVisibility(View.GONE);
                    rlYsxz.setVisibility(View.GONE);
                    rlJzcd.setVisibility(View.GONE);
                    rlZhdx.setVisibility(View.GONE);
                    rlTools.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each menu icon shows exactly one sub-page and hides the menu and the other four, so only
        // one page is visible at a time.
        ivChnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.chnd);
                rlChnd.setVisibility(View.VISIBLE);
                rlYskm.setVisibility(View.GONE);
                rlYsxz.setVisibility(View.GONE);
                rlJzcd.setVisibility(View.GONE);
                rlZhdx.setVisibility(View.GONE);
                rlTools.setVisibility(View.GONE);
            }
        });

        ivYskm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.yskm);
                rlChnd.setVisibility(View.GONE);
                rlYskm.setVisibility(View.VISIBLE);
                rlYsxz.setVisibility(View.GONE);
                rlJzcd.setVisibility(View.GONE);
                rlZhdx.setVisibility(View.GONE);
                rlTools.setVisibility(View.GONE);
            }
        });
        ivJzcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.jzcd);
                rlChnd.setVisibility(View.GONE);
                rlYskm.setVisibility(View.GONE);
                rlYsxz.setVisibility(View.GONE);
                rlJzcd.setVisibility(View.VISIBLE);
                rlZhdx.setVisibility(View.GONE);
                rlTools.setVisibility(View.GONE);
            }
        });
        ivZhdx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.zhdx);
                rlChnd.setVisibility(View.GONE);
                rlYskm.setVisibility(View.GONE);
                rlYsxz.setVisibility(View.GONE);
                rlJzcd.setVisibility(View.GONE);
                rlZhdx.setVisibility(View.VISIBLE);
                rlTools.setVisibility(View.GONE);
            }
        });

        ivYsxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.ysxz);
                rlChnd.setVisibility(View.GONE);
                rlYskm.setVisibility(View.GONE);
                rlYsxz.setVisibility(View.VISIBLE);
                rlJzcd.setVisibility(View.GONE);
                rlZhdx.setVisibility(View.GONE);
                rlTools.setVisibility(View.GONE);
            }
        });
        // 0  25  50  75  99
        rbChnd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.easy));
        //滑动监听
        rbChnd.setOnRangeChangedListener(new OnRangeChangedListener() {
            // The indicator starts at the easiest wording while the thumb keeps its layout
            // position; the first drag updates both the label and the level.
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Thumb position maps to a level, e.g. 0 gives 0, 10 gives 1, 25 or 30 gives 2, 60
                // gives 3, 80 gives 4, and 99 or more gives 5: a mark starts the level above it, as
                // in showToolsDialog. The level is only kept here. The sure button reports it.
                if (leftValue == 0) {
                    lexical_difficulty = 0;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.easy));
                } else if (leftValue > 0 && leftValue < 25) {
                    lexical_difficulty = 1;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.easy));
                } else if (leftValue >= 25 && leftValue < 50) {
                    lexical_difficulty = 2;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_easy));
                } else if (leftValue >= 50 && leftValue < 75) {
                    lexical_difficulty = 3;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
                } else if (leftValue >= 75 && leftValue < 99) {
                    lexical_difficulty = 4;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_difficult));
                } else {
                    lexical_difficulty = 5;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.difficult));
                }
            }

            // Touch start and stop are ignored here; in this panel nothing is reported until the
            // sure button is tapped.
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // Returns to the menu and reports code 0 with lexical_difficulty; the dialog stays open.
        ivChndSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.tools);
                rlChnd.setVisibility(View.GONE);
                rlYskm.setVisibility(View.GONE);
                rlYsxz.setVisibility(View.GONE);
                rlJzcd.setVisibility(View.GONE);
                rlZhdx.setVisibility(View.GONE);
                rlTools.setVisibility(View.VISIBLE);
                if (mOnChangeListener != null) {
                    mOnChangeListener.onChangeToolsSet(mDialog, 0, lexical_difficulty);
                }
            }
        });
        //  0  25   50   75  99
        rbYskm.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.slow));
        //滑动监听
        rbYskm.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Same banding as the difficulty slider: 0 gives 0, above 0 and under 25 gives 1,
                // then 2, 3 and 4 from 25, 50 and 75, and 99 or more gives 5; e.g. 60 gives speed
                // 3 with the moderate label.
                if (leftValue == 0) {
                    speed_of_speech = 0;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.slow));
                } else if (leftValue > 0 && leftValue < 25) {
                    speed_of_speech = 1;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.slow));
                } else if (leftValue >= 25 && leftValue < 50) {
                    speed_of_speech = 2;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_slow));
                } else if (leftValue >= 50 && leftValue < 75) {
                    speed_of_speech = 3;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
                } else if (leftValue >= 75 && leftValue < 99) {
                    speed_of_speech = 4;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_fast));
                } else {
                    speed_of_speech = 5;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.fast));
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // Returns to the menu and reports code 1 with speed_of_speech.
        ivYskmSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.tools);
                rlChnd.setVisibility(View.GONE);
                rlYskm.setVisibility(View.GONE);
                rlYsxz.setVisibility(View.GONE);
                rlJzcd.setVisibility(View.GONE);
                rlZhdx.setVisibility(View.GONE);
                rlTools.setVisibility(View.VISIBLE);
                if (mOnChangeListener != null) {
                    mOnChangeListener.onChangeToolsSet(mDialog, 1, speed_of_speech);
                }
            }
        });
        // Reports code 2 with voice_id. The voice options further down only change highlighting
        // and never write voice_id, so this sends the voiceId the dialog was opened with.
        ivYsxzSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.tools);
                rlChnd.setVisibility(View.GONE);
                rlYskm.setVisibility(View.GONE);
                rlYsxz.setVisibility(View.GONE);
                rlJzcd.setVisibility(View.GONE);
                rlZhdx.setVisibility(View.GONE);
                rlTools.setVisibility(View.VISIBLE);
                if (mOnChangeListener != null) {
                    mOnChangeListener.onChangeToolsSet(mDialog, 2, voice_id);
                }
            }
        });
        //    0    25   50   75  99
        rbJzcd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.short2));
        //滑动监听
        rbJzcd.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Same banding, e.g. 80 gives sentence length 4 with the longer label, 100 gives
                // 5.
                if (leftValue == 0) {
                    sentence_length = 0;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.short2));
                } else if (leftValue > 0 && leftValue < 25) {
                    sentence_length = 1;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.short2));
                } else if (leftValue >= 25 && leftValue < 50) {
                    sentence_length = 2;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_short));
                } else if (leftValue >= 50 && leftValue < 75) {
                    sentence_length = 3;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
                } else if (leftValue >= 75 && leftValue < 99) {
                    sentence_length = 4;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_long));
                } else {
                    sentence_length = 5;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.long2));
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // Returns to the menu and reports code 3 with sentence_length.
        ivJzcdSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.tools);
                rlChnd.setVisibility(View.GONE);
                rlYskm.setVisibility(View.GONE);
                rlYsxz.setVisibility(View.GONE);
                rlJzcd.setVisibility(View.GONE);
                rlZhdx.setVisibility(View.GONE);
                rlTools.setVisibility(View.VISIBLE);
                if (mOnChangeListener != null) {
                    mOnChangeListener.onChangeToolsSet(mDialog, 3, sentence_length);
                }
            }
        });
        //              0   25  50    75   99
        rbZhdx.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.small));
        //滑动监听
        rbZhdx.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Same banding, e.g. 24.9 gives font size 1 and still the small label, while 25
                // gives 2.
                if (leftValue == 0) {
                    font_size = 0;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.small));
                } else if (leftValue > 0 && leftValue < 25) {
                    font_size = 1;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.small));
                } else if (leftValue >= 25 && leftValue < 50) {
                    font_size = 2;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_small));
                } else if (leftValue >= 50 && leftValue < 75) {
                    font_size = 3;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
                } else if (leftValue >= 75 && leftValue < 99) {
                    font_size = 4;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_big));
                } else {
                    font_size = 5;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.big));
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Returns to the menu and reports code 4 with font_size.
        ivZhdxSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText(R.string.tools);
                rlChnd.setVisibility(View.GONE);
                rlYskm.setVisibility(View.GONE);
                rlYsxz.setVisibility(View.GONE);
                rlJzcd.setVisibility(View.GONE);
                rlZhdx.setVisibility(View.GONE);
                rlTools.setVisibility(View.VISIBLE);
                if (mOnChangeListener != null) {
                    mOnChangeListener.onChangeToolsSet(mDialog, 4, font_size);
                }
            }
        });
        //选音色，高亮当前选中项
        llBoy.setOnClickListener(new View.OnClickListener() {
            // The four voice options behave as a hand-made radio group: the tapped one gets the
            // ysxz_bg background and colorBrow text, the other three header_bg and colorDefault.
            @Override
            public void onClick(View v) {
                rlBoyBg.setBackgroundResource(R.drawable.ysxz_bg);
                rlManBg.setBackgroundResource(R.drawable.header_bg);
                rlGirlBg.setBackgroundResource(R.drawable.header_bg);
                rlWomanBg.setBackgroundResource(R.drawable.header_bg);
                tvBoy.setTextColor(colorBrow);
                tvMan.setTextColor(colorDefault);
                tvGirl.setTextColor(colorDefault);
                tvWoman.setTextColor(colorDefault);
            }
        });

        llMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlBoyBg.setBackgroundResource(R.drawable.header_bg);
                rlManBg.setBackgroundResource(R.drawable.ysxz_bg);
                rlGirlBg.setBackgroundResource(R.drawable.header_bg);
                rlWomanBg.setBackgroundResource(R.drawable.header_bg);
                tvBoy.setTextColor(colorDefault);
                tvMan.setTextColor(colorBrow);
                tvGirl.setTextColor(colorDefault);
                tvWoman.setTextColor(colorDefault);
            }
        });

        llGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlBoyBg.setBackgroundResource(R.drawable.header_bg);
                rlManBg.setBackgroundResource(R.drawable.header_bg);
                rlGirlBg.setBackgroundResource(R.drawable.ysxz_bg);
                rlWomanBg.setBackgroundResource(R.drawable.header_bg);
                tvBoy.setTextColor(colorDefault);
                tvMan.setTextColor(colorDefault);
                tvGirl.setTextColor(colorBrow);
                tvWoman.setTextColor(colorDefault);
            }
        });

        llWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlBoyBg.setBackgroundResource(R.drawable.header_bg);
                rlManBg.setBackgroundResource(R.drawable.header_bg);
                rlGirlBg.setBackgroundResource(R.drawable.header_bg);
                rlWomanBg.setBackgroundResource(R.drawable.ysxz_bg);
                tvBoy.setTextColor(colorDefault);
                tvMan.setTextColor(colorDefault);
                tvGirl.setTextColor(colorDefault);
                tvWoman.setTextColor(colorBrow);
            }
        });
        // Same full-width, wrapped-height, transparent window setup as the recharge dialog,
        // applied after show().
        int screenWidth = MyApp.getScreenWidth(mContext); // 屏幕宽度
        android.view.Window window = mDialog.getWindow();
        mDialog.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(rootView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        mDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口宽度
        window.setAttributes(lp);
    }

    /**
     * AI 工具弹框
     *
     * @param mContext
     */
    public static final void showToolsDialog(Context mContext, List<ToolsInfoEntity.DataBean.VoiceBean> list, int lexicalDifficulty, int speechSpeed, int voiceId, int sentenceLength, int fontSize, OnChangeToolsSet voiceClickListener) {
        // Settings sheet anchored to the bottom with four sliders and a two-column grid of voices
        // from list. Each slider reports its level whenever the finger lifts, and a voice tap
        // reports at once, using the same codes 0 to 4 as the child panel. Slider levels here run
        // 1 to 5, not 0 to 5.
        android.app.AlertDialog mDialog = new android.app.AlertDialog.Builder(mContext).create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        LayoutInflater from = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rootView = (RelativeLayout) from.inflate(R.layout.tools_dialog_layout, null);
        colorDefault = mContext.getResources().getColor(R.color.ysxz_default);
        colorBrow = mContext.getResources().getColor(R.color.brown);
        lexical_difficulty = lexicalDifficulty;
        speed_of_speech = speechSpeed;
        voice_id = voiceId;
        sentence_length = sentenceLength;
        font_size = fontSize;
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        LinearLayout rlTools = rootView.findViewById(R.id.rl_tools);
        RangeSeekBar rbChnd = rootView.findViewById(R.id.rb_chnd);
        TextView tvChnd = rootView.findViewById(R.id.tv_chnd);
        RangeSeekBar rbYskm = rootView.findViewById(R.id.rb_yskm);
        TextView tvYskm = rootView.findViewById(R.id.tv_yskm);
        RangeSeekBar rbJzcd = rootView.findViewById(R.id.rb_jzcd);
        TextView tvJzcd = rootView.findViewById(R.id.tv_jzcd);
        RangeSeekBar rbZhdx = rootView.findViewById(R.id.rb_zhdx);
        TextView tvZhdx = rootView.findViewById(R.id.tv_zhdx);
        RecyclerView mRecyclerYsxz = rootView.findViewById(R.id.rv_ysxz);
        // The preselected voice is found by id: each index whose id equals voice_id is added, so
        // duplicate ids mark several rows. With no match, a null list or an empty one, index 0 is
        // marked instead. Example: ids 7, 9 and 12 with voiceId 9 give isCheck [1].
        isCheck.clear(); // 重选默认选中项
        boolean isHave = false;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (voice_id == list.get(i).getId()) {
                    isCheck.add(i);
                    isHave = true;
                }
            }
        }
        if (!isHave) {
            isCheck.add(0);
        }
        // The voice grid has two columns, built by AdapterLayoutUtils.getGrid.
        mRecyclerYsxz.setLayoutManager(AdapterLayoutUtils.getGrid(mContext, 2));
        YsxzAdapter mYsxzAdapter = new YsxzAdapter(mContext, mRecyclerYsxz);
        mYsxzAdapter.setData(list, isCheck);
        // A voice tap reports code 2 with the tapped voice's id straight away; voice_id is not
        // updated, so the next opening relies on the caller passing the new id back in.
        mYsxzAdapter.setOnItemReceiveLinster(new YsxzAdapter.OnItemReceiveLinster() {
            @Override
            public void onDetails(ToolsInfoEntity.DataBean.VoiceBean toolsinfobean) {
                if (voiceClickListener != null) {
                    voiceClickListener.onChangeToolsSet(mDialog, 2, toolsinfobean.getId());
                }
            }

        });
        mRecyclerYsxz.setAdapter(mYsxzAdapter);
        // 0  25  50  75  99
        if (lexicalDifficulty == 1 || lexicalDifficulty < 1) {
            rbChnd.setProgress(0);
            rbChnd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.easy));
            tvChnd.setText(R.string.easy);
        } else if (lexicalDifficulty == 2) {
            rbChnd.setProgress(25);
            rbChnd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_easy));
            tvChnd.setText(R.string.more_easy);
        } else if (lexicalDifficulty == 3) {
            rbChnd.setProgress(50);
            rbChnd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
            tvChnd.setText(R.string.moderate);
        } else if (lexicalDifficulty == 4) {
            rbChnd.setProgress(75);
            rbChnd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_difficult));
            tvChnd.setText(R.string.more_difficult);
        } else if (lexicalDifficulty == 5) {
            rbChnd.setProgress(100);
            rbChnd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.difficult));
            tvChnd.setText(R.string.difficult);
        }

        //滑动监听
        rbChnd.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only exact positions change anything: 0, 25, 50, 75 and 100 give levels 1 to 5.
                // A position in between, such as 30, leaves lexical_difficulty and both labels at
                // their last values.
                if (leftValue == 0) {
                    lexical_difficulty = 1;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.easy));
                    tvChnd.setText(R.string.easy);
                } else if (leftValue == 25) {
                    lexical_difficulty = 2;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_easy));
                    tvChnd.setText(R.string.more_easy);
                } else if (leftValue == 50) {
                    lexical_difficulty = 3;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
                    tvChnd.setText(R.string.moderate);
                } else if (leftValue == 75) {
                    lexical_difficulty = 4;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_difficult));
                    tvChnd.setText(R.string.more_difficult);
                } else if (leftValue == 100) {
                    lexical_difficulty = 5;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.difficult));
                    tvChnd.setText(R.string.difficult);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            // Reports code 0 with the current level on every finger lift, even when the level did
            // not change; the dialog stays open.
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (voiceClickListener != null) {
                    voiceClickListener.onChangeToolsSet(mDialog, 0, lexical_difficulty);
                }
            }
        });
        //  0  25   50   75  99
        if (speed_of_speech == 1 || speed_of_speech < 1) {
            rbYskm.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.slow));
            tvYskm.setText(R.string.slow);
            rbYskm.setProgress(0);
        } else if (speed_of_speech == 2) {
            rbYskm.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_slow));
            tvYskm.setText(R.string.more_slow);
            rbYskm.setProgress(25);
        } else if (speed_of_speech == 3) {
            rbYskm.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
            tvYskm.setText(R.string.moderate);
            rbYskm.setProgress(50);
        } else if (speed_of_speech == 4) {
            rbYskm.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_fast));
            tvYskm.setText(R.string.more_fast);
            rbYskm.setProgress(75);
        } else if (speed_of_speech == 5) {
            rbYskm.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.fast));
            tvYskm.setText(R.string.fast);
            rbYskm.setProgress(100);
        }

        rbYskm.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Exact positions 0, 25, 50, 75 and 100 give speeds 1 to 5; any other position
                // keeps the last speed and labels.
                if (leftValue == 0) {
                    speed_of_speech = 1;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.slow));
                    tvYskm.setText(R.string.slow);
                } else if (leftValue == 25) {
                    speed_of_speech = 2;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_slow));
                    tvYskm.setText(R.string.more_slow);
                } else if (leftValue == 50) {
                    speed_of_speech = 3;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
                    tvYskm.setText(R.string.moderate);
                } else if (leftValue == 75) {
                    speed_of_speech = 4;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_fast));
                    tvYskm.setText(R.string.more_fast);
                } else if (leftValue == 100) {
                    speed_of_speech = 5;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.fast));
                    tvYskm.setText(R.string.fast);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            // Reports code 1 with speed_of_speech on every finger lift.
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (voiceClickListener != null) {
                    voiceClickListener.onChangeToolsSet(mDialog, 1, speed_of_speech);
                }
            }
        });
        //    0    25   50   75  99
        if (sentence_length == 1 || sentence_length < 1) {
            rbJzcd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.short2));
            tvJzcd.setText(R.string.short2);
            rbJzcd.setProgress(0);
        } else if (sentence_length == 2) {
            rbJzcd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_short));
            tvJzcd.setText(R.string.more_short);
            rbJzcd.setProgress(25);
        } else if (sentence_length == 3) {
            rbJzcd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
            tvJzcd.setText(R.string.moderate);
            rbJzcd.setProgress(50);
        } else if (sentence_length == 4) {
            rbJzcd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_long));
            tvJzcd.setText(R.string.more_long);
            rbJzcd.setProgress(75);
        } else if (sentence_length == 5) {
            rbJzcd.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.long2));
            tvJzcd.setText(R.string.long2);
            rbJzcd.setProgress(100);
        }

        //滑动监听
        rbJzcd.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Exact positions 0 to 100 in steps of 25 give sentence lengths 1 to 5; other
                // positions change nothing.
                if (leftValue == 0) {
                    sentence_length = 1;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.short2));
                    tvJzcd.setText(R.string.short2);
                } else if (leftValue == 25) {
                    sentence_length = 2;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_short));
                    tvJzcd.setText(R.string.more_short);
                } else if (leftValue == 50) {
                    sentence_length = 3;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
                    tvJzcd.setText(R.string.moderate);
                } else if (leftValue == 75) {
                    sentence_length = 4;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_long));
                    tvJzcd.setText(R.string.more_long);
                } else if (leftValue == 100) {
                    sentence_length = 5;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.long2));
                    tvJzcd.setText(R.string.long2);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            // Reports code 3 with sentence_length on every finger lift.
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (voiceClickListener != null) {
                    voiceClickListener.onChangeToolsSet(mDialog, 3, sentence_length);
                }
            }
        });
        //              0   25  50    75   99
        if (font_size == 1 || font_size < 1) {
            rbZhdx.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.small));
            tvZhdx.setText(R.string.small);
            rbZhdx.setProgress(0);
        } else if (font_size == 2) {
            rbZhdx.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_small));
            tvZhdx.setText(R.string.more_small);
            rbZhdx.setProgress(25);
        } else if (font_size == 3) {
            rbZhdx.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
            tvZhdx.setText(R.string.moderate);
            rbZhdx.setProgress(50);
        } else if (font_size == 4) {
            rbZhdx.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_big));
            tvZhdx.setText(R.string.more_big);
            rbZhdx.setProgress(75);
        } else if (font_size == 5) {
            rbZhdx.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.big));
            tvZhdx.setText(R.string.big);
            rbZhdx.setProgress(100);
        }

        rbZhdx.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Exact positions give font sizes 1 to 5, e.g. 75 gives 4; other positions keep
                // the last value.
                if (leftValue == 0) {
                    font_size = 1;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.small));
                    tvZhdx.setText(R.string.small);
                } else if (leftValue == 25) {
                    font_size = 2;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_small));
                    tvZhdx.setText(R.string.more_small);
                } else if (leftValue == 50) {
                    font_size = 3;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.moderate));
                    tvZhdx.setText(R.string.moderate);
                } else if (leftValue == 75) {
                    font_size = 4;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.more_big));
                    tvZhdx.setText(R.string.more_big);
                } else if (leftValue == 100) {
                    font_size = 5;
                    view.getLeftSeekBar().setIndicatorText(mContext.getResources().getString(R.string.big));
                    tvZhdx.setText(R.string.big);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            // Reports code 4 with font_size on every finger lift.
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (voiceClickListener != null) {
                    voiceClickListener.onChangeToolsSet(mDialog, 4, font_size);
                }
            }
        });
        // Bottom gravity and zero decor padding let the sheet sit flush with the screen edge;
        // setLayout further down gives it full width.
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        int screenWidth = MyApp.getScreenWidth(mContext); // 屏幕宽度
        // window and dialogWindow refer to the same Window object.
        android.view.Window window = mDialog.getWindow();
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(rootView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        mDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口宽度
        window.setAttributes(lp);
    }


    /**
     * AI 选择年龄和性别
     *
     * @param mContext
     */
    public static final void showAgeSexSelectDialog(Context mContext, int type, OnSelectAgeClickListener onSelectAgeClickListener) {
        // Wheel picker for age or sex: type 1 lists the strings "0" to "99", 100 entries, and type
        // 2 the two sex labels. Any other type leaves the list empty, and a tap on sure then
        // throws, since get on an empty list fails.
        android.app.AlertDialog mDialog = new android.app.AlertDialog.Builder(mContext).create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        LayoutInflater from = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rootView = (RelativeLayout) from.inflate(R.layout.age_select_dialog_layout, null);
        TextView tvAgeSexCancle = rootView.findViewById(R.id.tv_cancel);
        TextView tvAgeSexSure = rootView.findViewById(R.id.tv_sure);
        List<String> mWheelDate = new ArrayList<>();
        mWheelDate.clear();
        if (type == 1) {
            for (int i = 0; i < 100; i++) {
                mWheelDate.add(i + "");
            }

        } else if (type == 2) {
            mWheelDate.add(mContext.getResources().getString(R.string.men));
            mWheelDate.add(mContext.getResources().getString(R.string.women));
        }
        WheelViewNew wheelview = rootView.findViewById(R.id.wheelview);
        // 设置Adapter
        wheelview.setAdapter(new ArrayWheelAdapter<String>(mWheelDate));
        wheelview.setLabel("");// 单位
        // The wheel opens on the first entry, age "0" or the first sex label, and does not wrap
        // around at either end.
        wheelview.setCurrentItem(0);// 初始化时显示的数据
        wheelview.setTextSize(24);
        wheelview.setCyclic(false); //不循环
        tvAgeSexCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        tvAgeSexSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the entry's text, not its index: e.g. the fourth row in age mode gives
                // "3". The dialog is cancelled before the listener runs.
                mDialog.cancel();
                int currentItem = wheelview.getCurrentItem();
                if (onSelectAgeClickListener != null) {
                    onSelectAgeClickListener.onSelectAgeSex(mWheelDate.get(currentItem));
                }
            }
        });
        int screenWidth = MyApp.getScreenWidth(mContext); // 屏幕宽度
        android.view.Window window = mDialog.getWindow();
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(rootView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        mDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口宽度
        window.setAttributes(lp);
    }


    /**
     * 语言等级测试 弹框
     *
     * @param mContext
     * @param mClickListener
     */
    public static final void showOralTestDialog(Context mContext, OnLevelTestClickListener mClickListener) {
        // Level-test setup where the user steps a question count and starts. Back press and
        // outside touch cannot close it. The count lives only in tv_test_num's text; the bounds
        // are checked with ==, so steps stay within 10 to 100 only when the starting text is a
        // multiple of 10 in that range, and non-numeric text makes parseInt throw.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        View view = View.inflate(mContext, R.layout.oral_test_alert_dialog, null);
        //初始化控件
        TextView tvSure = view.findViewById(R.id.tv_start);
        LinearLayout llReduce = view.findViewById(R.id.ll_reduce);
        TextView tvNum = view.findViewById(R.id.tv_test_num);
        LinearLayout llAdd = view.findViewById(R.id.ll_plus);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                if (mClickListener != null) {
                    // The count is passed as trimmed text; the dialog is cancelled before the
                    // callback.
                    String text = tvNum.getText().toString().trim();
                    mClickListener.onLevelTestClick(alertDialog, text);
                }
            }
        });

        llReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: 30 becomes 20; at 10 a toast refuses the step and the text stays.
                int realNum = Integer.parseInt(tvNum.getText().toString().trim());
                if (realNum == 10) {
                    ToastUtil.showShort(R.string.reduce_test_num_hit);
                } else {
                    realNum -= 10;
                    tvNum.setText(realNum + "");
                }
            }
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: 90 becomes 100; at 100 a toast refuses the step and the text stays.
                int realNum = Integer.parseInt(tvNum.getText().toString().trim());
                if (realNum == 100) {
                    ToastUtil.showShort(R.string.reduce_test_num_max_hit);
                } else {
                    realNum += 10;
                    tvNum.setText(realNum + "");
                }
            }
        });
        alertDialog.getWindow().setLayout((int) (ScreenSizeUtils.getScreenWidth() * .8), ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(view);
    }


    /**
     * 语言等级测试 结束 弹框
     *
     * @param mContext
     * @param msg
     * @param onButtonClickListener
     */
    public static final void showOralTestEndDialog(Context mContext, String msg, OnButtonClickListener onButtonClickListener) {
        // Test-finished dialog: both buttons cancel it and then call the given listener, positive
        // for tv_start_experiencing and negative for tv_complete_testing. The parameter shadows
        // the static onButtonClickListener, so the shared callback is neither used nor changed.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
        View view = View.inflate(mContext, R.layout.oral_test_end_alert_dialog, null);
        //初始化控件
        /*
         * tv_start_experiencing   开始体验
         * tv_complete_testing     完成测试
         * tv_msg
         */
        TextView startExperiencing = view.findViewById(R.id.tv_start_experiencing);
        TextView completeTesting = view.findViewById(R.id.tv_complete_testing);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        //接收内容
        if (!TextUtils.isEmpty(msg)) {
            tvMsg.setText(msg);
        }

        startExperiencing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onPositiveButtonClick(alertDialog);
                }
            }
        });

        completeTesting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onNegativeButtonClick(alertDialog);
                }
            }
        });
        alertDialog.getWindow().setLayout((int) (ScreenSizeUtils.getScreenWidth() * .8), ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(view);
    }

    /**
     * 退出登录弹框
     *
     * @param mActivity
     * @param msg
     */
    public static void showLogotPopDialog(Activity mActivity, String msg) {

        // Logout sheet built like showPopDialog and using the same static onRvItemClickListener:
        // the logout row reports OnRvItemClickListener with a null bean, while cancel and
        // framework cancellation report onNegativeButtonClick. None of these handlers dismisses
        // the sheet, so the listener must.
        LayoutInflater mInflater = mActivity.getLayoutInflater();
        View rootView = mInflater.inflate(R.layout.logot_pop, null);
        Dialog diaog = new Dialog(mActivity, R.style.FullScreenDialogStyle);
        diaog.setContentView(rootView);
        diaog.setCanceledOnTouchOutside(true);
        diaog.show();
        Window dialogWindow = diaog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow
                .getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);


        //实例化控件
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        TextView logoutTv = rootView.findViewById(R.id.tv_logout);
        View titleVw = rootView.findViewById(R.id.title_vw);
        diaog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onRvItemClickListener.onNegativeButtonClick(diaog);
            }
        });
        logoutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRvItemClickListener.OnRvItemClickListener(diaog, null);
            }
        });


        rootView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRvItemClickListener.onNegativeButtonClick(diaog);
            }
        });

    }

    /**
     * 确定按钮弹框
     *
     * @param mContext
     * @param title
     * @param btntext
     */
    public static void showHitDialog(Context mContext, String title, String btntext, OnButtonClickListener onButtonClickListener) {

        // One-button notice. With a listener, the button calls its negative method and leaves
        // closing to it; without one, the button just cancels. No cancelable setting is made, so
        // back press and outside touch follow the dialog defaults.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        alertDialog.show();
        View view = View.inflate(mContext, R.layout.toast_alert_dialog, null);
        //初始化控件
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvBtn = view.findViewById(R.id.tv_btn);
        //接收内容
        tvTitle.setText(title);
        // An empty btntext keeps the layout's label on the button.
        if (!TextUtils.isEmpty(btntext)) {
            tvBtn.setText(btntext);
        }
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onButtonClickListener != null) {
                    onButtonClickListener.onNegativeButtonClick(alertDialog);
                } else {
                    alertDialog.cancel();
                }
            }
        });

        alertDialog.getWindow().setLayout((int) (ScreenSizeUtils.getScreenWidth() * .8), ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(view);
    }

    private static void rxpermission(Activity mActivity, View view) {
    }

    public static void showAlertDialog(Context mContext, String title, String msg) {
    }

    public interface OnRollingAdvertClickListener {
        void onRollingAdvert(Dialog dialog, String mWebUrl, int mType);
    }

    /**
     * Two-button callback. Some callers cancel the dialog before calling it (showSecondaryDialog,
     * showClockInDialog, showOralTestEndDialog) and others leave it open (showAlertDialog,
     * showHitDialog).
     */
    public interface OnButtonClickListener {

        void onNegativeButtonClick(AlertDialog dialog);

        void onPositiveButtonClick(AlertDialog dialog);
    }

    /**
     * Callback for showAppCheckDialog: positive for the update control, negative for the close
     * icon; the dialog is still open when either runs.
     */
    public interface OnAppUpdateButtonClickListener {

        void onNegativeButtonClick(AlertDialog dialog);

        void onPositiveButtonClick(AlertDialog dialog);
    }

    /**
     * Callback for the two bottom sheets; the second method shares the interface's name and
     * receives the tapped Bean, or null from the logout sheet.
     */
    public interface OnRvItemClickListener {
        void onNegativeButtonClick(Dialog dialog);

        void OnRvItemClickListener(Dialog dialog, Bean bean);
    }


    public interface OnLiveEffectClickListener {
        void onSelectEffect(Dialog dialog, Object mClickLisent);
    }

    /**
     * 开始等级测试
     */

    public interface OnLevelTestClickListener {
        /**
         * mTestNum is the chosen question count as text, stepped in tens between 10 and 100.
         */
        void onLevelTestClick(AlertDialog dialog, String mTestNum);
    }

    /**
     * 点击了开会员
     */

    public interface OnVipOpenListener {
        /**
         * onOpenVip gets the plan selected in the recharge list and onVipRecord comes from the
         * opening-record link; neither call closes the dialog first.
         */
        void onOpenVip(Dialog dialog, VipEntity.DataBean.ListBean data);

        void onVipRecord(Dialog dialog);
    }


    /**
     * 切换了工具
     */

    public interface OnChangeToolsSet {
        /**
         * position names the changed setting: 0 lexical_difficulty, 1 speed_of_speech, 2 voice_id,
         * 3 sentence_length, 4 font_size. result is a level, 0 to 5 from the child panel and 1 to
         * 5 from showToolsDialog's sliders, or a voice id for position 2.
         */
        void onChangeToolsSet(Dialog dialog, int position, int result);
    }

    /**
     * 选择了年龄性别
     */

    public interface OnSelectAgeClickListener {
        /**
         * Receives the wheel entry's text: an age from "0" to "99" or one of the two sex labels.
         */
        void onSelectAgeSex(String resultAge);
    }
    /**
     * 点击了关闭
     */

    public interface OnTestResultListener {
        /**
         * Called after the result dialog has been dismissed.
         */
        void onClose(Dialog dialog);
    }

    /**
     * vip弹框
     */
    public interface OnVipHitListener {
        /**
         * Called after the promo dialog is cancelled by a tap on its image.
         */
        void onVipHit();
    }


    public interface OnIdMessageClickListener {
        void onIdMessageChange(android.app.AlertDialog mDialog, String realName, String idCard);
    }

    /**
     * 支付方式弹框
     */
    public interface OnPayListener {
        /**
         * payType is ValueConstant.WX_PAY or ValueConstant.ZFB_PAY; the dialog is already
         * dismissed when this runs, and listBean may be null.
         */
        void onPay(android.app.Dialog mDialog, int payType, VipEntity.DataBean.ListBean listBean);
    }


}
