/*
 * Shows the user's VIP open records as a paged list in a bottom sheet half the screen tall.
 * onViewCreated creates the presenter, sets up the list and the empty-state view, wires
 * pull-to-refresh and load-more, then asks for page 1. Each request posts the page number and a
 * limit of 10 to "api/vipHistory", and the presenter answers through success or error. The page
 * field is shared state: refresh resets it to 1, load-more raises it before asking, error lowers
 * it again, and success reads it to choose between replacing and appending.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.VipOpenRecordAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseDialogFragment;
import com.pelrezo.bluetribe.entity.VipOpenRecordEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * vip开通记录弹窗
 */
public class VipOpenRecordDialog extends BaseDialogFragment implements ViewI {

    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    VipOpenRecordAdapter mAdapter;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private PresenterImpl presenter;
    private Drawable nodataDrw;

    private int width = 0;
    private int height = 0;

    @Override
    protected void setWindowAttributes(Window window) {
        height = MyApp.getScreenHeight(getContext());
        // Height is half the screen in integer pixels; for example, a 2000 px screen gives
        // 2000*50/100 = 1000.
        int v=height*50/100;
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height =v;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentHalfBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_recharge_record_dialog_layout;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before initData runs, because request() calls it.
        presenter = new PresenterImpl(this,getContext());
        width = MyApp.getScreenWidth(getContext());
        nodataDrw = getContext().getResources().getDrawable(R.mipmap.vip_record_no_data);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon's
        // intrinsic size is set here before initView uses it.
        nodataDrw.setBounds(0,0,nodataDrw.getIntrinsicWidth(),nodataDrw.getIntrinsicHeight());
        // initView has to come first so mAdapter is non-null when a response reaches success;
        // initData comes last so the listeners are in place before the first load.
        initView();
        initRefresh();
        initData();
    }

    public void initView() {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new VipOpenRecordAdapter(getContext());
        rv_list.setAdapter(mAdapter);
        tv_nodata.setText(R.string.no_record);
        tv_nodata.setCompoundDrawables(null,nodataDrw,null,null);
    }


    private void initRefresh() {
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes success clear allRecords, so a refresh replaces the
                // list instead of duplicating it. finishRefresh is called right after the request
                // is sent, not when the response arrives.
                initData();
                refreshLayout.finishRefresh();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before request() so the post carries the next page number.
                page++;
                request();
                refreshLayout.finishLoadMore();
            }
        });
    }

    public void initData() {
        page = 1;
        request();
    }

    /**
     * Holds only the most recent page from the server; allRecords keeps the running total.
     */
    private List<VipOpenRecordEntity.DataBean.ListBean> records;
    //分页
    int page = 1;
    private void request() {
        HashMap<String ,Object> params = new HashMap<>();
        params.put("page",page);
        params.put("limit",10);
        presenter.onPostBodyStartRequest("api/vipHistory", params, VipOpenRecordEntity.class,false);
    }

    /**
     * Accumulates every page shown so far, and the same list is handed to the adapter after each
     * change.
     */
    private List<Object> allRecords = new ArrayList<>();
    @OnClick({R.id.iv_close})
    public void onClick(View v){
        if (v.getId() == R.id.iv_close){
            dismiss();
        }
    }
    @Override
    public void success(String tag, Object o) {
        if (o instanceof VipOpenRecordEntity){
            VipOpenRecordEntity entity = (VipOpenRecordEntity)o;
            // Only code 0 counts as success; any other code shows the server's msg as a toast.
            if (entity.getCode() == 0){
                records = entity.getData().getList();
                if (page == 1) {
                    // Cleared before the null check, so an empty first page also drops earlier
                    // rows.
                    allRecords.clear();
                    if (records != null && records.size() != 0) {
                        rv_list.setVisibility(View.VISIBLE);
                        noData.setVisibility(View.GONE);
                        allRecords.addAll(records);
                        mAdapter.setData(allRecords);
                    } else {
                        // The empty first page shows the no-data view with the icon and text set
                        // in initView.
                        noData.setVisibility(View.VISIBLE);
                        rv_list.setVisibility(View.GONE);
                    }
                } else {
                    // An empty or null later page marks the end of paging and returns without
                    // touching the adapter.
                    if (records == null || records.size() == 0) {
                        srfLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    allRecords.addAll(records);
                    mAdapter.setData(allRecords);
                }
            }else {
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void error(String tag, Object data) {
        // A failed later page is asked for again by the next load-more.
        if (page > 1) {
            // For example, if load-more moves page from 2 to 3 and that call fails, page goes back
            // to 2. A failing first page stays at 1, so page never drops below 1.
            page--;
        }
        ToastUtil.showShort(data.toString());
    }
}
