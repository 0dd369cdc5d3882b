/*
 * Shows a bottom-anchored dialog with hint text and an inline playback icon. The text can arrive
 * in chunks, which are joined in `showResult` until a chunk is flagged as the end. Taps go to the
 * caller through `OnItemReceiveLinster`. A tap on the text asks for playback, "change one" sends a
 * randomly chosen answer style, and the bottom bar opens a voice-recording dialog whose non-empty
 * result is forwarded. `setHitContent` must come before the dialog is shown, because the first
 * render happens in `onViewCreated`. `setChangeHitContent` renders at once, so it needs the views
 * to be bound already.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseDialogFragment;
import com.pelrezo.bluetribe.util.ToastUtil;

import java.util.Random;

public class ChatHitDialog extends BaseDialogFragment {

    @BindView(R.id.tv_change_one)
    TextView tv_change_one;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_bofang)
    ImageView tv_bofang;
    private String hitContent;
    private String resultStr = "";
    private int width = 0;
    private int height = 0;
private boolean isEnd;


    /**
     * One entry is picked at random on each "change one" tap and passed to `onChangeOne`
     * unchanged.
     */
    String[] suijiA = {"Answer as a teacher", "Answer as a fellow student", "Answer as a colleague", "Answer as a friend", "Answer as a relative","Short answer","Two-cross answer", "Simple answer"};

    Drawable bofangDraw;
    /**
     * Holds the text as of the last render and is not reset on an end chunk, so playback still
     * gets the full text after `showResult` is cleared.
     */
    private String bofangStr="";
    /**
     * Collects the text chunks between end markers. It is cleared on an end chunk and on "change
     * one".
     */
    public String showResult="";

    /**
     * 点中回调
     */
    public interface OnItemReceiveLinster {
        void onChangeOne(String choiceStr);
        void onSoundRecord(String soundStr);
        void onBofang(String contentStr,ImageView iv_bofang);
        void onDiss();

    }

    /**
     * May be null. Every call on it is guarded.
     */
    OnItemReceiveLinster onItemReceiveLinster;

    private SpeechSynthesizer mTts;
    private SpeechRecognizer mIat;

    public ChatHitDialog(SpeechSynthesizer mTts, SpeechRecognizer mIat,OnItemReceiveLinster onItemReceiveLinster) {
        this.mTts = mTts;
        this.mIat = mIat;
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * Only stores the values. Rendering waits for `initData` in `onViewCreated`.
     */
    public void setHitContent(String hitContent, boolean isEnd) {
        this.isEnd = isEnd;
        this.hitContent = hitContent;
    }
    /**
     * Renders immediately through `initData`, which writes to `tv_content`, so it must be called
     * only after the view exists.
     */
    public void setChangeHitContent(String hitContent, boolean isEnd) {
        this.hitContent=hitContent;
        this.isEnd = isEnd;
         //刷新结果
        initData();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Stores the screen size in the fields. The window itself is full width, wraps its content
        // height, is pinned to the bottom and slides in with the bottom-to-top animation.
        height = MyApp.getScreenHeight(getContext());
        width = MyApp.getScreenWidth(getContext());
        int height40 = height * 40 / 100;

        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_hit_dialog_layout;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        width = MyApp.getScreenWidth(getContext());

        // An `ImageSpan` draws its drawable within its bounds, so they are set to 36×36 before the
        // span uses it.
        bofangDraw = getContext().getResources().getDrawable(R.drawable.trans_bg);
        bofangDraw.setBounds(0, 0, 36, 36);
        initView();
        initData();
    }

    public void initView() {
        resultStr = "";

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onItemReceiveLinster != null) {
            onItemReceiveLinster.onDiss();
        }
    }

    /**
     * Appends the new chunk and renders four spaces plus the text, with the first space replaced
     * by the playback icon. For example, chunks "Hel" then "lo" show "Hello" after the icon. An
     * empty chunk changes nothing on screen, but an end flag still clears `showResult`, so the
     * next chunk starts a new text.
     */
    public void initData() {
        if (!TextUtils.isEmpty(hitContent)) {
            showResult+=hitContent;
            bofangStr=showResult;
            SpannableString ss = new SpannableString("    " + showResult);
            ImageSpan span = new ImageSpan(bofangDraw, ImageSpan.ALIGN_BASELINE);
            ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_content.setText(ss);
        }
        if (isEnd) {
            showResult = "";
        }
    }

    @OnClick({R.id.tv_change_one, R.id.rl_content, R.id.ll_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_one:
                // Clears the collected text so the reply to the new answer style does not join the
                // old one.
                showResult = "";
                if (onItemReceiveLinster != null) {
                    Random rd = new Random();
                    // `nextInt(length)` yields 0 to 7 for the eight styles, so every index is
                    // valid.
                    int num = rd.nextInt(suijiA.length);
                    String suiji = suijiA[num];
                    onItemReceiveLinster.onChangeOne(suiji);
                }
                break;
            case R.id.rl_content:
                if (onItemReceiveLinster != null) {
                    onItemReceiveLinster.onBofang(bofangStr,tv_bofang);
                }
                break;
            case R.id.ll_bottom:
                // An empty recognition result only shows a toast and leaves this dialog open. A
                // non-empty one dismisses this dialog and then hands the text to the listener.
                SoundRecordDialog soundRecordDialog = new SoundRecordDialog(mIat, new SoundRecordDialog.OnItemReceiveLinster() {
                    @Override
                    public void onRecordEnd(String result) {
                        if (TextUtils.isEmpty(result)) {
                            ToastUtil.showShort(R.string.no_sound_record);
                        } else {
                            dismiss();
                            if (onItemReceiveLinster != null) {
                                onItemReceiveLinster.onSoundRecord(result);
                            }
                        }
                    }
                });
                // Shown through the child fragment manager, so the recording dialog belongs to
                // this dialog's fragment.
                soundRecordDialog.show(getChildFragmentManager(), "");
                break;

            default:
                break;
        }
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }


}
