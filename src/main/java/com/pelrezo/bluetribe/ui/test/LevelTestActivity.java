/*
 * Runs a proficiency quiz one question at a time against the server. init reads question_number
 * from the intent, parses it as the total count and posts api/getCerfQuestion. Each reply reaches
 * success, which either shows the result dialog when the reply carries a CEFR level or reads the
 * question type and renders it through showQuestion. The adapter's onSelect stores the picked
 * answer in selectA, and tapping next posts it to api/nextCerfQuestion and sets isAnswer. Back
 * asks for confirmation and then posts api/endCefrQuiz, and a logout event finishes the activity.
 */
package com.pelrezo.bluetribe.ui.test;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.LevelTestFillInAdapter;
import com.pelrezo.bluetribe.adapter.LevelTestPicAdapter;
import com.pelrezo.bluetribe.adapter.LevelTestTranslateAdapter;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.CerfQuestionEntity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.view.CustomActionBar;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 水平测试
 */
public class LevelTestActivity extends BaseActivity implements ViewI, LevelTestPicAdapter.OnItemReceiveLinster, LevelTestTranslateAdapter.OnItemReceiveLinster, LevelTestFillInAdapter.OnItemReceiveLinster {
    @BindView(R.id.cab)
    CustomActionBar cab;
    @BindView(R.id.tv_text_level)
    TextView tv_text_level;
    @BindView(R.id.tv_text_accuracy)
    TextView tv_text_accuracy;
    @BindView(R.id.tf_level_test)
    TagFlowLayout tf_level_test;
    @BindView(R.id.rl_select_pic)
    RelativeLayout rl_select_pic;
    @BindView(R.id.tv_fillin)
    TextView tv_fillin;

    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Data of the latest successful reply; each reply replaces it, and rendering, selection and
     * submission all read it.
     */
    CerfQuestionEntity.DataBean cerfQuestion;

    /**
     * Rebuilt for every shown question over that question's answer list.
     */
    LevelTestFillInAdapter levelTestFillInAdapter;

    private PresenterImpl presenter;
    /**
     * Raw count from the intent; sent unchanged as question_number on the first request and as
     * questions_num with each answer.
     */
    private String question_number = "";
    /**
     * Parsed total, shown as the denominator of the progress text; with serial 3 and a total of 20
     * the bar reads "3/20".
     */
    private int questionNum = 0;
    private int pro = 0;
    /**
     * Type of the current question. showQuestion only handles 3; any other value leaves the previous
     * question on screen.
     */
    private int type = 0;
    private List<View> proList = new ArrayList<>();


    public LevelTestActivity() {
    }

    /**
     * Runs on the main thread while registered, that is, between onCreate and onDestroy; only
     * "errorCodeLogout" acts, by closing the quiz, and other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.name) {
            case "errorCodeLogout":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to, and holding, a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.level_test_activity;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        // Until an answer has been submitted the bar's back image just closes the page; after that
        // it goes through the end-quiz confirmation.
        cab.setBarImage("1", this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAnswer) {
                    backRequest();
                } else {
                    finish();
                }
            }
        });
        cab.setBarCenter(mContext.getResources().getString(R.string.proficiency_test), 0, null);
        question_number = getIntent().getStringExtra("question_number");
        // Integer.parseInt throws NumberFormatException when the extra is absent or not a whole
        // number, so callers must pass a numeric string.
        questionNum = Integer.parseInt(question_number);

        presenter = new PresenterImpl(this, mContext);
        HashMap<String, Object> params = new HashMap<>();
        params.put("question_number", question_number);
        // Reply is handled in success, which renders the first question.
        presenter.onPostBodyStartRequest("api/getCerfQuestion", params, CerfQuestionEntity.class, false);

    }


    /**
     * Fills the level label from the question's CEFR value, shows the fill-in container with the
     * question text and hands the answers to a new adapter whose item callbacks come back to
     * onSelect.
     */
    public void showQuestion() {
        switch (type) {
            case 3://填空选择
                tv_text_level.setText(mContext.getResources().getString(R.string.test_level, cerfQuestion.getQ().getCefr()));
                // An empty accuracy leaves whatever text the label already had.
                if (!TextUtils.isEmpty(cerfQuestion.getAccuracy())) {
                    tv_text_accuracy.setText(cerfQuestion.getAccuracy());
                }
                rl_select_pic.setVisibility(View.VISIBLE);
                tv_fillin.setText(cerfQuestion.getQ().getQuestion());
                levelTestFillInAdapter = new LevelTestFillInAdapter(cerfQuestion.getA(), mContext, tf_level_test);
                levelTestFillInAdapter.setOnItemReceiveLinster(this);
                tf_level_test.setAdapter(levelTestFillInAdapter);
                break;
        }
    }


