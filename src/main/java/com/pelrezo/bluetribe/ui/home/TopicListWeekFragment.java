/*
 * Shows a weekly user ranking: it requests the rank list from the server, fills a RecyclerView
 * through TopicListAdapter, and writes the userRank entry's points, position, name and avatar into
 * header views that sit outside this fragment's layout. Those header views come either from the
 * constructor or, when absent, from the host activity in initView. The presenter reports back
 * through success and error, and any EventBus message triggers a delayed reload. initView must run
 * before lazyLoad, since it creates the presenter that lazyLoad uses.
 */
package com.pelrezo.bluetribe.ui.home;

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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//榜单--本周
public class TopicListWeekFragment extends BaseFragment implements ViewI {
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.rl_nodata)
    RelativeLayout noData;
    @BindView(R.id.no_data)
    RelativeLayout noData2;
    TopicListAdapter mAdapter;
    /**
     * Last list returned by the server; only read inside success.
     */
    private List<TopicRankEntity.DataBean.ListBean> records;
    /**
     * Backing list handed to the adapter; cleared and refilled on each successful response.
     */
    private List<Object> allRecords = new ArrayList<>();
    private PresenterImpl presenter;
    /**
     * When false, initView strips the compound drawables from the empty-state text.
     */
    private boolean isShowNodata;
    /**
     * Header views owned by the host rather than this fragment's layout; null until the
     * constructor supplies them or initView looks them up.
     */
    TextView tv_use_state, tv_integral, tv_use_name;
    ImageView iv_user;
    /**
     * Payload of the last successful response; setUserData re-applies its userRank to the header.
     */
    public TopicRankEntity.DataBean rankData;

    /**
     * Takes the header views from the caller so the fragment can write into them without searching
     * the activity.
     */
    public TopicListWeekFragment(boolean isShowNodata, TextView tv_use_state, ImageView iv_user, TextView tv_use_name, TextView tv_integral) {
        this.isShowNodata = isShowNodata;
        this.tv_integral = tv_integral;
        this.tv_use_name = tv_use_name;
        this.tv_use_state = tv_use_state;
        this.iv_user = iv_user;
    }

    /**
     * The system's way to re-create the page; the header views are then looked up in initView.
     */
    public TopicListWeekFragment() {
        this(true, null, null, null, null);
    }

    /**
     * Runs on the main thread for every EventBusMsg, whatever its content, and reloads one second
     * later; the Handler is created on the main thread, so the Runnable also runs there.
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


    @Override
    protected int getLayoutId() {
        return R.layout.topic_list_week_fragment;
    }

    protected void lazyLoad() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends type 1 with the request; the answer arrives asynchronously in success or error
        // rather than being returned here.
        map.put("type", 1);
        presenter.onPostBodyStartRequest("api/getUserRankList", map, TopicRankEntity.class, false);
    }


    protected void initView() {
        // Only tv_integral is tested: if it is null, all four header views are looked up in the
        // host activity's view hierarchy, which must then contain these ids.
        if (tv_integral == null) {
            tv_use_state = requireActivity().findViewById(R.id.tv_use_state);
            iv_user = requireActivity().findViewById(R.id.iv_user);
            tv_use_name = requireActivity().findViewById(R.id.tv_use_name);
            tv_integral = requireActivity().findViewById(R.id.tv_integral);
        }
        presenter = new PresenterImpl(this, mContext);
        // EventBus throws when the same subscriber registers twice, so the check guards a repeated
        // initView; onDestroyView undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tv_nodata.setText(R.string.rank_no_data);

        if (!isShowNodata) {
            tv_nodata.setCompoundDrawables(null, null, null, null);
        }
        initList();
        initRefresh();
    }

    private void initRefresh() {
    }

    private void initList() {
        //榜单
        mAdapter = new TopicListAdapter(mContext,
                false);
        rvList.setLayoutManager(AdapterLayoutUtils.getLin(getContext()));
        rvList.setAdapter(mAdapter);
    }

    /**
     * Public reload entry for other callers; it only delegates to lazyLoad.
     */
    public void refreshData() {
        lazyLoad();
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
        // Unregistering together with the view stops lazyRefresh from being triggered after the
        // views are released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }

    /**
     * Re-applies the stored rankData to the header, and does nothing before the first successful
     * response or when it had no userRank. A sort of 3 shows "3", while a sort of 0 or below shows
     * the not-ranked text.
     */
    public void setUserData() {
        if (rankData != null && rankData.getUserRank() != null) {
            if (!TextUtils.isEmpty(rankData.getUserRank().getUserIntegral())) {
                tv_integral.setText(rankData.getUserRank().getUserIntegral());
            }
            if (rankData.getUserRank().getSort() > 0) {
                tv_use_state.setText(rankData.getUserRank().getSort() + "");
            } else {
                tv_use_state.setText(R.string.not_rank_list);
            }
            tv_use_name.setText(rankData.getUserRank().getNickname());
            if (!TextUtils.isEmpty(rankData.getUserRank().getHead_img()))
                Glide.with(MyApp.getContext())
                        .load(rankData.getUserRank().getHead_img())
                        .error(R.mipmap.default_user_img)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(iv_user);
            else
                Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(iv_user);
        }
    }

    @Override
    public void success(String tag, Object response) {
        if (response instanceof TopicRankEntity) {
            TopicRankEntity entity = (TopicRankEntity) response;
            // Code 0 marks success; any other code only shows the server message and leaves the
            // list and header as they were.
            if (entity.getCode() == 0) {
                rankData = entity.getData();
                records = entity.getData().getList();
                allRecords.clear();
                // A null or empty list shows both empty-state layouts and hides the list; the
                // adapter is not handed new data in this branch.
                if (records == null || records.size() == 0) {//无数据
                    noData.setVisibility(View.VISIBLE);
                    noData2.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);

                } else {
                    rvList.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    noData2.setVisibility(View.GONE);

                    // Copies into the shared backing list, so the adapter receives allRecords
                    // rather than the response's own list.
                    allRecords.addAll(records);
                    mAdapter.setData(allRecords);
                }
                // Same header update as setUserData, applied directly to the fresh data; a blank
                // integral leaves the previous text in place.
                if (rankData.getUserRank() != null) {
                    if (!TextUtils.isEmpty(rankData.getUserRank().getUserIntegral()))
                        tv_integral.setText(rankData.getUserRank().getUserIntegral());
                    if (rankData.getUserRank().getSort() > 0)
                        tv_use_state.setText(rankData.getUserRank().getSort() + "");
                    else tv_use_state.setText(R.string.not_rank_list);
                    tv_use_name.setText(rankData.getUserRank().getNickname());
                    // A blank avatar URL loads the bundled default image; otherwise the URL is
                    // loaded with the default as its error fallback. Both are cropped to a circle
                    // and tied to the application context rather than to this fragment.
                    if (!TextUtils.isEmpty(rankData.getUserRank().getHead_img()))
                        Glide.with(MyApp.getContext())
                                .load(rankData.getUserRank().getHead_img())
                                .error(R.mipmap.default_user_img)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_user);
                    else
                        Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_user);
                }
            } else ToastUtil.showShort(entity.getMsg());
        }
    }

    @Override
    public void error(String tag, Object response) {
        // Shows the error object's text; the list and header stay unchanged.
        ToastUtil.showShort(response.toString());
    }
}
