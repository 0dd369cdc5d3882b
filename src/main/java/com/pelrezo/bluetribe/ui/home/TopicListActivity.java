/*
 * Runs the topic ranking screen: a two-page ViewPager holding a week and a month ranking fragment,
 * two tab labels, a this-month/last-month selector and a header showing the viewer's own rank.
 * initData builds both fragments and hands them the header views, so the selected fragment
 * (through setUserData) and each fragment that finishes loading write the user's rank into the
 * same header. rank_state ties the tab styling, the month selector and the month fragment's query
 * together. Page changes set it to 1 or 2, and the month buttons set 2 or 3 and forward it to the
 * month fragment, which reloads. Ranking rules are fetched through the presenter and shown in a
 * dialog when the rules label is tapped.
 */
package com.pelrezo.bluetribe.ui.home;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.PagerFragmentAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.RankRulesEntity;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题
 */
public class TopicListActivity extends BaseActivity implements ViewI {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Page order matters: index 0 is the week fragment and index 1 the month fragment, and both
     * onPageSelected and the tab clicks rely on that order.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();
    PagerFragmentAdapter fragmentAdapter;
    @BindView(R.id.tv_week_rank)
    TextView tv_week_rank;//周排行
    @BindView(R.id.tv_month_rank)
    TextView tv_month_rank;//月排行
    @BindView(R.id.tv_rules)
    TextView tv_rules;

    @BindView(R.id.ll_rankbg)
    LinearLayout ll_rankbg;
    private PresenterImpl presenter;
    UserInfoEntity.DataBean userInfo;
    private int rank_state = 0;//1周 2月 3上月
    /**
     * The colours are resolved once in init and reused by chageRankState and chageMonthState; they
     * stay 0 until init has run.
     */
    private int colorTran = 0;
    private int colorPurple = 0;
    private int colorGray = 0;
    private int width = 0;
    private int colorWhite = 0;
    MyActivityLevelDialog myActivityLevelDialog;
    /**
     * Kept so the activity can read each fragment's last loaded rankData and forward month
     * changes; both are replaced whenever initData runs again.
     */
    TopicListWeekFragment weekFragment;
    TopicListMonthFragment monthFragment;


