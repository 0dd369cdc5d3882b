/*
 * Shows a paged list of hot topics and, when a topic is tapped, checks the user's VIP status
 * before opening a chat screen for that topic. Pages of ten come from api/getHotTopic. refreshData
 * resets the page counter to 1 and loadMore advances it, and success merges each response into
 * allRecords, which backs the adapter. A tap stores the topic in selectTopic and requests
 * api/isVipUser. A VIP answer leads to a microphone permission request, and a granted permission
 * starts ChatGPTActivity with that topic, while non-VIP users get a dialog whose action goes to
 * the recharge listener. initView must run before any request, because it creates the presenter.
 */
package com.pelrezo.bluetribe.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.HomeTopicAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseFragment;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.HotTopicEntity;
import com.pelrezo.bluetribe.entity.IsVipEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.chat.ChatGPTActivity;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the network callback (ViewI) for its own presenter and as the adapter's item listener,
 * so both server responses and item taps arrive in this class.
 */
public class HotTopicFragment extends BaseFragment implements ViewI, HomeTopicAdapter.OnItemReceiveLinster {

    @BindView(R.id.rv_hot_topic)
    RecyclerView rv_hot_topic;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    /**
     * Page number sent with the next request. It starts at 1 and is changed only by refreshData
     * and loadMore, and success reads it to decide between replacing the list and appending to it.
     */
    int page = 1;
    private HomeTopicAdapter mAdapter;
    /**
     * Holds only the most recent page from the server; the full list lives in allRecords.
     */
    private List<HotTopicEntity.DataBean.ListBean> records;
    private PresenterImpl presenter;
    /**
     * Accumulates every loaded page, and this same list instance is handed to the adapter after
     * each change.
     */
    private List<Object> allRecords = new ArrayList<>();
    private SharedPreferences mSharedPreferences;

    /**
     * Any EventBusMsg reloads the list from page 1 after one second.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lazyRefresh(EventBusMsg msg) {
        // The subscriber runs on the main thread, so this Handler is bound to the main looper and
        // refreshData starts its request there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 1000);
    }

    protected void lazyLoad() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        // The reply comes back through this fragment's success or error, parsed as HotTopicEntity.
        presenter.onPostBodyStartRequest("api/getHotTopic", map, HotTopicEntity.class, false);
    }

    public void isVip() {
        // Sends no body; the reply is handled by the IsVipEntity branch of success.
        presenter.onPostBodyStartRequest("api/isVipUser", null, IsVipEntity.class, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hot_topic_fragment;
    }

    protected void initView() {
        // privacy_key is set to true on every initView, so the check in isPrivacyConfirm passes
        // once the view has been set up.
        mSharedPreferences = mContext.getSharedPreferences("blue_sp_ttit", Context.MODE_PRIVATE);
        mSharedPreferences.edit().putBoolean("privacy_key", true).apply();

        // lazyLoad and isVip use this presenter, so they need initView to have run first.
        presenter = new PresenterImpl(this, mContext);
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated initView from failing. onDestroyView undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initRefresh();
    }

    private void initList() {
        rv_hot_topic.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeTopicAdapter(mContext, false, rv_hot_topic);
        mAdapter.setOnItemReceiveLinster(this);
        rv_hot_topic.setAdapter(mAdapter);

        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
                // The spinner closes at once, not when the response arrives; the new items appear
                // later through success.
                refreshLayout.finishRefresh();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
                // By the time this spinner closes, loadMore has already raised page and sent the
                // request.
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initRefresh() {
    }

    public void refreshData() {
        page = 1;
        lazyLoad();
    }

    public void loadMore() {
        // The counter moves before the request so that success sees the new value. After page 1,
        // for example, this asks for page 2, and its items are appended.
        page++;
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
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void success(String url, Object data) {
        if (data instanceof HotTopicEntity) {
            HotTopicEntity hotTopicEntity = (HotTopicEntity) data;
            // A code of 0 counts as success. Any other code shows the server's message and leaves
            // the current list unchanged.
            if (hotTopicEntity.getCode() == 0) {
                records = hotTopicEntity.getData().getList();
                // On page 1 the backing list is cleared first. If that page is empty, the adapter
                // shows the cleared list.
                if (page == 1) {
                    allRecords.clear();
                    if (records == null || records.size() == 0) {
                        mAdapter.setData(allRecords);
                        return;
                    }
                    allRecords.addAll(records);
                    mAdapter.setData(allRecords);
                } else {
                    // Later pages are appended. An empty or missing page leaves the list as it was.
                    if (records == null || records.size() == 0) {
                        return;
                    }
                    allRecords.addAll(records);
                    mAdapter.setData(allRecords);
                }
            } else {
                ToastUtil.showShort(hotTopicEntity.getMsg());
            }
        } else if (data instanceof IsVipEntity) {
            IsVipEntity isVipEntity = (IsVipEntity) data;
            if (isVipEntity.getCode() == 0) {
                isVipData = isVipEntity.getData();
                // Only isVip equal to 1 counts as VIP. Null data or any other value shows the
                // recharge hint instead.
                if (isVipData != null && isVipData.getIsVip() == 1) {
                    isPrivacyConfirm();
                } else {
                    showVipHit();
                }
            } else {
                ToastUtil.showShort(isVipEntity.getMsg());
            }
        }
    }

    public void showVipHit() {
        // The dialog's action forwards to the listener given at construction. With a null
        // listener, that tap calls nothing here.
        DialogUtils.showOpenVipHitDialog(mContext, mContext.getResources().getString(R.string.open_vip_hit), true, new DialogUtils.OnVipHitListener() {
            @Override
            public void onVipHit() {
                if (onItemReceiveLinster != null) {
                    onItemReceiveLinster.onShowVipRecharge(null);
                }
            }
        });
    }

    @Override
    public void error(String url, Object data) {
        // Shows whatever the presenter passed as error data, using its toString.
        ToastUtil.showShort(data.toString());
    }

    private int type;
    private boolean isShowNodata;
    /**
     * Receives the VIP recharge request from showVipHit; it is set by the constructors.
     */
    MainActivity.OnItemReceiveLinster onItemReceiveLinster;

