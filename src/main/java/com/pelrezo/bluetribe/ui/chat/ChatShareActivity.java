/*
 * Builds a share screen from poster data. `initData` posts "api/getShare", and `success` turns
 * each poster image into a pager page with a matching indicator dot. The buttons capture the
 * visible pager as a bitmap, then share it through WeChat in one of two modes or save it. Each
 * WeChat share also reports "api/wxShareIncIntegral", whose response comes back through `success`
 * too. `success` tells the two responses apart by their entity type. An EventBus subscription made
 * in `onCreate` and dropped in `onDestroy` closes the screen on a logout event.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.PagerFragmentAdapter;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.ShareEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.view.CustomActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatShareActivity extends BaseActivity implements ViewI {

    @BindView(R.id.cab)
    CustomActionBar cab;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ll_tab_title)
    LinearLayout ll_tab_title;

    /**
     * Replaced with a new list on each successful share-data response.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();

    private PresenterImpl presenter;
    /**
     * Null until the first successful response, so taps on the share or save buttons before then
     * do nothing.
     */
    ShareEntity.DataBean shareData;
    PagerFragmentAdapter fragmentAdapter;

    private int width = 0;
    /**
     * One dot per poster, at the same index as its page, so `chagePagePoint` can highlight by page
     * position.
     */
    private List<ImageView> listPoint = new ArrayList<>();


    /**
     * Closes the screen when the event named "errorCodeLogout" arrives. The handler runs on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        if (msg.name.equals("errorCodeLogout")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `onCreate`, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        presenter.onPostBodyStartRequest("api/getShare", null, ShareEntity.class, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `init` assigns a presenter too. Both write the same field, and the one assigned last is
        // the one used.
        presenter = new PresenterImpl(this, mContext);
        cab.setBarCenter(mContext.getResources().getString(R.string.app_share_title), 0, null);
        cab.setBarImage("1", this);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        presenter = new PresenterImpl(this, mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public int getLayoutId() {
        return R.layout.chat_share_activity;
    }


    @OnClick({R.id.tv_wx, R.id.tv_wx_mon, R.id.tv_save_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wx:
                // Both WeChat buttons check first that WeChat is installed.
                if (!MyApp.mWXapi.isWXAppInstalled()) {
                    ToastUtil.showShort(R.string.str_no_weixin);
                } else {
                    if (shareData != null && shareData.getPosterImages() != null && shareData.getPosterImages().size() > 0) {
                        // Captures the `ViewPager` as it is currently drawn, so the shared image
                        // is the poster page on screen.
                        Bitmap bp = DialogUtils.viewToBitmap(viewPager);
                        // This button passes 0 to `sharePicture` and reports type 2 for the
                        // reward. The next button passes 1 and reports type 1.
                        Utils.sharePicture(this, bp, 0);
                        //分享统计
                        wxShareIncin(2);
                    }
                }

                break;
            case R.id.tv_wx_mon:
                if (!MyApp.mWXapi.isWXAppInstalled()) {
                    ToastUtil.showShort(R.string.str_no_weixin);
                } else {
                    if (shareData != null && shareData.getPosterImages() != null && shareData.getPosterImages().size() > 0) {
                        Bitmap bp = DialogUtils.viewToBitmap(viewPager);
                        Utils.sharePicture(this, bp, 1);
                        //分享统计
                        wxShareIncin(1);
                    }
                }
                break;
            case R.id.tv_save_pic:
                // Saving does not need WeChat. It only needs loaded posters.
                if (shareData != null && shareData.getPosterImages() != null && shareData.getPosterImages().size() > 0) {
                    Bitmap bp = DialogUtils.viewToBitmap(viewPager);
                    DialogUtils.saveBitmap(this, bp);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gives the dot at `position` the blue drawable and all others the gray one. A position
     * outside the list leaves every dot gray.
     */
    public void chagePagePoint(int position) {
        for (int i = 0; i < listPoint.size(); i++) {
            if (i == position) {
                listPoint.get(i).setImageResource(R.drawable.blue_point_uns);
            } else {
                listPoint.get(i).setImageResource(R.drawable.gray50_8a_ball);
            }
        }
    }

    /**
     * Sends the type as a string, so 2 becomes "2". The reply is a `GeneralEntity` handled in
     * `success`.
     */
    public void wxShareIncin(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "" + type);
        presenter.onPostBodyStartRequest("api/wxShareIncIntegral", map, GeneralEntity.class, false);
    }


    @Override
    public void success(String interfaceName, Object object) {
        if (object instanceof GeneralEntity) {
            GeneralEntity generalEntity = (GeneralEntity) object;
            // A reward response is silent on code 0 and shows its message for any other code.
            if (generalEntity.getCode() != 0) {
                ToastUtil.showShort(generalEntity.getMsg());
            }
        } else if (object instanceof ShareEntity) {
            ShareEntity shareEntity = (ShareEntity) object;
            if (shareEntity.getCode() == 0) {
                shareData = shareEntity.getData();
                //每张海报图片生成一个页面
                mFragments = new ArrayList<>();
                mFragments.clear();
                // Restarts the dot list so that its indexes match the pages built below.
                listPoint.clear();
                if (shareData.getPosterImages() != null && shareData.getPosterImages().size() > 0) {
                    for (int i = 0; i < shareData.getPosterImages().size(); i++) {
                        ShareEntity.DataBean.PosterImagesBean posterImagesBean = shareData.getPosterImages().get(i);
                        // Chooses the page layout by poster type, 1 to 3. A poster of any other
                        // type adds no page but still gets a dot below.
                        if (posterImagesBean.getType() == 1) {
                            ShareOneFragment shareOneFragment = new ShareOneFragment(shareData, posterImagesBean);
                            mFragments.add(shareOneFragment);
                        } else if (posterImagesBean.getType() == 2) {
                            ShareTwoFragment shareTwoFragment = new ShareTwoFragment(shareData, posterImagesBean);
                            mFragments.add(shareTwoFragment);
                        } else if (posterImagesBean.getType() == 3) {
                            ShareThreeFragment shareThreeFragment = new ShareThreeFragment(shareData, posterImagesBean);
                            mFragments.add(shareThreeFragment);
                        }

//                        定义点
                        View pointView = LayoutInflater.from(mContext).inflate(R.layout.share_point_item, ll_tab_title, false);
                        ImageView iv_point = pointView.findViewById(R.id.share_point);
                        listPoint.add(iv_point);
                        ll_tab_title.addView(pointView);

                        // The adapter is created only once the loop reaches the last poster, when
                        // every page is already in `mFragments`. An empty poster list leaves the
                        // pager without an adapter.
                        if (i == shareData.getPosterImages().size() - 1) {

                            fragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
                            viewPager.setAdapter(fragmentAdapter);
                            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageSelected(int position) {
                                    chagePagePoint(position);
                                }

                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });

                            // The first dot is highlighted by hand, because the pager opens on
                            // page 0 without calling `onPageSelected` for it.
                            chagePagePoint(0);

                        }
                    }


                }

            } else {
                ToastUtil.showShort(shareEntity.getMsg());
            }
        }
    }

    @Override
    public void error(String interfaceName, Object object) {
        // Shows the failure object's `toString` as a toast.
        ToastUtil.showShort(object.toString());
    }
}
