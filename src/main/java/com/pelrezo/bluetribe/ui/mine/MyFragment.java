/*
 * Shows the signed-in user's profile tab: a header with avatar, nickname, level and VIP status,
 * and a stats panel that switches between today's and accumulated usage. The cached user from
 * InfoSava fills the header first. loadData and pull-to-refresh then post a member-info request
 * through PresenterImpl, and the reply lands in success, which merges the fields into the same
 * cached DataBean, saves it back and redraws everything. The isToday flag and the userInfo bean
 * are the shared state that setMineData reads each time a usage label is clicked or new data
 * arrives. Header taps and the share and settings rows start other activities, while the VIP row
 * is handed to the listener given at construction.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseFragment;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.chat.ChatShareActivity;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ViewI for its own presenter, so both outcomes of the member-info request come back
 * to success and error below.
 */
public class MyFragment extends BaseFragment implements ViewI{

    /**
     * These views are filled by MyFragment_ViewBinding and set back to null by its unbind, so any
     * code touching them must run only while the view is bound.
     */
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.iv_user_pic)
    ImageView iv_user_pic;
    @BindView(R.id.tv_vip_title)
    TextView tv_vip_title;
    @BindView(R.id.tv_vip_content)
    TextView tv_vip_content;

    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_used_today)
    TextView tv_used_today;
    @BindView(R.id.tv_accumulated_usage)
    TextView tv_accumulated_usage;
    @BindView(R.id.tv_star_num_title)
    TextView tv_star_num_title;
    @BindView(R.id.tv_star_num)
    TextView tv_star_num;
    @BindView(R.id.tv_use_time_title)
    TextView tv_use_time_title;
    @BindView(R.id.tv_use_time)
    TextView tv_use_time;
    @BindView(R.id.tv_topic_num)
    TextView tv_topic_num;
    @BindView(R.id.tv_topic_num_title)
    TextView tv_topic_num_title;
    @BindView(R.id.tv_stun_num_title)
    TextView tv_stun_num_title;
    @BindView(R.id.tv_stun_num)
    TextView tv_stun_num;
    @BindView(R.id.tv_screen_num_title)
    TextView tv_screen_num_title;
    @BindView(R.id.tv_screen_num)
    TextView tv_screen_num;
    @BindView(R.id.now_open)
    ImageView now_open;
    private int width=0;

    private PresenterImpl presenter;
    /**
     * Cached user bean shared by the header, the stats panel and success; success changes it in
     * place and stores it back, so it has to be non-null by the time a response arrives.
     */
    UserInfoEntity.DataBean userInfo;
    /**
     * Selects the stats set that setMineData shows: true for today's usage, false for accumulated;
     * each successful load sets it back to true.
     */
    private boolean isToday=true;
    /**
     * Called with null when the VIP row is tapped; it is either passed in by the owner or, with
     * the no-arg constructor, a lambda that opens the dialog on MainActivity.
     */
    MainActivity.OnItemReceiveLinster onItemReceiveLinster;
    public MyFragment(MainActivity.OnItemReceiveLinster onItemReceiveLinster){

        this.onItemReceiveLinster=onItemReceiveLinster;
    }

    /**
     * The system's way to re-create the tab; VIP recharge then opens on Main.
     */
    public MyFragment() {
        // The activity is looked up only when the row is clicked, so building the fragment before
        // it is attached is fine; the cast holds only while the host is MainActivity, and the data
        // argument is ignored.
        onItemReceiveLinster = data -> ((MainActivity) requireActivity()).showVipRecharageDialog();
    }

    /**
     * The colors must be read before any setMineData call, and the presenter must be built before
     * getUserData runs, because both are set only here.
     */
    @Override
    protected void init() {
        blueColor=mContext.getResources().getColor(R.color.blue);
        grayColor=mContext.getResources().getColor(R.color.deep_gray);
        // Registration here is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // Passing this as the view routes the presenter's responses to success and error.
        presenter=new PresenterImpl(this,mContext);
        width= MyApp.getScreenWidth(mContext);
        initPage();
    }

    @Override
    public void loadData() {
        // Re-reads the cached user each time data loads; a request is sent only when a token is
        // stored, otherwise the screen keeps what the cache gave it.
        userInfo= InfoSava.getInstance().getUserInfo();
        if (InfoSava.getInstance().hasToken()){
            getUserData();
        }

    }
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initPage() {
        // The cache is read here only when userInfo hasn't been set yet; nickname and avatar then
        // come from that cached bean, with the bundled default image when no head image URL is
        // stored.
        if (userInfo==null) {
            userInfo= InfoSava.getInstance().getUserInfo();
            tv_nickname.setText(userInfo.getNickname());

                if (!TextUtils.isEmpty(userInfo.getHead_img())){
                    // A failed load falls back to the default image, and both branches crop the
                    // picture to a circle.
                    Glide.with(MyApp.getContext()).load(userInfo.getHead_img()).error(R.mipmap.default_user_img)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
                }else {
                    Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(iv_user_pic);
                }

        }

        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserData();
                // The spinner closes at once instead of waiting for the reply; the new data
                // appears later through success.
                refreshLayout.finishRefresh();
            }
        });
        // Turns off pull-up load-more, so only pull-down refresh is active.
        srfLayout.setEnableLoadMore(false);


    }

    @OnClick({R.id.iv_user_pic, R.id.tv_nickname, R.id.rl_share, R.id.iv_share, R.id.rl_set, R.id.iv_set, R.id.rl_vip,
            R.id.tv_used_today, R.id.tv_accumulated_usage,R.id.tv_level})
    public void onClick(View view) {
        // The avatar, nickname and level all open the profile screen; the two usage labels only
        // switch isToday and redraw from the cached bean, without a new request.
        switch (view.getId()) {
            case R.id.iv_user_pic:
            case R.id.tv_nickname:
            case R.id.tv_level:
                startActivity(new Intent(getContext(), UserMsgActivity.class));
                break;
            case R.id.tv_used_today:
                isToday=true;
                setMineData();
                break;
            case R.id.tv_accumulated_usage:
                isToday=false;
                setMineData();
                break;
            case R.id.rl_set:
            case R.id.iv_set:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.rl_share:
            case R.id.iv_share:
                startActivity(new Intent(getContext(), ChatShareActivity.class));
                break;
            // This is the last case, so it needs no break; with a null listener the tap does
            // nothing.
            case R.id.rl_vip:
                if (onItemReceiveLinster!=null){
                    onItemReceiveLinster.onShowVipRecharge(null);
                }



        }
    }
    /**
     * Highlight colors for the selected and unselected usage label, loaded in init.
     */
    private int blueColor,grayColor;


    /**
     * Redraws the stats panel for the current isToday: the selected label becomes blue, bold and
     * 18sp, the other gray, normal and 14sp, and the five titles switch to the today or
     * accumulated strings. Each value is the server string plus a unit suffix, with 0 when the
     * string is empty; for example, a launch_num of "5" shows "5 次" and an empty one "0 次".
     */
    public void setMineData() {

        if (isToday) {
            tv_used_today.setTextColor(blueColor);
            tv_used_today.setTextSize(18);
            tv_used_today.setTypeface(Typeface.DEFAULT_BOLD);
            tv_accumulated_usage.setTextColor(grayColor);
            tv_accumulated_usage.setTextSize(14);
            tv_accumulated_usage.setTypeface(Typeface.DEFAULT);
            tv_star_num_title.setText(R.string.today_star_num);
            tv_use_time_title.setText(R.string.today_use_time);
            tv_topic_num_title.setText(R.string.today_topic_num);
            tv_stun_num_title.setText(R.string.today_stun_num);
            tv_screen_num_title.setText(R.string.today_screen_num);
            // With no user or no today block, all five values are reset to zero, so numbers from
            // the other set don't linger.
            if (userInfo!=null&&userInfo.getToday_usage()!=null){
                    if (!TextUtils.isEmpty(userInfo.getToday_usage().getLaunch_num())){
                        tv_star_num.setText(userInfo.getToday_usage().getLaunch_num() + " 次");
                    }else {
                        tv_star_num.setText("0 次");
                    }

                if (!TextUtils.isEmpty(userInfo.getToday_usage().getUsage_duration())){
                    tv_use_time.setText(userInfo.getToday_usage().getUsage_duration() + " 小时");
                }else {
                    tv_use_time.setText("0 小时");
                }

                if (!TextUtils.isEmpty(userInfo.getToday_usage().getTopic_num())){
                    tv_topic_num.setText(userInfo.getToday_usage().getTopic_num() + " 个");
                }else {
                    tv_topic_num.setText("0 个");
                }

                if (!TextUtils.isEmpty(userInfo.getToday_usage().getAnswer_num())){
                    tv_stun_num.setText(userInfo.getToday_usage().getAnswer_num() + " 次");
                }else {
                    tv_stun_num.setText("0 次");
                }

                if (!TextUtils.isEmpty(userInfo.getToday_usage().getScreen_num())){
                    tv_screen_num.setText(userInfo.getToday_usage().getScreen_num() + " 次");
                }else {
                    tv_screen_num.setText("0 次");
                }
            }else {
                    tv_star_num.setText("0 次");
                    tv_use_time.setText("0 小时");
                    tv_topic_num.setText("0 个");
                    tv_stun_num.setText("0 次");
                    tv_screen_num.setText("0 次");
            }

        } else {
            tv_accumulated_usage.setTextColor(blueColor);
            tv_accumulated_usage.setTextSize(18);
            tv_accumulated_usage.setTypeface(Typeface.DEFAULT_BOLD);
            tv_used_today.setTextColor(grayColor);
            tv_used_today.setTextSize(14);
            tv_used_today.setTypeface(Typeface.DEFAULT);
            tv_star_num_title.setText(R.string.acc_star_num);
            tv_use_time_title.setText(R.string.acc_use_time);
            tv_topic_num_title.setText(R.string.acc_topic_num);
            tv_stun_num_title.setText(R.string.acc_stun_num);
            tv_screen_num_title.setText(R.string.acc_screen_num);
            // Same per-field zero fallback as above, applied to the accumulated block.
            if (userInfo!=null&&userInfo.getAll_usage()!=null){
                if (!TextUtils.isEmpty(userInfo.getAll_usage().getLaunch_num())){
                    tv_star_num.setText(userInfo.getAll_usage().getLaunch_num() + " 次");
                }else {
                    tv_star_num.setText("0 次");
                }

                if (!TextUtils.isEmpty(userInfo.getAll_usage().getUsage_duration())){
                    tv_use_time.setText(userInfo.getAll_usage().getUsage_duration() + " 小时");
                }else {
                    tv_use_time.setText("0 小时");
                }

                if (!TextUtils.isEmpty(userInfo.getAll_usage().getTopic_num())){
                    tv_topic_num.setText(userInfo.getAll_usage().getTopic_num() + " 个");
                }else {
                    tv_topic_num.setText("0 个");
                }

                if (!TextUtils.isEmpty(userInfo.getAll_usage().getAnswer_num())){
                    tv_stun_num.setText(userInfo.getAll_usage().getAnswer_num() + " 次");
                }else {
                    tv_stun_num.setText("0 次");
                }

                if (!TextUtils.isEmpty(userInfo.getAll_usage().getScreen_num())){
                    tv_screen_num.setText(userInfo.getAll_usage().getScreen_num() + " 次");
                }else {
                    tv_screen_num.setText("0 次");
                }
            }else {
                tv_star_num.setText("0 次");
                tv_use_time.setText("0 小时");
                tv_topic_num.setText("0 个");
                tv_stun_num.setText("0 次");
                tv_screen_num.setText("0 次");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment;
    }

    /**
     * Saves no state and doesn't call super, so nothing from this fragment is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }



    /**
     * Posts to api/getMemberInfo with no body; the parsed UserInfoEntity comes back to success,
     * and a failure goes to error.
     */
    public void getUserData() {
        presenter.onPostBodyStartRequest("api/getMemberInfo", null, UserInfoEntity.class,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
    }
    /**
     * Only a UserInfoEntity with code 0 updates the screen; any other code shows the server
     * message as a toast. Fields are copied one by one into the existing userInfo instead of
     * replacing it, so members not copied here keep their earlier values.
     */
    @Override
    public void success(String api, Object o) {
        if (o instanceof UserInfoEntity) {
            UserInfoEntity userInfoEntity = (UserInfoEntity) o;
            if (userInfoEntity.getCode() == 0) {
                UserInfoEntity.DataBean bean = userInfoEntity.getData();
                userInfo.setMobile(bean.getMobile());
                userInfo.setMember_id(bean.getMember_id());
                userInfo.setAge(bean.getAge());
                userInfo.setNickname(bean.getNickname());
                userInfo.setHead_img(bean.getHead_img());
                userInfo.setVip_id(bean.getVip_id());
                userInfo.setVip_end_time(bean.getVip_end_time());
                userInfo.setIs_vip(bean.getIs_vip());
                userInfo.setSex(bean.getSex());
                userInfo.setBalance(bean.getBalance());
                userInfo.setStatus(bean.getStatus());
                userInfo.setLast_login_time(bean.getLast_login_time());
                userInfo.setUpdate_time(bean.getUpdate_time());
                userInfo.setCreate_time(bean.getCreate_time());
                userInfo.setIntegral(bean.getIntegral());
                userInfo.setInterest(bean.getInterest());
                userInfo.setLevel(bean.getLevel());

                // Today's usage is rebuilt in a fresh bean that takes only the non-empty counters;
                // the accumulated block is kept by reference and replaced only when the response
                // carries one.
                if (bean.getToday_usage()!=null){
                    UserInfoEntity.DataBean.TodayUsageBean todayUsageBean=new UserInfoEntity.DataBean.TodayUsageBean();
                    if (!TextUtils.isEmpty(bean.getToday_usage().getAnswer_num())){
                        todayUsageBean.setAnswer_num(bean.getToday_usage().getAnswer_num());
                    }
                    if (!TextUtils.isEmpty(bean.getToday_usage().getUsage_duration())){
                        todayUsageBean.setUsage_duration(bean.getToday_usage().getUsage_duration());
                    }
                    if (!TextUtils.isEmpty(bean.getToday_usage().getLaunch_num())){
                        todayUsageBean.setLaunch_num(bean.getToday_usage().getLaunch_num());
                    }
                    if (!TextUtils.isEmpty(bean.getToday_usage().getScreen_num())){
                        todayUsageBean.setScreen_num(bean.getToday_usage().getScreen_num());
                    }
                    if (!TextUtils.isEmpty(bean.getToday_usage().getTopic_num())){
                        todayUsageBean.setTopic_num(bean.getToday_usage().getTopic_num());
                    }
                    userInfo.setToday_usage(todayUsageBean);
                }
                if (bean.getAll_usage()!=null){
                    userInfo.setAll_usage(bean.getAll_usage());
                }
                // Stores the merged bean, so later reads from InfoSava in loadData and initPage
                // see the new values.
                InfoSava.getInstance().setUserInfo(userInfo);
                tv_nickname.setText(userInfo.getNickname());

                if (!TextUtils.isEmpty(userInfo.getHead_img())){
                    Glide.with(MyApp.getContext()).load(userInfo.getHead_img()).error(R.mipmap.default_user_img)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_pic);
                }else {
                    Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(iv_user_pic);
                }

                // For example, a level of 3 shows "Level 3".
                tv_level.setText("Level "+userInfo.getLevel());

                // An is_vip of 0 shows the not-opened text; any other value formats the end time
                // into the vip_end_time string.
                if (userInfo.getIs_vip()==0) {
                    tv_vip_title.setText(R.string.vip_title);
                    tv_vip_content.setText(R.string.not_yet_opened);
                    now_open.setVisibility(View.VISIBLE);
                }else{
                    tv_vip_title.setText(R.string.vip_title);
                    tv_vip_content.setText(mContext.getResources().getString(R.string.vip_end_time, userInfo.getVip_end_time()));
                    now_open.setVisibility(View.VISIBLE);
                }

                // A fresh load always puts the panel back on the today set.
                isToday=true;
                setMineData();
            } else {
                ToastUtil.showShort(userInfoEntity.getMsg());
            }

        }
    }

    @Override
    public void error(String api, Object o) {
        // Shows whatever the presenter passed as the failure through its toString, so that object
        // must not be null.
        ToastUtil.showShort(o.toString());
    }

}
