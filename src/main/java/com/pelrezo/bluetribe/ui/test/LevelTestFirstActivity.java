/*
 * Shows the introduction page of the proficiency test before the quiz itself starts. init sets a
 * transparent action bar and a two-column image grid, then posts api/getCefrTransitionalPage.
 * success fills the titles, description and content text and the grid from the reply. The start
 * button opens LevelTestActivity with the question_number extra passed through unchanged and
 * closes this page. A logout event on the bus also closes it.
 */
package com.pelrezo.bluetribe.ui.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.LevelTestFirstPicAdapter;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.CefrTransitionalPageEntity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.view.CustomActionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 水平测试
 */
public class LevelTestFirstActivity extends BaseActivity implements ViewI {
    @BindView(R.id.cab)
    CustomActionBar cab;

    @BindView(R.id.tv_cefr_levels)
    TextView tv_cefr_levels;
    @BindView(R.id.tv_cefr_levels_hit)
    TextView tv_cefr_levels_hit;
    @BindView(R.id.tv_cefr_levels_hit2)
    TextView tv_cefr_levels_hit2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    LevelTestFirstPicAdapter mAdapter;

    private PresenterImpl presenter;
    /**
     * Kept as the raw intent string; it is parsed only later, in LevelTestActivity.
     */
    private String question_number = "";

    /**
     * Transparent colour read once in init and used as the action bar background.
     */
    private int colorTran;

    public LevelTestFirstActivity() {
    }

    /**
     * Delivered on the main thread between onCreate and onDestroy; "errorCodeLogout" closes the
     * page, and other names are ignored.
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
        EventBus.getDefault().unregister(this);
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
        // Must stay paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.level_test_first_activity;
    }

    @Override
    public void init() {
        // Null when the extra is missing; it is forwarded as is, so LevelTestActivity then fails
        // when it parses it.
        question_number = getIntent().getStringExtra("question_number");
        colorTran = mContext.getResources().getColor(R.color.transparent);
        cab.setBarImage("1", this);
        cab.setBackground(colorTran, this);

        presenter = new PresenterImpl(this, mContext);
        // Two images per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new LevelTestFirstPicAdapter(mContext);
        recyclerview.setAdapter(mAdapter);

        // Sends no body parameters; the reply fills the page in success.
        presenter.onPostBodyStartRequest("api/getCefrTransitionalPage", null, CefrTransitionalPageEntity.class, false);
    }


    /**
     * finish after startActivity removes this page from the back stack, so leaving the quiz does
     * not return to the introduction.
     */
    @OnClick({R.id.tv_star})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_star:
                Intent intent = new Intent(mContext, LevelTestActivity.class);
                intent.putExtra("question_number", question_number);
                startActivity(intent);
                finish();
                break;
        }

    }


    @Override
    public void success(String url, Object data) {
        // Replies of any other type are ignored.
        if (data instanceof CefrTransitionalPageEntity) {
            CefrTransitionalPageEntity levelTestFirstEntity = (CefrTransitionalPageEntity) data;
            if (levelTestFirstEntity.getCode() == 0) {
                tv_cefr_levels.setText(levelTestFirstEntity.getData().getEn_title());
                tv_cefr_levels_hit.setText(levelTestFirstEntity.getData().getEn_desc());
                tv_cefr_levels_hit2.setText(levelTestFirstEntity.getData().getContent());
                cab.setBarCenter(levelTestFirstEntity.getData().getCn_title(), 0, null);
                // setData runs only for a non-empty image list, so a missing or empty list leaves
                // the grid unchanged.
                if (levelTestFirstEntity.getData().getImg() != null && levelTestFirstEntity.getData().getImg().size() > 0) {
                    mAdapter.setData(levelTestFirstEntity.getData().getImg());
                }

            } else {
                // A non-zero code shows the server message and leaves the texts unfilled.
                ToastUtil.showShort(levelTestFirstEntity.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object erroeValue) {
        // Shows the error value's text.
        ToastUtil.showShort(erroeValue.toString());
    }
}
