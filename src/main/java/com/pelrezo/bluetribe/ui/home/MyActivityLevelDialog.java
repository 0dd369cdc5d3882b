/*
 * Shows a bottom dialog, half the screen tall, with a user's activity score and activity log taken
 * from the UserRankBean passed to the constructor. onViewCreated creates the presenter and loads
 * the no-data drawable. Then initView fills in the title, score and list, and initRefresh turns
 * off both pull gestures, so the content stays as it was passed in. The list is shown only when
 * the log has entries; otherwise the no-data panel takes its place.
 */
package com.pelrezo.bluetribe.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.MyActivityLevelAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseDialogFragment;
import com.pelrezo.bluetribe.entity.TopicRankEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyActivityLevelDialog extends BaseDialogFragment implements ViewI {

    private int width = 0;
    private int height = 0;
    private Drawable nodataDrw;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_week_activity_level)
    TextView tv_week_activity_level;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * A value of 1 selects the weekly title and 2 the monthly one; any other value keeps the title
     * from the layout.
     */
    private int rank_state;
    int page = 1;
    private List<Object> allRecords = new ArrayList<>();
    private PresenterImpl presenter;
    MyActivityLevelAdapter mAdapter;
    /**
     * May be null, and then initView shows a score of 0 and the no-data panel.
     */
    TopicRankEntity.DataBean.UserRankBean userRankBean;

    public MyActivityLevelDialog(int rank_state, TopicRankEntity.DataBean.UserRankBean userRankBean) {
        this.rank_state = rank_state;
        this.userRankBean = userRankBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_level_dialog_layout;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        height = MyApp.getScreenHeight(getContext());
        // Half the screen height in pixels, by integer division: a 2400-pixel screen gives 1200.
        int h = (height * 50) / 100;

        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = h;
        // Full width and bottom gravity, together with the bottom-to-top animation, make the
        // dialog slide up from the bottom edge.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new PresenterImpl(this, getContext());
        width = MyApp.getScreenWidth(getContext());
        nodataDrw = getContext().getResources().getDrawable(R.mipmap.vip_record_no_data);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set here to
        // its intrinsic size before initView uses it.
        nodataDrw.setBounds(0, 0, nodataDrw.getIntrinsicWidth(), nodataDrw.getIntrinsicHeight());
        // initView uses nodataDrw from the lines above, so this order must be kept.
        initView();
        initRefresh();

        initData();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentHalfBackgroundDiaolg;
    }

    public void initView() {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyActivityLevelAdapter(getContext());
        rv_list.setAdapter(mAdapter);

        tv_nodata.setText(R.string.no_record);
        tv_nodata.setCompoundDrawables(null, nodataDrw, null, null);

        if (rank_state == 1) { // 周排行榜
            tv_title.setText(R.string.week_activity_level);
        } else if (rank_state == 2) {// 月排行榜
            tv_title.setText(R.string.month_activity_level);
        }

        // An empty or missing score shows 0 instead of a blank.
        if (userRankBean != null && !TextUtils.isEmpty(userRankBean.getUserIntegral())) {
            tv_week_activity_level.setText(userRankBean.getUserIntegral());
        } else {
            tv_week_activity_level.setText("0");
        }

        // Cleared first so that a repeated call does not duplicate the log entries.
        allRecords.clear();
        if (userRankBean != null && userRankBean.getActivity_log() != null && userRankBean.getActivity_log().size() != 0) {
            rv_list.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            allRecords.addAll(userRankBean.getActivity_log());
            mAdapter.setData(allRecords);
        } else {
            noData.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        // With both gestures off, nothing reloads the list after initView has filled it.
        srfLayout.setEnableLoadMore(false);
        srfLayout.setEnableRefresh(false);
    }

    public void initData() {
        page = 1;
        request();
    }

    @Override
    public void success(String url, Object data) {
    }

    @Override
    public void error(String url, Object data) {
        ToastUtil.showShort(data.toString());
    }

    private void request() {
    }
}