    /**
     * Next submits only when an answer is picked, sending the question id, the answer id and the
     * count; a tap on ll_bofang has no effect.
     */
    @OnClick({R.id.tv_next, R.id.ll_bofang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (selectA != null) {
                    // Set before the request is sent, so the bar's back image asks for
                    // confirmation even if this request fails.
                    isAnswer = true;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("question_id", cerfQuestion.getQ().getQuestion_id());
                    params.put("answer_id", selectA.getAnswer_id());
                    params.put("questions_num", question_number);
                    presenter.onPostBodyStartRequest("api/nextCerfQuestion", params, CerfQuestionEntity.class, false);
                } else {
                    ToastUtil.showShort(R.string.select_answer_hit);
                }
                break;
            case R.id.ll_bofang:
                break;
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void success(String url, Object data) {
        // All three requests (get, next, end) reply with CerfQuestionEntity, and url is not
        // checked. The reply alone decides between a next question and the final result.
        if (data instanceof CerfQuestionEntity) {
            CerfQuestionEntity entity = (CerfQuestionEntity) data;
            // Code 0 means success; any other code only shows the server message and keeps the
            // current question.
            if (entity.getCode() == 0) {
                cerfQuestion = entity.getData();
                // Cleared so every question needs a fresh pick before next will submit.
                selectA = null;
                // A non-empty CEFR level marks the end of the quiz: the result dialog is shown and
                // closing it finishes the activity; otherwise the reply holds the next question.
                if (!TextUtils.isEmpty(cerfQuestion.getCefrLevel())){
                    DialogUtils.showTestResultDialog(this, cerfQuestion, new DialogUtils.OnTestResultListener() {
                        @Override
                        public void onClose(Dialog dialog) {
                            finish();
                        }
                    });
                }else {
                    type = cerfQuestion.getQ().getType();
                    cab.setBarRightTextContent(cerfQuestion.getSerial()+"/"+questionNum, mContext.getResources().getColor(R.color.blue));
                    showQuestion();
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object erroeValue) {
        ToastUtil.showShort(erroeValue.toString());
    }

    /**
     * Stores the answer at the tapped position; the guard skips a null or empty answer list, and
     * position must lie inside that list.
     */
    @Override
    public void onSelect(int position) {
        if (cerfQuestion.getA() != null && cerfQuestion.getA().size() > 0) {
            selectA = cerfQuestion.getA().get(position);
        }
    }

    @Override
    public void onUnSelect(int position) {

    }

    /**
     * Answer picked for the current question; null until onSelect runs and again after each
     * successful reply.
     */
    CerfQuestionEntity.DataBean.ABean selectA;

    /**
     * Becomes true on the first submission and is not reset afterwards.
     */
    boolean isAnswer = false;

    /**
     * The back key always asks for confirmation whatever isAnswer holds, and because super is not
     * called for it, the default back handling does not run here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backRequest();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shows the confirmation with the test_end_hit text; the positive button dismisses it and ends
     * the quiz, while the negative one only dismisses it.
     */
    public void backRequest(){
        DialogUtils.getInstance();
        DialogUtils.showAlertDialog(this,mContext.getResources().getString(R.string.test_end_hit));
        DialogUtils.setOnButtonClickListener(new DialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                endCerf();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }



    /**
     * Posts with no body parameters; the reply comes through success, where a CEFR level opens the
     * result dialog.
     */
    public void endCerf(){
        presenter.onPostBodyStartRequest("api/endCefrQuiz", null, CerfQuestionEntity.class, false);
    }

}
