/*
 * Runs a spoken practice chat on one topic: the user's recognized speech is shown in a list and
 * sent over a WebSocket service, and streamed replies come back as broadcasts that are parsed and
 * merged into the list or into a hint dialog. The shared mode string msgType decides where each
 * incoming chunk goes, and showResult accumulates chunks until a finish arrives. Entries can be
 * read aloud with the speech synthesizer or translated over HTTP; both record their target row in
 * fanyiPosition. Tool levels are fetched from and saved to the server through the presenter, and
 * results come back through success. The service is bound and the receiver registered on the first
 * resume, and both are released in onDestroy.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.ChatAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.ChapGptReceiveMsg;
import com.pelrezo.bluetribe.entity.ChatGptEntity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.FanyiXunFeiEntity;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.HotTopicEntity;
import com.pelrezo.bluetribe.entity.ToolsInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.AdapterLayoutUtils;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.view.ChatView;
import com.pelrezo.bluetribe.websocket.JWebSocketClient;
import com.pelrezo.bluetribe.websocket.JWebSocketClientService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatGPTActivity extends BaseActivity implements ViewI, ChatAdapter.OnItemReceiveLinster {
    /**
     * Created in initData and used by ChatMessageReceiver to parse each streamed chunk, so
     * broadcasts must not arrive before initData has run.
     */
    private static Gson mGson;
    @BindView(R.id.iv_chat)
    RecyclerView iv_chat;
    ChatAdapter mAdapter;
    private PresenterImpl presenter;
    /**
     * The adapter is given this same list, so appending to it and notifying the adapter updates
     * the screen. Adapter positions index into it. In this file type 0 marks the topic text and
     * streamed replies, type 1 the greeting, and type 2 the user's recognized speech.
     */
    private List<Object> allRecords = new ArrayList<>();
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    /**
     * 语音合成对象(语音朗读)
     */
    private SpeechSynthesizer mTts;

    /**
     * Static and overwritten in setHcParam from the stored "default_voice" each time playback is
     * prepared.
     */
    public static String voicerCloud = "x2_engam_ryan";// 嗓音【在线语言合成】

    // 语记结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private SharedPreferences mSharedPreferences;
    /**
     * Passed to the recognizer as its engine type, and checked in setHcParam before the cloud
     * voice is chosen.
     */
    private String mEngineType = "cloud";
    /**
     * The five tool levels start at 3 and are replaced by the server's values in success, where a
     * zero is reset to 3. setToolsShezhi sends them back to the server.
     */
    private int lexical_difficulty = 3;//词汇难度
    private int speed_of_speech = 3;//语速
    private int voice_id = 0;//发音人voicerCloud
    private int sentence_length = 3;//句子长度语音合成
    private int font_size = 3;//字体大小
    HotTopicEntity.DataBean.ListBean recordsBean;
    private SpeechRecognizer mIat;
    ToolsInfoEntity.DataBean toolsData;//历史数据
    /**
     * Set to "hit" by the ChatView hint callback and back to "message" when the hint dialog is
     * dismissed or used, when a "stop" choice is handled, or when a broadcast is empty or fails to
     * parse.
     */
    private String msgType = "message";//hit提示 translate 翻译 message 普通语音

    private int width = 0;
    private int height = 0;
    ChatHitDialog chatHitDialog;


    private JWebSocketClientService.JWebSocketClientBinder binder;
    /**
     * Null until onServiceConnected runs; sendMsg calls on it depend on that connection having
     * completed.
     */
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    /**
     * Drives the 30-second heartbeat runnable; its callbacks are removed in onDestroy.
     */
    Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.chat_gpt_activity;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        width = MyApp.getScreenWidth(mContext);
        height = MyApp.getScreenHeight(mContext);
        presenter = new PresenterImpl(this, mContext);
        mGson = new Gson();
        // The adapter starts with the default font level of 3 and is updated through setFontSize
        // once tool info arrives.
        mAdapter = new ChatAdapter(mContext, font_size);
        iv_chat.setLayoutManager(AdapterLayoutUtils.getLin(ChatGPTActivity.this));
        mAdapter.setData(allRecords);
        mAdapter.setOnItemReceiveLinster(this);
        iv_chat.setAdapter(mAdapter);
        // The activity needs a "topic" extra, because its getTopic_en is called directly below.
        recordsBean = (HotTopicEntity.DataBean.ListBean) getIntent().getSerializableExtra("topic");
        mSharedPreferences = getSharedPreferences("blue_sp_ttit", MODE_PRIVATE);
        // Both engines share mInitListener, which only logs the init code.
        mIat = SpeechRecognizer.createRecognizer(ChatGPTActivity.this, mInitListener);
        mTts = SpeechSynthesizer.createSynthesizer(ChatGPTActivity.this, mInitListener);
        // Seeds the chat with the topic text as a type 0 entry, so the backward search in
        // getHitContent finds a type 0 entry even before any reply has arrived.
        ChatGptEntity chatGptEntity = new ChatGptEntity();
        chatGptEntity.setContent(recordsBean.getTopic_en());
        chatGptEntity.setContentFanyi("");
        chatGptEntity.setType(0);
        setChatDataEnd(chatGptEntity);

        ChatGptEntity chatGptEntity2 = new ChatGptEntity();
        chatGptEntity2.setContent("Hi，来一起聊天吧，如果不知道说什么，可以尝试点击下方“ ”图标哦~");
        chatGptEntity2.setContentFanyi("");
        chatGptEntity2.setType(1);
        setChatDataEnd(chatGptEntity2);
        // These three requests run without waiting; each response is dispatched by its entity
        // class in success.
        upTopicNumToday();
        getToolsInfo();
        updateTopicHot();
        // The hint callback switches msgType to "hit" before requesting, so the streamed answer is
        // routed to the hint dialog instead of the chat list.
        ChatView chatView = new ChatView(ChatGPTActivity.this, new ChatView.OnItemReceiveLinster() {
            @Override
            public void onHit() {
                msgType = "hit";
                getHitContent("");
            }
        });
        chatView.show();
    }

    //获取工具
    public void getToolsInfo() {
        presenter.onPostBodyStartRequest("api/getToolsInfo", null, ToolsInfoEntity.class, false);
    }

    //话题热度
    public void updateTopicHot() {
        HashMap<String, Object> params = new HashMap<>();
        // topic_id is left out when no topic was passed, and the request is still sent.
        if (recordsBean != null) {
            params.put("topic_id", recordsBean.getId());
        }
        presenter.onPostBodyStartRequest("api/updateTopicHotPv", params, GeneralEntity.class, false);
    }

    //增加次数
    public void upTopicNumToday() {
        HashMap<String, Object> params = new HashMap<>();
        if (recordsBean != null) {
            params.put("topic_id", recordsBean.getId());
        }
        presenter.onPostBodyStartRequest("api/upTopicNumToday", params, GeneralEntity.class, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PresenterImpl(this, mContext);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        // A logout event from elsewhere in the app closes this screen.
        if (msg.name.equals("errorCodeLogout")) {
            finish();
        }
    }


    @Override
    public void onPlay(Object item, int position, ImageView tv_bofang) {
        if (item instanceof ChatGptEntity) {
            ChatGptEntity entity = (ChatGptEntity) item;
            fanyiPosition = position;
            this.tv_bofang = tv_bofang;
            setHcParam();
            playResult(entity.getContent());
        }
    }

    //语音朗读
    public void playResult(String content) {
        mTts.startSpeaking(content, mTtsListener);
    }

    //语音朗读
    ImageView tv_bofang;
    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        // Kept between onSpeakBegin and onCompleted so the same animation can be stopped when
        // speech ends.
        AnimationDrawable animationDrawable;

        @Override
        public void onSpeakBegin() {
            // The icon's background is cast to AnimationDrawable and looped, with one-shot off,
            // until playback completes.
            if (tv_bofang != null) {
                animationDrawable = (AnimationDrawable) tv_bofang.getBackground();
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            }
        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度

        }

        @Override
        public void onCompleted(SpeechError error) {
            // Only a successful completion marks the entry at fanyiPosition as played and stops
            // the animation. The size check skips the row update when the stored position is past
            // the end of the list.
            if (error == null) {
                if (allRecords.size() > fanyiPosition) {
                    ((ChatGptEntity) allRecords.get(fanyiPosition)).setPlay(true);
                    if (mAdapter != null) {
                        mAdapter.notifyItemChanged(fanyiPosition);
                    }
                }
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (20001 == eventType) {
                obj.getString("audio_url");
            }
        }
    };

    /**
     * The voice name comes from the stored "default_voice", which success writes from the server's
     * voice list. Speed maps the level to a default used only when no "speed_preference" is
     * stored: 0 or 1 gives 15, 2 gives 30, 3 gives 50, 4 gives 70 and 5 gives 85. Level 4 with
     * nothing stored therefore sets speed "70". A level outside 0 to 5 leaves speed unset after
     * the clear.
     */
    private void setHcParam() {
        //合成
        voicerCloud = queryVal("default_voice", "x2_engam_ryan");
        // Clearing all parameters first keeps values from an earlier call from carrying over.
        mTts.setParameter("params", null);
        if (mEngineType.equals("cloud")) {
            // 设置使用云端引擎
            mTts.setParameter("engine_type", "cloud");
            // 云端发音人名称
            mTts.setParameter("voice_name", voicerCloud);
        }
        // 设置合成语速
        switch (speed_of_speech) {
            case 0:
            case 1:
                mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "15"));
                break;
            case 2:
                mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "30"));

                break;
            case 3:
                mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "50"));

                break;
            case 4:
                mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "70"));

                break;
            case 5:
                mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "85"));

                break;
        }
        // 设置合成音调
        mTts.setParameter("pitch", mSharedPreferences.getString("pitch_preference", "50"));
        // 设置合成音量
        mTts.setParameter("volume", mSharedPreferences.getString("volume_preference", "60"));
        // 设置播放器音频流类型
        mTts.setParameter("stream_type", mSharedPreferences.getString("stream_preference", "3"));
        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");
        // 设置音频格式和保存路径
        mTts.setParameter("audio_format", "wav");
        mTts.setParameter("tts_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/tts.pcm");
    }

    /**
     * Shared by playback and translation: whichever of onPlay or onFanyi ran last decides which
     * row the next completion or translation result updates.
     */
    private int fanyiPosition = 0;

    @Override
    public void onFanyi(Object item, int position) {
        if (item instanceof ChatGptEntity) {
            ChatGptEntity entity = (ChatGptEntity) item;
            fanyiPosition = position;
            fanyiObj = entity;
            fanyiRequest(entity.getContent());
        }
    }


    //翻译
    public void fanyiRequest(String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", content);
        // When Utils.containEnglishLetters reports true the text is sent as en to cn; otherwise it
        // is sent as cn to en.
        if (Utils.containEnglishLetters(content)) {
            params.put("from", "en");
            params.put("toLanguage", "cn");
        } else {
            params.put("from", "cn");
            params.put("toLanguage", "en");
        }
        presenter.onPostBodyStartRequest("api/fanyiXunFei", params, FanyiXunFeiEntity.class, false);
    }

    /**
     * 绑定服务
     */
    private void bindService() {
        try {
            Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
            // BIND_AUTO_CREATE starts the service if it is not already running. The result appears
            // later in serviceConnection.
            bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
            Log.e("socket", "绑定服务异常kaishi");
        } catch (Exception e) {
            Log.e("socket", "绑定服务异常");
        }
    }

    /**
     * ServiceConnection
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Caches the service and its client. The first heartbeat is scheduled 30 seconds after
            // connecting, and the runnable then reschedules itself.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
            ToastUtil.showShort(R.string.connected_success);
            handler.postDelayed(runnable, 30 * 1000);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("socket", "服务与活动成功断开");
        }
    };

    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.dhy.health.healthhut");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The action string
        // must match the one the WebSocket service sends.
        ContextCompat.registerReceiver(this, chatMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Makes binding and receiver registration happen once per activity instance: the first resume
     * does them, and a resume after a pause only clears the flag. For example, create and resume
     * binds, then pause and resume skips binding.
     */
    private boolean isPause = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (!isPause) {
            bindService();
            doRegisterReceiver();
        } else {
            isPause = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any ongoing speech when the screen loses focus; the flag set here is what stops
        // the next resume from binding again.
        isPause = true;
        if (mTts != null && mTts.isSpeaking()) {
            mTts.stopSpeaking();
        }
    }

    private ChatMessageReceiver chatMessageReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTts != null && mTts.isSpeaking()) {
            mTts.stopSpeaking();
        }
        // Undoes the registration made in onCreate. Removing the runnable stops the heartbeat from
        // rescheduling itself after the screen is gone.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(runnable);
        // Both were set up on the first resume.
        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);
            unbindService(serviceConnection);
        }
    }

    /**
     * Sends an "activeHeartBeat" message with empty content and the topic id, then posts itself
     * again 30 seconds later, until onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        //定义一个Runnable对象，实现在Runnable中的定时操作
        @Override
        public void run() {
            jWebSClientService.sendMsg("", recordsBean.getId() + "", "activeHeartBeat");
            handler.postDelayed(this, 30 * 1000);//设置循环时间为30秒
        }
    };

    @OnClick({R.id.iv_back_new, R.id.iv_share, R.id.iv_luyin, R.id.iv_gj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_new:
                finish();
                break;
            case R.id.iv_gj://工具
                // The tools dialog opens only after getToolsInfo has returned; before that,
                // tapping the button does nothing.
                if (toolsData != null) {
                    // The dialog starts from the current levels. Each change goes through
                    // setToolsShezhi, which saves all five levels; the later refetch then updates
                    // the local values.
                    DialogUtils.showToolsDialog(mContext, toolsData.getVoice(), lexical_difficulty, speed_of_speech, voice_id, sentence_length, font_size, new DialogUtils.OnChangeToolsSet() {
                        @Override
                        public void onChangeToolsSet(Dialog alertDialog, int onType, int posit) {
                            setToolsShezhi(onType, posit);
                        }
                    });
                }
                break;
            case R.id.iv_share:
                navigateTo(ChatShareActivity.class);
                break;
            case R.id.iv_luyin://语音
                // Previous results are cleared and the recognizer parameters reapplied before each
                // recording, so preference changes take effect.
                mIatResults.clear();
                setTxParam();
                SoundRecordDialog recordDialog = new SoundRecordDialog(mIat, new SoundRecordDialog.OnItemReceiveLinster() {
                    @Override
                    public void onRecordEnd(String content) {
                        // An empty result only shows a toast. Otherwise the text is appended as a
                        // type 2 entry and, when a topic exists, sent as a "message".
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.showShort(R.string.no_sound_record);
                        } else {
                            ChatGptEntity chatGptEntity = new ChatGptEntity();
                            chatGptEntity.setContent(content);
                            chatGptEntity.setContentFanyi("");
                            chatGptEntity.setType(2);
                            setChatDataEnd(chatGptEntity);
                            if (recordsBean != null) {
                                jWebSClientService.sendMsg(content, recordsBean.getId() + "", "message");
                            }
                        }
                    }
                });
                recordDialog.show(getSupportFragmentManager(), "");
                break;
        }
    }


    /**
     * 获取提示内容
     *
     * @param resultStr
     */
    public void getHitContent(String resultStr) {
        // The hint dialog is built once and reused. It is shown only when not already added, which
        // avoids showing the same fragment twice, and its text is cleared before it is shown.
        if (chatHitDialog == null) {
            chatHitDialog = new ChatHitDialog(mTts, mIat, new ChatHitDialog.OnItemReceiveLinster() {
                @Override
                public void onDiss() {
                    msgType = "message";
                }

                @Override
                public void onSoundRecord(String content) {
                    msgType = "message";
                    ChatGptEntity chatGptEntity = new ChatGptEntity();
                    chatGptEntity.setContent(content);
                    chatGptEntity.setContentFanyi("");
                    chatGptEntity.setType(2);
                    setChatDataEnd(chatGptEntity);
                    if (recordsBean != null) {
                        jWebSClientService.sendMsg(content, recordsBean.getId() + "", "message");
                    }
                }

                @Override
                public void onChangeOne(String content) {
                    // Stays in hint mode and asks again, using the given content as a prefix to
                    // the last AI reply.
                    msgType = "hit";
                    getHitContent(content);
                }

                @Override
                public void onBofang(String content, ImageView tv_bofang) {
                    ChatGPTActivity.this.tv_bofang = tv_bofang;
                    playResult(content);//朗读
                }
            });
            chatHitDialog.setHitContent("", false);
            chatHitDialog.show(getSupportFragmentManager(), "");

        } else if (!chatHitDialog.isAdded()) {
            chatHitDialog.setHitContent("", false);
            chatHitDialog.show(getSupportFragmentManager(), "");
        }
        // Searches backward for the newest type 0 entry and sends resultStr followed by its
        // content, then stops. With resultStr "" and a last reply of "How are you?", it sends "How
        // are you?". Every entry is cast to ChatGptEntity, which is what this file appends.
        if (allRecords != null && allRecords.size() > 0) {
            //取AI回答的最后一条数据
            for (int i = allRecords.size() - 1; i > -1; i--) {
                ChatGptEntity entity = (ChatGptEntity) allRecords.get(i);
                if (entity.getType() == 0) {
                    String request = resultStr + entity.getContent();
                    if (recordsBean != null) {
                        jWebSClientService.sendMsg(request, recordsBean.getId() + "", "message");
                    }
                    break;
                }
            }
        }
    }

    /**
     * 参数设置
     */
    public void setTxParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // Chooses the language from "iat_language_preference": "en_us" sets English with no
        // accent, and any other value, including the default "mandarin", sets zh_cn with that
        // value as the accent.
        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
            mIat.setParameter("engine_type", mEngineType);
            // 设置返回结果格式
            mIat.setParameter("result_type", "json");
            mEngineType.equals("local");
            // 设置语言
            if (lag.equals("en_us")) {
                mIat.setParameter("language", "en_us");
                mIat.setParameter("accent", null);
            } else {
                mIat.setParameter("language", "zh_cn");
                // 设置语言区域
                mIat.setParameter("accent", lag);
            }

            // 设置语音前端点
            mIat.setParameter("vad_bos",
                    mSharedPreferences.getString("iat_vadbos_preference", "5000"));
            // 设置语音后端点
            mIat.setParameter("vad_eos",
                    mSharedPreferences.getString("iat_vadeos_preference", "5000"));
            // 设置标点符号
            mIat.setParameter("asr_ptt",
                    mSharedPreferences.getString("iat_punc_preference", "1"));
            // 设置音频保存路径
            mIat.setParameter("audio_format", "wav");
            // Recorded audio is written as iat.wav under the app-specific external "msc"
            // directory.
            mIat.setParameter("asr_audio_path",getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = code -> {
        // A non-zero init code is only logged; neither engine is recreated.
        Log.e("yuyin", "SpeechRecognizer init() code = " + code);
        if (code != 0) {
            Log.e("yuyin", "==初始化失败==" + code);
        }
    };

    @Override
    public void success(String apiEvent, Object object) {
        if (object instanceof FanyiXunFeiEntity) {
            FanyiXunFeiEntity entity = (FanyiXunFeiEntity) object;
            if (entity.getCode() == 0) {
                fanyiObj.setContentFanyi(entity.getData().getTrans_result().getDst());
                if (allRecords.size() > fanyiPosition) {
                    ((ChatGptEntity) allRecords.get(fanyiPosition)).setContentFanyi(entity.getData().getTrans_result().getDst());
                    mAdapter.notifyItemChanged(fanyiPosition);
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        } else if (object instanceof ToolsInfoEntity) {
            ToolsInfoEntity entity = (ToolsInfoEntity) object;
            if (entity.getCode() == 0) {
                toolsData = entity.getData();
                // Only the first tool record supplies the levels.
                if (toolsData.getTools() != null && toolsData.getTools().size() > 0) {
                    ToolsInfoEntity.DataBean.ToolsBean bean = entity.getData().getTools().get(0);
                    if (bean != null) {
                        lexical_difficulty = bean.getLexical_difficulty();
                        speed_of_speech = bean.getSpeed_of_speech();
                        voice_id = bean.getVoice_id();
                        sentence_length = bean.getSentence_length();
                        font_size = bean.getFont_size();
                    }
                }
                if (toolsData.getVoice() != null && toolsData.getVoice().size() > 0) {
                    // Stores the voice name whose id matches voice_id; if several match, the last
                    // one wins. setHcParam reads this value on the next playback.
                    for (int i = 0; i < toolsData.getVoice().size(); i++) {
                        if (entity.getData().getVoice().get(i).getId() == voice_id) {
                            insertVal("default_voice", entity.getData().getVoice().get(i).getVoice_name());
                        }
                    }
                }
                // A zero from the server is treated as unset and replaced with the default level
                // 3.
                if (lexical_difficulty == 0) {
                    lexical_difficulty = 3;
                }
                if (speed_of_speech == 0) {
                    speed_of_speech = 3;
                }
                if (sentence_length == 0) {
                    sentence_length = 3;
                }
                if (font_size == 0) {
                    font_size = 3;
                }
                if (mAdapter != null) {
                    mAdapter.setFontSize(font_size);
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        } else if (object instanceof GeneralEntity) {
            GeneralEntity entity = (GeneralEntity) object;
            if (entity.getCode() == 0) {
                if (apiEvent.equals("api/setToolsInfo")) {
                    getToolsInfo();
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void error(String apiEvent, Object object) {
        // Every request failure, whatever its apiEvent, only shows the error object's text.
        ToastUtil.showShort(object.toString());
    }

    /**
     * Appends an entry, refreshes the whole list and scrolls to the new last item.
     */
    public void setChatDataEnd(ChatGptEntity chatGptEntity) {
        allRecords.add(chatGptEntity);
        mAdapter.notifyDataSetChanged();
        iv_chat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
    }


    /**
     * Holds the text of the reply being streamed in "message" and "translate" modes; it is reset
     * to "" after a finishing chunk is handled.
     */
    public String showResult = "";

    /**
     * In "message" mode a chunk extends the last entry unless that entry is marked ended, in which
     * case a new type 0 entry is started. For example, with an ended last entry, "Hel" creates a
     * new entry "Hel", and then "lo" updates it to "Hello". A finishing chunk with text appends
     * that text; a finishing chunk with empty text marks the entry ended, so the next reply starts
     * a new row.
     */
    public void setChatData(String message, boolean isFinish) {
        // In "hit" mode raw chunks go straight to the dialog and showResult is not used. A dialog
        // that is not showing is filled with setHitContent and shown; an open one is updated with
        // setChangeHitContent.
        if (msgType.equals("hit")) {
            if (chatHitDialog == null) {
                chatHitDialog = new ChatHitDialog(mTts, mIat, new ChatHitDialog.OnItemReceiveLinster() {
                    @Override
                    public void onDiss() {
                        msgType = "message";
                    }

                    @Override
                    public void onSoundRecord(String content) {
                        msgType = "message";
                        ChatGptEntity chatGptEntity = new ChatGptEntity();
                        chatGptEntity.setContent(content);
                        chatGptEntity.setContentFanyi("");
                        chatGptEntity.setType(2);
                        setChatDataEnd(chatGptEntity);
                        if (recordsBean != null) {
                            jWebSClientService.sendMsg(content, recordsBean.getId() + "", "message");
                        }
                    }

                    @Override
                    public void onChangeOne(String content) {
                        getHitContent(content);
                    }

                    @Override
                    public void onBofang(String content, ImageView tvBofang) {
                        ChatGPTActivity.this.tv_bofang = tvBofang;
                        playResult(content);//朗读
                    }
                });
                chatHitDialog.setHitContent(message, isFinish);
                chatHitDialog.show(getSupportFragmentManager(), "");

            } else if (!chatHitDialog.isAdded()) {
                chatHitDialog.setHitContent(message, isFinish);
                chatHitDialog.show(getSupportFragmentManager(), "");
            } else {
                chatHitDialog.setChangeHitContent(message, isFinish);
            }
        } else if (msgType.equals("message")) {
            // Chunks are dropped only if the list is empty, which cannot happen after initData has
            // added its two seed entries.
            if (allRecords.size() > 0) {
                if (isFinish) {
                    ChatGptEntity entity = (ChatGptEntity) allRecords.get(allRecords.size() - 1);
                    if (!TextUtils.isEmpty(message)) {
                        showResult += message;
                        entity.setContent(showResult);
                    } else {
                        entity.setEnd(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    iv_chat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    showResult = "";
                } else {
                    showResult += message;
                    ChatGptEntity entity = (ChatGptEntity) allRecords.get(allRecords.size() - 1);
                    if (!entity.isEnd()) {
                        entity.setContent(showResult);
                        mAdapter.notifyDataSetChanged();
                        iv_chat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    } else {
                        ChatGptEntity chatGptEntity = new ChatGptEntity();
                        chatGptEntity.setContent(showResult);
                        chatGptEntity.setContentFanyi("");
                        chatGptEntity.setEnd(false);
                        chatGptEntity.setType(0);
                        allRecords.add(chatGptEntity);
                        mAdapter.notifyDataSetChanged();
                        iv_chat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    }
                }
            }
        } else if (msgType.equals("translate")) {
            // In "translate" mode, chunks are buffered until finish and then written as the
            // translation of fanyiObj and of the row at fanyiPosition.
            if (isFinish) {
                if (!TextUtils.isEmpty(message)) {
                    showResult += message;
                }
                fanyiObj.setContentFanyi(showResult);
                if (allRecords.size() > fanyiPosition) {
                    ((ChatGptEntity) allRecords.get(fanyiPosition)).setContentFanyi(showResult);
                    mAdapter.notifyItemChanged(fanyiPosition);
                }
                showResult = "";
            } else {
                showResult += message;
            }
        }
    }

    private ChatGptEntity fanyiObj;

    /**
     * 工具设置
     *
     * @param onType 0  词汇难度    1  语速  2  发音人      3   句子长度      4  字体大小
     * @param posit  位置
     */
    public void setToolsShezhi(int onType, int posit) {
        // onType chooses which level gets posit (0 vocabulary, 1 speed, 2 voice, 3 sentence
        // length, 4 font size), then all five are posted. Any other onType posts the values
        // unchanged. For example, onType 1 with posit 4 sets speed_of_speech to 4, so the next
        // playback defaults to speed 70.
        HashMap<String, Object> params = new HashMap<>();
        if (onType == 0) {
            lexical_difficulty = posit;
        } else if (onType == 1) {
            speed_of_speech = posit;
        } else if (onType == 2) {
            voice_id = posit;
        } else if (onType == 3) {
            sentence_length = posit;
        } else if (onType == 4) {
            font_size = posit;
        }
        params.put("lexical_difficulty", lexical_difficulty);//词汇难度
        params.put("speed_of_speech", speed_of_speech);//语速
        params.put("voice_id", voice_id);//发音人
        params.put("sentence_length", sentence_length);//句子长度
        params.put("font_size", font_size);//字体大小
        presenter.onPostBodyStartRequest("api/setToolsInfo", params, GeneralEntity.class, false);
    }

    /**
     * Handles the "message" extra from the WebSocket service, which carries stream text with
     * "data:" prefixes. Each choice's delta is passed to setChatData, and a "stop" finish reason
     * ends the reply.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String response = intent.getStringExtra("message");
            try {
                if (!TextUtils.isEmpty(response) && !TextUtils.isEmpty(response)) {
                    // When "[DONE]" is absent, only the text from the last "data:" onward is kept,
                    // so a batched broadcast such as "data: {a} data: {b}" is reduced to its last
                    // event. The prefix and marker are then removed, so "data: [DONE]" becomes
                    // empty and only resets msgType.
                    if (response.indexOf("[DONE]") == -1 && response.lastIndexOf("data:") != -1) {
                        response = response.substring(response.lastIndexOf("data:"), response.length());
                    }
                    response = response.replace("data: ", "");
                    response = response.replace("[DONE]", "");
                }
                if (!TextUtils.isEmpty(response)) {
                    // Trimming removes leftover spaces and line breaks around the JSON before Gson
                    // parses it; a parse failure is caught below and resets msgType.
                    ChapGptReceiveMsg entity = mGson.fromJson(response.trim(), ChapGptReceiveMsg.class);
                    if (entity != null) {
                        if (entity.getChoices() != null && entity.getChoices().size() > 0) {
                            for (int i = 0; i < entity.getChoices().size(); i++) {
                                if (!TextUtils.isEmpty(entity.getChoices().get(i).getFinish_reason()) && entity.getChoices().get(i).getFinish_reason().equals("stop")) {
                                    setChatData(entity.getChoices().get(i).getDelta().getContent(), true);
                                    resultMsg = "";
                                    // Returning to "message" after the finishing call means the
                                    // last hint chunk still reaches the dialog, while later chunks
                                    // go to the chat list.
                                    msgType = "message";
                                } else {
                                    if (!TextUtils.isEmpty(entity.getChoices().get(i).getDelta().getContent())) {
                                        setChatData(entity.getChoices().get(i).getDelta().getContent(), false);
                                    } else {
                                        // An empty delta is still passed on as an empty chunk. In
                                        // "message" mode, when the last entry is ended, this
                                        // starts a new row using the current buffer.
                                        setChatData("", false);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    msgType = "message";
                }
            } catch (JsonParseException e) {
                msgType = "message";
            }
        }
    }

    String resultMsg = "";
}