    /**
     * type and isShowNodata are stored as given. The listener may be null, and then the VIP hint's
     * action does nothing.
     */
    public HotTopicFragment(int type, boolean isShowNodata, MainActivity.OnItemReceiveLinster onItemReceiveLinster) {
        this.type = type;
        this.isShowNodata = isShowNodata;
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * The system's way to re-create Home's first page; VIP recharge then opens on Main.
     */
    public HotTopicFragment() {
        this(1, true, null);
        onItemReceiveLinster = data -> ((MainActivity) requireActivity()).showVipRecharageDialog();
    }

    public void deleteHopic() {
    }

    /**
     * Topic from the last tap. It is kept across the VIP request and the permission prompt, then
     * sent to ChatGPTActivity.
     */
    HotTopicEntity.DataBean.ListBean selectTopic;

    @Override
    public void onDetails(Object item) {
        // Items of any other type are ignored, so no VIP request is sent for them.
        if (item instanceof HotTopicEntity.DataBean.ListBean) {
            selectTopic = (HotTopicEntity.DataBean.ListBean) item;
            isVip();
        }
    }

    IsVipEntity.DataBean isVipData;

    private void isPrivacyConfirm() {
        // Defaults to false when the key is absent, and then no permission prompt appears.
        if (mSharedPreferences.getBoolean("privacy_key", false)) {
            mPermissionResult.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Registered as a field initializer because Android requires activity-result launchers to be
     * registered before the fragment is started.
     */
    private ActivityResultLauncher<String> mPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            granted -> {
                // If the permission is denied, nothing happens and the chat screen is not opened.
                if (granted) {
                    Intent intent = new Intent(mContext, ChatGPTActivity.class);
                    intent.putExtra("topic", selectTopic);
                    startActivity(intent);
                    MyApp.initializeMsc(mContext);
                }
            });
}
