/*
 * Loads and shows the monthly topic ranking for either the current or the previous month, and
 * writes the viewer's own rank into header views owned by the hosting activity. The header views
 * come from the constructor; if they are absent, initView looks them up in the activity. initView
 * sets up the list, the no-data view, the presenter and the EventBus subscription, then calls
 * chageMonthState, which triggers lazyLoad. lazyLoad posts type, year and month to the ranking
 * endpoint, and success either fills the list or shows the empty layouts, then updates the header.
 * rank_state 2 selects the current month and any other value the previous one; the activity
 * changes it through chageMonthState, and any EventBus message causes a reload one second later.
 */
package com.pelrezo.bluetribe.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.TopicListAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseFragment;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.TopicRankEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.AdapterLayoutUtils;
import com.pelrezo.bluetribe.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicListMonthFragment extends BaseFragment implements ViewI {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.rl_nodata)
    RelativeLayout noData;//无数据
    @BindView(R.id.no_data)
    RelativeLayout noData2;//无数据
    /**
     * Given its bounds in initView before it is attached to tv_nodata.
     */
    private Drawable nodataDrw;
    private PresenterImpl presenter;
    TopicListAdapter mAdapter;
    /**
     * The last loaded page of rows; allRecords is cleared and refilled from it on each successful
     * load and handed to the adapter.
     */
    private List<TopicRankEntity.DataBean.ListBean> records;
    private List<Object> allRecords = new ArrayList<>();
    /**
     * Public so the activity can read the user rank for its dialog; null until the first
     * successful load.
     */
    public TopicRankEntity.DataBean rankData;
    /**
     * 2 means the current month and 3 the previous month, as set by the activity; it starts on the
     * current month.
     */
    private int rank_state = 2;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;

    /**
     * These header views belong to the activity and are shared with the week fragment.
     */
    TextView tv_use_state;
    /**
     * Created once in initView, so every later request computes its year and month from that
     * moment.
     */
    Calendar calendar;
    TextView tv_integral;


    TextView tv_use_name;
    ImageView iv_user;
    private int colorWhite = 0;
    private int colorGray = 0;

    /**
     * When false, initView removes the no-data image and leaves only the text.
     */
    private boolean isShowNodata;

    /**
     * The header views are stored as given. If tv_integral is null, initView looks up all four
     * views in the hosting activity.
     */
    public TopicListMonthFragment(boolean isShowNodata, TextView tv_use_state, ImageView iv_user, TextView tv_use_name, TextView tv_integral) {
        this.tv_integral = tv_integral;
        this.tv_use_name = tv_use_name;
        this.tv_use_state = tv_use_state;
        this.iv_user = iv_user;
        this.isShowNodata = isShowNodata;
    }

    /**
     * The system's way to re-create the page; the header views are then looked up in initView.
     */
    public TopicListMonthFragment() {
        this(true, null, null, null, null);
    }


    /**
     * Reacts to every EventBusMsg whatever its name, and reloads with the current rank_state after
     * one second. The Handler is created on the main thread, because delivery uses
     * ThreadMode.MAIN, so lazyLoad also runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lazyRefresh(EventBusMsg msg) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lazyLoad();
            }
        }, 1000);
    }

    /**
     * Calendar.MONTH counts from 0. For example, in March MONTH is 2: state 2 sends month 3, and
     * any other state sends month 2, which is February as a 1-based month, with the year
     * unchanged. type is always 2.
     */
    protected void lazyLoad() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 2);
        int year = calendar.get(Calendar.YEAR);
        int month;
        if (rank_state == 2) {
            month = calendar.get(Calendar.MONTH) + 1;
        } else {
            month = calendar.get(Calendar.MONTH);
            // last month of January is December of the previous year
            if (month == 0) {
                month = 12;
                year = year - 1;
            }
        }
        map.put("year", year);
        map.put("month", month);
        presenter.onPostBodyStartRequest("api/getUserRankList", map, TopicRankEntity.class, false);
    }


    @Override
    protected void init() {
        initView();
    }


    @Override
    protected void loadData() {
        refreshData();
    }


    @Override
    public void onDestroyView() {
        // Unregistered here, and re-registered in initView only if it is not already registered.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    protected void initView() {
        // tv_integral alone decides whether all four header views are looked up from the activity.
        if (tv_integral == null) {
            tv_use_state = requireActivity().findViewById(R.id.tv_use_state);
            iv_user = requireActivity().findViewById(R.id.iv_user);
            tv_use_name = requireActivity().findViewById(R.id.tv_use_name);
            tv_integral = requireActivity().findViewById(R.id.tv_integral);
        }
        nodataDrw = getContext().getResources().getDrawable(R.mipmap.vip_record_no_data);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic size first; otherwise the image would have no size.
        nodataDrw.setBounds(0, 0, nodataDrw.getIntrinsicWidth(), nodataDrw.getIntrinsicHeight());
        colorWhite = mContext.getResources().getColor(R.color.white);
        colorGray = mContext.getResources().getColor(R.color.deep_gray);
        calendar = Calendar.getInstance();
        presenter = new PresenterImpl(this, mContext);
        // EventBus throws if a subscriber is registered twice, so the check lets initView run
        // again after the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tv_nodata.setText(R.string.no_record);
        tv_nodata.setCompoundDrawables(null, nodataDrw, null, null);
        if (!isShowNodata)
            tv_nodata.setCompoundDrawables(null, null, null, null);
        initList();
        initRefresh();
        // Makes the first request, by storing rank_state and calling refreshData.
        chageMonthState(rank_state);
    }


    private void initList() {
        mAdapter = new TopicListAdapter(mContext, false);
        rvList.setLayoutManager(AdapterLayoutUtils.getLin(getContext()));
        rvList.setAdapter(mAdapter);
    }

    private void initRefresh() {

    }


    /**
     * loadData and chageMonthState both load through here.
     */
    public void refreshData() {
        lazyLoad();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.topic_list_month_fragment;
    }

    /**
     * Reloads immediately. The reply arrives later in success, so until then rankData still holds
     * the previous month's data.
     */
    public void chageMonthState(int rank_state) {
        this.rank_state = rank_state;
        refreshData();
    }

    /**
     * Re-applies the last loaded data to the shared header and does nothing when nothing is loaded
     * or there is no user rank. An empty integral leaves the old text in place. A sort of 5 shows
     * "5", while 0 or less shows the not-ranked string.
     */
    public void setUserData() {
        if (rankData != null && rankData.getUserRank() != null) {
            if (!TextUtils.isEmpty(rankData.getUserRank().getUserIntegral()))
                tv_integral.setText(rankData.getUserRank().getUserIntegral());
            if (rankData.getUserRank().getSort() > 0) {
                tv_use_state.setText("" + rankData.getUserRank().getSort());
            } else {
                tv_use_state.setText(R.string.not_rank_list);
            }
            tv_use_name.setText(rankData.getUserRank().getNickname());
            if (!TextUtils.isEmpty(rankData.getUserRank().getHead_img())) {
                // Loading through the application context ties the request to the app rather than
                // to this fragment. A failed URL falls back to the default avatar, and either
                // image is cropped to a circle.
                Glide.with(MyApp.getContext())
                        .load(rankData.getUserRank().getHead_img())
                        .error(R.mipmap.default_user_img)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(iv_user);
            } else {
                Glide.with(MyApp.getContext())
                        .load(R.mipmap.default_user_img)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(iv_user);
            }
        }
    }

    @Override
    public void success(String tag, Object data) {
        // Only ranking responses with code 0 update the screen; any other code shows the server's
        // message and keeps the previous data.
        if (data instanceof TopicRankEntity) {
            TopicRankEntity rankEntity = (TopicRankEntity) data;
            if (rankEntity.getCode() == 0) {
                rankData = rankEntity.getData();
                records = rankEntity.getData().getList();
                // Cleared before refilling so rows from an earlier month don't remain. For an
                // empty page the adapter gets no new data; instead the list is hidden and both
                // no-data layouts are shown.
                allRecords.clear();
                if (records == null || records.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                    noData2.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                } else {
                    rvList.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    noData2.setVisibility(View.GONE);
                    allRecords.addAll(records);
                    mAdapter.setData(allRecords);
                }
                // Updates the header with the same rules as setUserData.
                if (rankData.getUserRank() != null) {
                    if (!TextUtils.isEmpty(rankData.getUserRank().getUserIntegral()))
                        tv_integral.setText(rankData.getUserRank().getUserIntegral());
                    if (rankData.getUserRank().getSort() > 0) {
                        tv_use_state.setText("" + rankData.getUserRank().getSort());
                    } else {
                        tv_use_state.setText(R.string.not_rank_list);
                    }
                    tv_use_name.setText(rankData.getUserRank().getNickname());
                    if (!TextUtils.isEmpty(rankData.getUserRank().getHead_img())) {
                        Glide.with(MyApp.getContext())
                                .load(rankData.getUserRank().getHead_img())
                                .error(R.mipmap.default_user_img)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_user);
                    } else {
                        Glide.with(MyApp.getContext())
                                .load(R.mipmap.default_user_img)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_user);
                    }
                }
            } else {
                ToastUtil.showShort(rankEntity.getMsg());
            }
        }
    }

    @Override
    public void error(String tag, Object data) {
        // A failed request shows its text as a toast and leaves the list and header as they were.
        ToastUtil.showShort(data.toString());
    }
}
