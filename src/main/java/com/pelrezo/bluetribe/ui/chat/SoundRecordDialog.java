/*
 * Shows a non-cancelable dialog while a speech recognizer listens, draws a volume line from the
 * microphone level and hands the recognized text to a receiver. When the view is created, the text
 * is reset and both the line and the recognizer start with the listener below; each result appends
 * its parsed text, and the last result or an error dismisses the dialog and passes the collected
 * text on. The revoke button sets a stop flag, stops listening and dismisses, and the flag makes
 * the listener drop late results, so the receiver is not called after a cancel.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseDialogFragment;
import com.pelrezo.bluetribe.entity.VipOpenRecordEntity;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.xfyun.JsonParser;
import com.pelrezo.bluetribe.view.VoiceLineView;

public class SoundRecordDialog extends BaseDialogFragment implements ViewI {
    /**
     * Supplied by the caller; null when the system re-created the dialog, which makes initView
     * close it.
     */
    SpeechRecognizer mIat;



    @BindView(R.id.voicLine)
    VoiceLineView voicLine;


    OnItemReceiveLinster onItemReceiveLinster;
    /**
     * Joined text of all results in one session; cleared in initView so a reused dialog does not
     * carry old text.
     */
    private String resultStr = "";
    private int width = 0;
    private int height = 0;


    /**
     * 听写UI监听器
     */
    RecognizerListener mRecognizerDialogListener = new RecognizerListener() {
        public void onResult(RecognizerResult results, boolean isLast) {
           // After revoke, late results are ignored and never reach the receiver.
           if(isStopListener)
               return;
            String TAG = "fanyifanyi";
            Log.d(TAG, "recognizer result：" + results.getResultString());
            String text = JsonParser.parseIatResult(results.getResultString());
            Log.d(TAG, "recognizer result：" + text);
            // Partial results are concatenated in arrival order, e.g. "hello" then " world" gives
            // "hello world".
            resultStr += text;
            if (isLast) {
                // 最后的结果
                if(onItemReceiveLinster!=null){
                    dismiss();
                    onItemReceiveLinster.onRecordEnd(resultStr);

                }
            }

        }

        public void onError(SpeechError error) {
            // A failed recognition ends the recording like its last result.
            if (!isStopListener && onItemReceiveLinster != null) {
                dismiss();
                onItemReceiveLinster.onRecordEnd(resultStr);
            }
        }

        //开始录音
        public void onBeginOfSpeech() {

        }

        //volume音量值，data音频数据
        public void onVolumeChanged(int volume, byte[] data) {
            // Maps the raw level onto a log scale: volume 10 gives 100 and 100 gives 200, while 0
            // and 1 give 0, which also keeps log10(0), negative infinity, out of the int cast.
            double changeVolume = volume > 1 ? 100 * Math.log10(volume) : 0;
            voicLine.setVolume((int) changeVolume);

        }

        //结束录音
        public void onEndOfSpeech() {
        }

        //扩展用接口
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
private boolean isStopListener=false;
    public SoundRecordDialog(SpeechRecognizer mIat, OnItemReceiveLinster onItemReceiveLinster) {
        this.mIat = mIat;
        this.onItemReceiveLinster = onItemReceiveLinster;

    }

    /**
     * The system's way to re-create the dialog. It has no recognizer then, so it closes at once.
     */
    public SoundRecordDialog() {
    }

    @Override
    protected void setWindowAttributes(Window window) {
        height = MyApp.getScreenHeight(getContext());
        width = MyApp.getScreenWidth(getContext());
        // The window is 80% of the screen width and 25% of its height, centered; a 1080 by 2340
        // screen gives 864 by 585 pixels.
        int finalHeight =height*25/100;
//动画
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width*8/10;
        params.height = finalHeight;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentHalfBackgroundDiaolg;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sound_record_dialog_layout;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        width = MyApp.getScreenWidth(getContext());
        this.setCancelable(false);
        initView();
        initData();
    }

    public void initView() {
        if (mIat == null) {
            // Without a recognizer there is nothing to listen with; the state-loss variant avoids
            // an exception if the activity has already saved its state.
            dismissAllowingStateLoss();
            return;
        }
        resultStr="";
        voicLine.start();
        mIat.startListening(mRecognizerDialogListener);
    }

    public void initData() {
        request();

    }

    @OnClick({
            R.id.tv_revoke
    })

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_revoke:
                // The flag is set before stopListening, so results delivered while stopping are
                // already dropped.
                isStopListener=true;
                mIat.stopListening();
                dismiss();
                break;
        }
    }



    @Override
    public void success(String tag, Object data) {
        boolean isVipRecord = data instanceof VipOpenRecordEntity;
    }

    @Override
    public void error(String tag, Object data) {
        ToastUtil.showShort(data.toString());
    }

    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    private void request() {
    }

    public interface OnItemReceiveLinster {
        void onRecordEnd(String resultStr);
    }
}