    @BindView(R.id.tv_use_state)
    TextView tv_use_state;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.tv_use_name)
    TextView tv_use_name;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_last_month)
    TextView tv_last_month;
    @BindView(R.id.ll_month)
    LinearLayout ll_month;//月份选择

    /**
     * Only the "errorCodeLogout" message closes the screen; messages with any other name are
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        if (msg.name.equals("errorCodeLogout")) {
            finish();
            return;
        }
    }

    @Override
    public void init() {
        presenter = new PresenterImpl(this, mContext);
        userInfo = InfoSava.getInstance().getUserInfo();
        width = MyApp.getScreenWidth(mContext);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        colorTran = mContext.getResources().getColor(R.color.transparent);
        colorPurple = mContext.getResources().getColor(R.color.purple);
        colorGray = mContext.getResources().getColor(R.color.deep_gray);
        colorWhite = mContext.getResources().getColor(R.color.white);
        tv_rules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Keeps the banner at a 1125:720 aspect ratio of the screen width. Multiplying before
        // dividing means integer division drops only the final fraction, e.g. a width of 1080
        // gives 1080 * 720 / 1125 = 777600 / 1125 = 691.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width,
                width * 720 / 1125);
        ll_rankbg.setLayoutParams(lp);
    }

    @Override
    public void initData() {
        // initData can run again from onResume, so the list, fragments and adapter are rebuilt
        // from scratch each time.
        mFragments = new ArrayList<>();
        // Both fragments get the same four header views, so they write the user's rank straight
        // into the activity's header.
        weekFragment = new TopicListWeekFragment(true, tv_use_state, iv_user, tv_use_name, tv_integral);
        monthFragment = new TopicListMonthFragment(true, tv_use_state, iv_user, tv_use_name, tv_integral);
        mFragments.add(weekFragment);
        mFragments.add(monthFragment);
        fragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(fragmentAdapter);
        // A page change sets rank_state from the page index, restyles the tabs, and refreshes the
        // header from that fragment's last loaded data without a new request.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    rank_state = 1;
                    chageRankState();
                    if (weekFragment != null) {
                        weekFragment.setUserData();
                    }
                } else if (position == 1) {
                    rank_state = 2;
                    chageRankState();
                    if (monthFragment != null) {
                        monthFragment.setUserData();
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Applies the week styling directly for the starting page rather than waiting for a page
        // change.
        rank_state = 1;
        chageRankState();
        // Rules are requested again on every initData call; the result arrives in success.
        getRankingRules();
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_list_activity;
    }

    /**
     * 获取排行榜规则
     */
    public void getRankingRules() {
        // Sends no body; the response is parsed into RankRulesEntity and delivered to success.
        presenter.onPostBodyStartRequest("api/getRankingRules", null, RankRulesEntity.class, false);
    }


    /**
     * State 1 highlights the week tab and hides the month selector. State 2 highlights the month
     * tab, shows the selector and calls chageMonthState, which restyles the buttons and reloads
     * the month fragment for the current month. Any other value leaves everything unchanged.
     */
    public void chageRankState() {
        if (rank_state == 1) {
            //周
            tv_week_rank.setTextColor(colorPurple);
            tv_week_rank.setBackgroundResource(R.mipmap.topic_left);
            tv_month_rank.setTextColor(colorGray);
            tv_month_rank.setBackgroundColor(colorTran);
            ll_month.setVisibility(View.GONE);


        } else if (rank_state == 2) {
            //月
            tv_week_rank.setTextColor(colorGray);
            tv_week_rank.setBackgroundColor(colorTran);
            tv_month_rank.setTextColor(colorPurple);
            tv_month_rank.setBackgroundResource(R.mipmap.topic_right);
            ll_month.setVisibility(View.VISIBLE);
            chageMonthState();
        }
    }

    /**
     * Null until the rules request succeeds; while it is null or empty, tapping the rules label
     * does nothing.
     */
    List<RankRulesEntity.DataBean.ListBean> rulesList;

    /**
     * The tab labels only move the pager; the state change itself happens in onPageSelected.
     */
    @OnClick({R.id.tv_week_rank, R.id.tv_month_rank, R.id.tv_rules, R.id.tv_month, R.id.tv_last_month, R.id.tv_my_activation, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_week_rank:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_month_rank:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_rules:
                if (rulesList != null && rulesList.size() > 0)
                    DialogUtils.showIntegralDialog(mContext, rulesList);
                break;
            // The month buttons change rank_state without restyling the tabs. They sit inside
            // ll_month, which is shown only while the month tab is active.
            case R.id.tv_month:
                rank_state = 2;
                chageMonthState();
                break;
            case R.id.tv_last_month:
                rank_state = 3;
                chageMonthState();
                break;
            // The dialog receives the active fragment's last loaded user rank, or null if that
            // fragment has nothing loaded yet. On the month tab this is the rank for whichever
            // month was requested last.
            case R.id.tv_my_activation:
                if (rank_state == 1) {
                    if (weekFragment != null && weekFragment.rankData != null) {
                        myActivityLevelDialog = new MyActivityLevelDialog(rank_state, weekFragment.rankData.getUserRank());
                    } else {
                        myActivityLevelDialog = new MyActivityLevelDialog(rank_state, null);
                    }

                    myActivityLevelDialog.show(getSupportFragmentManager(), "");
                } else if (rank_state == 2) {
                    if (monthFragment != null && monthFragment.rankData != null) {
                        myActivityLevelDialog = new MyActivityLevelDialog(rank_state, monthFragment.rankData.getUserRank());
                    } else {
                        myActivityLevelDialog = new MyActivityLevelDialog(rank_state, null);
                    }

                    myActivityLevelDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }


    /**
     * 排行榜月份改变
     */

    public void chageMonthState() {
        if (rank_state == 2) {
            tv_month.setTextColor(colorWhite);
            tv_month.setBackgroundResource(R.drawable.purple_9f_bg14);
            tv_last_month.setTextColor(colorGray);
            tv_last_month.setBackgroundResource(R.drawable.gray_eee_bg14);
        } else if (rank_state == 3) {
            tv_month.setTextColor(colorGray);
            tv_month.setBackgroundResource(R.drawable.gray_eee_bg14);
            tv_last_month.setTextColor(colorWhite);
            tv_last_month.setBackgroundResource(R.drawable.purple_9f_bg14);
        }
        // monthFragment is still null until initData has created it.
        if (monthFragment != null) {
            monthFragment.chageMonthState(rank_state);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Set on every pause, so the next resume rebuilds the screen; the first resume, which has no
     * pause before it, skips the rebuild.
     */
    private boolean pauseTag = false;

    @Override
    public void onResume() {
        super.onResume();
        if (pauseTag) {
            pauseTag = false;
            // The rebuild recreates both fragments, returns the tab styling to week and
            // re-requests the rules.
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseTag = true;
    }

    @Override
    public void success(String tag, Object data) {
        // Only the rules response is handled here. A code of 0 stores the list for the rules
        // dialog, and any other code shows the server's message.
        if (data instanceof RankRulesEntity) {
            RankRulesEntity rulesEntity = (RankRulesEntity) data;
            if (rulesEntity.getCode() == 0) {
                rulesList = rulesEntity.getData().getList();
            } else {
                ToastUtil.showShort(rulesEntity.getMsg());
            }
        }
    }

    @Override
    public void error(String tag, Object data) {
        // Any failed request shows the failure object's text as a short toast.
        ToastUtil.showShort(data.toString());
    }
}
