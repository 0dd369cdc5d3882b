/*
 * Plays an intro GIF once, then reveals a panel of five school levels. Each level tap stores its
 * number in level and repaints the backgrounds through changeLevelBg. The confirm button opens
 * MainActivity in a fresh task, but only after a level has been chosen. initData, success and the
 * EventBus handler are empty, and error only shows a toast.
 */
package com.pelrezo.bluetribe.ui.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectLevelActivity extends BaseActivity implements ViewI {

    @BindView(R.id.mSVGAKninghtood)
    ImageView mSVGAKninghtood;
    @BindView(R.id.rl_select_level)
    RelativeLayout rl_select_level;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_primary_school)
    TextView tv_primary_school;
    @BindView(R.id.tv_middle_school)
    TextView tv_middle_school;
    @BindView(R.id.tv_high_school)
    TextView tv_high_school;
    @BindView(R.id.tv_university)
    TextView tv_university;
    @BindView(R.id.tv_postgraduate)
    TextView tv_postgraduate;

    /**
     * 0 means nothing chosen; 1 to 5 match levelViews[level - 1].
     */
    private int level=0;
    /**
     * Filled in init in level order, so index i holds the view for level i + 1; changeLevelBg
     * depends on that order.
     */
    private TextView[] levelViews=new TextView[5];

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg data) {//UI线程
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
        // Registration is needed for the @Subscribe handler to receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        // These assignments must come after the views are bound and before any level click,
        // because changeLevelBg touches all five entries.
        levelViews[0] = tv_primary_school;
        levelViews[1] = tv_middle_school;
        levelViews[2] = tv_high_school;
        levelViews[3] = tv_university;
        levelViews[4] = tv_postgraduate;
        // The GIF comes from the app's assets as a GifDrawable delivered to a custom target, so
        // this code can set its loop count and react when playback ends.
        Glide.with(SelectLevelActivity.this)
                .asGif()
                .load("file:///android_asset/home.gif")
                .into(new CustomTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {


                        // With a single loop, onAnimationEnd fires after one play, and that
                        // callback swaps the GIF for the level panel.
                        resource.setLoopCount(1);
                        mSVGAKninghtood.setImageDrawable(resource);
                        resource.start();
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                // The level panel is made visible only here, once the GIF
                                // finishes, and the image is hidden in the same step.
                                mSVGAKninghtood.setVisibility(View.GONE);
                                rl_select_level.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                    }
                });
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_primary_school, R.id.tv_middle_school, R.id.tv_high_school, R.id.tv_university, R.id.tv_postgraduate, R.id.tv_btn})
    public void onViewClicked(View view) {
        // Each level button sets level to its position, from 1 for primary school up to 5 for
        // postgraduate, then repaints.
        switch (view.getId()) {
            case R.id.tv_primary_school:
                level=1;
                changeLevelBg();
                break;
            case R.id.tv_middle_school:
                level=2;
                changeLevelBg();
                break;
            case R.id.tv_high_school:
                level=3;
                changeLevelBg();
                break;
            case R.id.tv_university:
                level=4;
                changeLevelBg();
                break;
            case R.id.tv_postgraduate:
                level=5;
                changeLevelBg();
                break;
            case R.id.tv_btn:
                // level is still 0 until a level is tapped, so in that case the button shows a
                // hint toast instead of leaving.
                if(level>0){
                    Intent intent = new Intent(mContext, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK drops every activity below MainActivity, so back
                    // from MainActivity does not return here or to earlier screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }else{
                    ToastUtil.showShort(R.string.select_level_hit);
                }
                break;
        }
    }

    /**
     * For example, level 3 marks levelViews[2] as selected and the other four as default. With
     * level 0, all five stay default.
     */
    public void changeLevelBg() {
        for (int i = 0; i < levelViews.length; i++) {
            if ((i + 1) == level) {
                levelViews[i].setBackgroundResource(R.drawable.select_level_selected_bg);
            } else {
                levelViews[i].setBackgroundResource(R.drawable.select_level_default_bg);
            }
        }
        // Set on every call, so after the first choice the button keeps its selected look.
        tv_btn.setBackgroundResource(R.mipmap.select_level_selected);
    }

    @Override
    public void success(String url, Object result) {
    }

    @Override
    public void error(String url, Object result) {
        // Shows the error result as text.
        ToastUtil.showShort(result.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_level_activity;
    }
}
