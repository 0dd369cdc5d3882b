/*
 * Runs the home tab: a banner, a check-in streak and rank, a two-page pager that switches between
 * a hot-topic list and a practice-mode list, and a dialog for five lesson tool settings. init
 * builds the pager and tab header, loadData asks for the banner and the tool settings, and
 * onResume asks for check-in data each time the tab comes back. Every request goes through one
 * PresenterImpl, and every reply lands in success, which tells replies apart by the type of the
 * parsed entity rather than by url. The five tool settings are shared state: the server reply
 * fills them, the dialog shows them, setToolsShezhi changes one and posts all five, and a
 * successful post fetches them again.
 */
package com.pelrezo.bluetribe.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.stx.xhb.androidx.XBanner;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.PagerFragmentAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseFragment;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.HomeBannerEntity;
import com.pelrezo.bluetribe.entity.HomeCheckinRankEntity;
import com.pelrezo.bluetribe.entity.HotTopicEntity;
import com.pelrezo.bluetribe.entity.IsVipEntity;
import com.pelrezo.bluetribe.entity.ToolsInfoEntity;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.test.LevelTestFirstActivity;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.util.screen.ScreenSizeUtils;
import com.pelrezo.bluetribe.util.screen.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements ViewI {

    /**
     * The listener is handed to both child list fragments and is also used by showVipHit to open
     * VIP recharge.
     */
    public HomeFragment(MainActivity.OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * The system's way to re-create the tab; VIP recharge then opens on Main.
     */
    public HomeFragment() {
        // requireActivity() is cast, so this path only works while the fragment is attached to a
        // MainActivity.
        onItemReceiveLinster = data -> ((MainActivity) requireActivity()).showVipRecharageDialog();
    }

    //广告条
    @BindView(R.id.banner)
    XBanner banner;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        if (msg.name.equals("update_check_in")) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    private PresenterImpl presenter;
    private int width = 0;
    //页码
    private int page = 1;

    private int colorGray = 0;

    private int colorBlue = 0;

    PagerFragmentAdapter fragmentAdapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    UserInfoEntity.DataBean userInfo;

    /**
     * 状态 1 热门主题    2 会话模式
     */
    private int home_state = 1;

    ArrayList<Fragment> mFragments = new ArrayList<>();
    HotTopicFragment hotTopicFragment;//热门主题fragment
    PracticeModeFragment practiceModeFragment;//会话模式fragment
    /**
     * 连续打卡天数
     */
    @BindView(R.id.tv_clock_today)
    TextView tv_clock_today;
    /**
     * 打卡排名
     */
    @BindView(R.id.tv_topic_num)
    TextView tv_topic_num;
    /**
     * 热门主题
     */
    @BindView(R.id.tv_hot_topic)
    TextView tv_hot_topic;
    /**
     * 热门主题下划线
     */
    @BindView(R.id.view_hot_topic)
    View view_hot_topic;
    /**
     * 会话模式
     */
    @BindView(R.id.tv_practice_mode)
    TextView tv_practice_mode;
    /**
     * 会话模式下划线
     */
    @BindView(R.id.view_practice_mode)
    View view_practice_mode;

    @BindView(R.id.rl_today)
    RelativeLayout rl_today;

    @BindView(R.id.rl_topic)
    RelativeLayout rl_topic;

    ToolsInfoEntity.DataBean toolsData;

    /**
     * Tool settings start at 3 (voice 0) and keep these values until the tools reply arrives; they
     * are what the tools dialog shows and what setToolsShezhi posts.
     */
    private int lexical_difficulty = 3;
    private int speed_of_speech = 3;
    private int voice_id = 0;
    private int sentence_length = 3;
    private int font_size = 3;

    @Override
    protected void init() {
        // The colours must be read before chageHomeState runs below, or both tabs would be painted
        // with colour 0.
        colorBlue = mContext.getResources().getColor(R.color.deep_blue);
        colorGray = mContext.getResources().getColor(R.color.deep_gray);
        EventBus.getDefault().register(this);
        // The presenter must exist before loadData or onResume send any request, since every
        // request method uses it.
        presenter = new PresenterImpl(this, mContext);
        width = MyApp.getScreenWidth(mContext);
        // initPage runs first so the tab header is painted for the default state 1 (hot topics,
        // pager page 0).
        initPage();
        chageHomeState();
    }

    MainActivity.OnItemReceiveLinster onItemReceiveLinster;

    @Override
    public void loadData() {
        // Read again here so success has a user object to update when a user info reply arrives.
        userInfo = InfoSava.getInstance().getUserInfo();
        getBannerData();
        getToolsInfo();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    private void initPage() {
        if (userInfo == null) {
            userInfo = InfoSava.getInstance().getUserInfo();
        }

        initListener();

        mFragments = new ArrayList<>();
        // The first argument, 1 or 2, matches home_state for each page, and the list order sets
        // the pager positions: 0 for hot topics, 1 for practice mode.
        hotTopicFragment = new HotTopicFragment(1, true, onItemReceiveLinster);
        practiceModeFragment = new PracticeModeFragment(2, true, onItemReceiveLinster);
        //添加fragment
        mFragments.add(hotTopicFragment);
        mFragments.add(practiceModeFragment);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        fragmentAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and header taps both end here, so home_state is only changed in this
                // method; positions other than 0 and 1 are ignored.
                if (position == 0) {
                    home_state = 1;
                    chageHomeState();
                } else if (position == 1) {
                    home_state = 2;
                    chageHomeState();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 改变状态
     */
    public void chageHomeState() {
        // The selected tab is blue at 22sp with its underline shown, and the other is gray at 16sp
        // with its underline gone; any state other than 1 or 2 leaves the header as it is.
        if (home_state == 1) {
            tv_hot_topic.setTextColor(colorBlue);
            tv_hot_topic.setTextSize(22);
            tv_practice_mode.setTextColor(colorGray);
            tv_practice_mode.setTextSize(16);

            view_hot_topic.setVisibility(View.VISIBLE);
            view_practice_mode.setVisibility(View.GONE);
        } else if (home_state == 2) {
            tv_hot_topic.setTextColor(colorGray);
            tv_hot_topic.setTextSize(16);
            tv_practice_mode.setTextColor(colorBlue);
            tv_practice_mode.setTextSize(22);

            view_hot_topic.setVisibility(View.GONE);
            view_practice_mode.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_gj, R.id.iv_sx, R.id.rl_practice_mode, R.id.rl_hot_topic, R.id.rl_today, R.id.rl_topic})
    public void onClick(View v) {
        switch (v.getId()) {
            // Each case forwards to another part of the app; the two tab rows only move the pager,
            // and onPageSelected then updates home_state and the header.
            case R.id.iv_sx:
                InfoSava.getInstance().visitorIsLogin();
                break;
            case R.id.iv_gj:
                //检查membership
                isVip();
                break;
            case R.id.rl_practice_mode://会话模式
                viewPager.setCurrentItem(1);
                break;
            case R.id.rl_hot_topic://热门话题
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_today://今日打卡
                navigateTo(ClockTodayActivity.class);
                break;
            case R.id.rl_topic://打卡排名
                navigateTo(TopicListActivity.class);
                break;
        }
    }

    public void showVipHit() {
        String hint = mContext.getResources().getString(R.string.open_vip_hit);
        // Confirming the dialog hands off to the listener with null data, which in the no-argument
        // constructor's case opens VIP recharge on MainActivity.
        DialogUtils.showOpenVipHitDialog(mContext, hint, true, new DialogUtils.OnVipHitListener() {
            @Override
            public void onVipHit() {
                if (onItemReceiveLinster != null)
                    onItemReceiveLinster.onShowVipRecharge(null);
            }
        });
    }

    /**
     * action picks the setting to change (0 lexical difficulty, 1 speech speed, 2 voice, 3
     * sentence length, 4 font size), e.g. action 1 with value 5 sets speed_of_speech to 5. Any
     * other action changes nothing, yet all five current values are still posted.
     */
    public void setToolsShezhi(int action, int value) {
        HashMap<String, Object> map = new HashMap<>();
        if (action == 0) {
            lexical_difficulty = value;
        } else if (action == 1) {
            speed_of_speech = value;
        } else if (action == 2) {
            voice_id = value;
        } else if (action == 3) {
            sentence_length = value;
        } else if (action == 4) {
            font_size = value;
        }
        map.put("lexical_difficulty", lexical_difficulty);
        map.put("speed_of_speech", speed_of_speech);
        map.put("voice_id", voice_id);
        map.put("sentence_length", sentence_length);
        map.put("font_size", font_size);
        // The reply comes back as a GeneralEntity, and on success that branch fetches the tools
        // info again.
        presenter.onPostBodyStartRequest("api/setToolsInfo", map, GeneralEntity.class, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the check-in counters and the test-mode check are refreshed
        // each time the tab is shown.
        getHomeData();
        // isPause is only true after onPause, so the hot-topic list is reloaded when the tab
        // returns, not on its first resume.
        if (isPause) {
            isPause = false;
            if (hotTopicFragment != null)
                hotTopicFragment.refreshData();
        }
    }

    boolean isPause = false;

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    public void getHomeData() {
        presenter.onPostBodyStartRequest("api/getContinuousCheckInAndRank", null, HomeCheckinRankEntity.class, false);
    }

    public void getToolsInfo() {
        presenter.onPostBodyStartRequest("api/getToolsInfo", null, ToolsInfoEntity.class, false);
    }

    public void getBannerData() {
        presenter.onPostBodyStartRequest("api/banner", null, HomeBannerEntity.class, false);
    }

    public void isVip() {
        presenter.onPostBodyStartRequest("api/isVipUser", null, IsVipEntity.class, false);
    }

    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success(String url, Object data) {
        // Each branch checks the reply's code: 0 means success, and any other code shows the
        // server message as a toast.
        if (data instanceof UserInfoEntity) {
            UserInfoEntity userInfoEntity = (UserInfoEntity) data;
            if (userInfoEntity.getCode() == 0) {
                UserInfoEntity.DataBean dataEntity = userInfoEntity.getData();
                userInfo.setMobile(dataEntity.getMobile());
                userInfo.setMember_id(dataEntity.getMember_id());
                userInfo.setAge(dataEntity.getAge());
                userInfo.setNickname(dataEntity.getNickname());
                userInfo.setHead_img(dataEntity.getHead_img());
                userInfo.setVip_id(dataEntity.getVip_id());
                userInfo.setVip_end_time(dataEntity.getVip_end_time());
                userInfo.setIs_vip(dataEntity.getIs_vip());
                userInfo.setSex(dataEntity.getSex());
                userInfo.setBalance(dataEntity.getBalance());
                userInfo.setStatus(dataEntity.getStatus());
                userInfo.setLast_login_time(dataEntity.getLast_login_time());
                userInfo.setUpdate_time(dataEntity.getUpdate_time());
                userInfo.setCreate_time(dataEntity.getCreate_time());
                userInfo.setIntegral(dataEntity.getIntegral());

                // The merged user object is stored back so later InfoSava reads see the server's
                // values.
                InfoSava.getInstance().setUserInfo(userInfo);

                if (!InfoSava.getInstance().isAnchor()) {
                    //每个用户每天只记录一次
                    String isAnchor = queryVal("isAnchor" + userInfo.getMember_id(), "");
                    String today = Utils.getDateToString(System.currentTimeMillis(), "yyyyMMdd");
                    if (!isAnchor.equals(today)) {
                        insertVal("isAnchor" + userInfo.getMember_id(), today);
                    }
                }
            } else {
                ToastUtil.showShort(userInfoEntity.getMsg());
            }
        } else if (data instanceof HomeBannerEntity) {
            final HomeBannerEntity bannerEntity = (HomeBannerEntity) data;
            if (bannerEntity.getCode() == 0) {
                HomeBannerEntity.DataBean dataEntity = bannerEntity.getData();
                final List<HomeBannerEntity.DataBean.ListBean> records = dataEntity.getList();

                //动态设置banner的长和宽
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                // Width is the screen width less 30dp; height is screen width times 140/345 in
                // integer math, e.g. a 1080 px screen gives 151200/345 = 438 px.
                layoutParams.width = ScreenSizeUtils.getScreenWidth() - ScreenUtil.dp2px(mContext, 30);
                layoutParams.height = ScreenSizeUtils.getScreenWidth() * 140 / 345;

                banner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Rounds the banner's corners with a 12dp radius; setClipToOutline below
                        // makes the child images follow that shape.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtil.dp2px(mContext, 12));
                    }
                });
                banner.setClipToOutline(true);
                banner.setData(records, null);

                banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, final int position) {
                        // position indexes the same records list that was passed to setData, so
                        // the two must stay the same list.
                        HomeBannerEntity.DataBean.ListBean picBean = records.get(position);

                        if (!TextUtils.isEmpty(picBean.getImage())) {
                            Glide.with(mContext).load(picBean.getImage()).into((ImageView) view);
                        }

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                });
                // Autoplay only runs with two or more banners; a null or one-item list stays
                // still.
                if (records != null && records.size() > 1) {
                    banner.setAutoPlayAble(true);
                } else {
                    banner.setAutoPlayAble(false);
                }
            } else {
                ToastUtil.showShort(bannerEntity.getMsg());
            }
        } else if (data instanceof HotTopicEntity) {
            HotTopicEntity hotTopicEntity = (HotTopicEntity) data;
            if (hotTopicEntity.getCode() == 0) {
                HotTopicEntity.DataBean dataEntity = hotTopicEntity.getData();
                List<HotTopicEntity.DataBean.ListBean> records = dataEntity.getList();
            } else {
                ToastUtil.showShort(hotTopicEntity.getMsg());
            }
        } else if (data instanceof ToolsInfoEntity) {
            ToolsInfoEntity toolsInfoEntity = (ToolsInfoEntity) data;
            if (toolsInfoEntity.getCode() == 0) {
                toolsData = toolsInfoEntity.getData();
                // Only the first entry of the tools list is read.
                if (toolsData.getTools() != null && toolsData.getTools().size() > 0) {

                    ToolsInfoEntity.DataBean.ToolsBean toolsBean = toolsInfoEntity.getData().getTools().get(0);
                    if (toolsBean != null) {
                        lexical_difficulty = toolsBean.getLexical_difficulty();
                        speed_of_speech = toolsBean.getSpeed_of_speech();
                        voice_id = toolsBean.getVoice_id();
                        sentence_length = toolsBean.getSentence_length();
                        font_size = toolsBean.getFont_size();
                        // A 0 from the server is treated as unset and replaced by the default 3;
                        // voice_id is left as received, since 0 is its default.
                        if (lexical_difficulty == 0) lexical_difficulty = 3;
                        if (speed_of_speech == 0) speed_of_speech = 3;
                        if (sentence_length == 0) sentence_length = 3;
                        if (font_size == 0) font_size = 3;
                    }
                }
                if (toolsData.getVoice() != null && toolsData.getVoice().size() > 0) {
                    for (int i = 0; i < toolsData.getVoice().size(); i++) {
                        // Stores the name of the voice whose id matches voice_id under
                        // "default_voice"; if none matches nothing is written, and if several
                        // match, the last one wins.
                        if (toolsInfoEntity.getData().getVoice().get(i).getId() == voice_id) {
                            insertVal("default_voice", toolsInfoEntity.getData().getVoice().get(i).getVoice_name());
                        }
                    }
                }
            } else {
                ToastUtil.showShort(toolsInfoEntity.getMsg());
            }
        } else if (data instanceof HomeCheckinRankEntity) {
            HomeCheckinRankEntity homeCheckinRankEntity = (HomeCheckinRankEntity) data;
            if (homeCheckinRankEntity.getCode() == 0) {

                //测试模式
                if (homeCheckinRankEntity.getData().getIs_testing() == 0) {
                    DialogUtils.showOralTestDialog(mContext, new DialogUtils.OnLevelTestClickListener() {
                        @Override
                        public void onLevelTestClick(AlertDialog dialog, String numberofquestions) {
                            // The chosen question count is passed as a string extra named
                            // "question_number".
                            Intent intent = new Intent(mContext, LevelTestFirstActivity.class);
                            intent.putExtra("question_number", numberofquestions);
                            startActivity(intent);
                        }
                    });
                }
                // Concatenating with "" turns the number into text; passing an int to setText
                // would be taken as a string resource id.
                tv_clock_today.setText("" + homeCheckinRankEntity.getData().getCheckIn().getContinuousDays());
                tv_topic_num.setText("" + homeCheckinRankEntity.getData().getUserRank());
            } else {
                ToastUtil.showShort(homeCheckinRankEntity.getMsg());
            }
        } else if (data instanceof IsVipEntity) {
            IsVipEntity isVipEntity = (IsVipEntity) data;
            if (isVipEntity.getCode() == 0) {
                isVipData = isVipEntity.getData();
                // A missing data object counts as not VIP, as does any isVip value other than 1.
                if (isVipData == null || isVipData.getIsVip() != 1) {
                    showVipHit();
                } else {
                    // The voice list may be null if the tools reply has not arrived yet; the
                    // dialog then opens with the default values.
                    DialogUtils.showToolsDialog(mContext, toolsData == null ? null : toolsData.getVoice(), lexical_difficulty, speed_of_speech,
                            voice_id, sentence_length, font_size, new DialogUtils.OnChangeToolsSet() {
                                @Override
                                public void onChangeToolsSet(Dialog dialog, int action, int value) {
                                    // Each change in the dialog is posted right away through
                                    // setToolsShezhi.
                                    setToolsShezhi(action, value);
                                }
                            });
                }
            } else {
                ToastUtil.showShort(isVipEntity.getMsg());
            }
        } else if (data instanceof GeneralEntity) {

            GeneralEntity generalEntity = (GeneralEntity) data;
            if (generalEntity.getCode() == 0) {
                // The only GeneralEntity request in this class is the tools save, so success here
                // means reloading the saved settings.
                getToolsInfo();
            } else {
                ToastUtil.showShort(generalEntity.getMsg());
            }

        }
    }

    IsVipEntity.DataBean isVipData;

    @Override
    public void error(String url, Object errorMsg) {
        // Any failed request, whatever its url, ends in a short toast of the error text.
        ToastUtil.showShort(errorMsg.toString());
    }
}
