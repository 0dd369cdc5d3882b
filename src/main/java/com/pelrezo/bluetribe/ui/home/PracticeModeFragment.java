/*
 * Shows the practice-mode screen: it fetches level rules from "api/getCefrRule" and fills the
 * avatar, greeting, guide text and six level buttons from them. The user picks a level and steps a
 * question count. On start it asks "api/isVipUser" before opening LevelTestActivity. Both requests
 * go through the PresenterImpl built in initView, and both replies arrive in success, which tells
 * them apart by entity class. The click handler and the replies share three pieces of state: type
 * (the selected index), cefrData, and the count shown in tv_test_num. lazyLoad needs the presenter
 * that initView creates, and any EventBusMsg re-fetches the rules after a one-second delay.
 */
package com.pelrezo.bluetribe.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.base.BaseFragment;
import com.pelrezo.bluetribe.entity.CefrRuleEntity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.IsVipEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.test.LevelTestActivity;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PracticeModeFragment extends BaseFragment implements ViewI {
    @BindView(R.id.iv_pic)
    ImageView iv_pic = null;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname = null;
    @BindView(R.id.tv_practice_mode_title)
    TextView tv_practice_mode_title = null;
    @BindView(R.id.practice_mode_title_hit)
    TextView practice_mode_title_hit = null;

    @BindView(R.id.tv_a1)
    TextView tv_a1 = null;
    @BindView(R.id.tv_a2)
    TextView tv_a2 = null;
    @BindView(R.id.tv_b1)
    TextView tv_b1 = null;
    @BindView(R.id.tv_b2)
    TextView tv_b2 = null;
    @BindView(R.id.tv_c1)
    TextView tv_c1 = null;
    @BindView(R.id.tv_c2)
    TextView tv_c2 = null;

    @BindView(R.id.ll_reduce)
    LinearLayout ll_reduce = null;
    @BindView(R.id.ll_plus)
    LinearLayout ll_plus = null;
    @BindView(R.id.tv_test_num)
    TextView tv_test_num = null;

    @BindView(R.id.tv_user_test_state)
    TextView tv_user_test_state = null;
    @BindView(R.id.tv_user_test_state_hit)
    TextView tv_user_test_state_hit = null;

    /**
     * Order matters: positions 0..5 are filled in initView as A1, A2, B1, B2, C1, C2, so
     * chageCerfSelect can compare the position with type.
     */
    List<TextView> levelViews = new ArrayList<>();
    /**
     * Index 0..5 into levelViews and into the level list of cefrData.
     */
    private int type = 0;//水平等级
    /**
     * Stays null until the first successful rule reply, and chageCerfSelect skips the label update
     * while it is null.
     */
    CefrRuleEntity.DataBean cefrData;
    IsVipEntity.DataBean isVipData;
    private int colorWhite = 0;//白色
    private int colorBlue = 0;//蓝色
    /**
     * Both fields mirror tv_test_num, which is reread before every step, so the TextView holds the
     * real count.
     */
    private String text_numStr = "10";//题目数量字符串
    private int testnum = 10;//题目数量

    private PresenterImpl presenter;

    /**
     * Only the listener is stored; the type and isShowNodata arguments are not used, so the
     * selection still starts at 0.
     */
    public PracticeModeFragment(int type, boolean isShowNodata, MainActivity.OnItemReceiveLinster onItemReceiveLinster) {
        super();
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * The system's way to re-create Home's second page; VIP recharge then opens on Main.
     */
    public PracticeModeFragment() {
        // The lambda casts requireActivity() to MainActivity, so the fragment must be attached to
        // a MainActivity when the dialog's VIP action fires.
        onItemReceiveLinster = data -> ((MainActivity) requireActivity()).showVipRecharageDialog();
    }

    /**
     * Any EventBusMsg triggers a reload; because delivery is on the main thread, new Handler()
     * binds to the main looper and lazyLoad runs there 1000 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lazyRefresh(EventBusMsg eventBusMsg) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lazyLoad();
            }
        }, 1000);
    }

    protected void lazyLoad() {
        // The reply comes back through success or error, with the entity class chosen here
        // deciding which branch of success handles it.
        presenter.onPostBodyStartRequest("api/getCefrRule", null, CefrRuleEntity.class, false);
    }

    private void initRefresh() {

    }


    /**
     * Level buttons set type and repaint, the two count buttons step by 10, and the start button
     * only asks for VIP status, because navigation waits for that reply.
     */
    @OnClick({R.id.tv_a1, R.id.tv_a2, R.id.tv_b1, R.id.tv_b2, R.id.tv_c1, R.id.tv_c2,
            R.id.ll_reduce, R.id.ll_plus, R.id.tv_start_test})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_a1:
                type = 0;
                chageCerfSelect();
                break;
            case R.id.tv_a2:
                type = 1;
                chageCerfSelect();
                break;
            case R.id.tv_b1:
                type = 2;
                chageCerfSelect();
                break;
            case R.id.tv_b2:
                type = 3;
                chageCerfSelect();
                break;
            case R.id.tv_c1:
                type = 4;
                chageCerfSelect();
                break;
            case R.id.tv_c2:
                type = 5;
                chageCerfSelect();
                break;
            case R.id.ll_reduce://减
                text_numStr = tv_test_num.getText().toString().trim();
                // Stepping down from "30" gives 20, while at "10" only a toast is shown and the
                // text stays the same.
                testnum = Integer.parseInt(text_numStr);
                if (testnum == 10)//数量为10时
                {
                    ToastUtil.showShort(R.string.reduce_test_num_hit);
                } else {
                    testnum = testnum - 10;
                    tv_test_num.setText(testnum + "");
                }
                break;
            case R.id.ll_plus://加
                text_numStr = tv_test_num.getText().toString().trim();
                testnum = Integer.parseInt(text_numStr);
                // Stepping up from "90" gives 100, while at "100" a toast is shown instead of
                // going on to 110.
                if (testnum == 100)//数量为100时
                {
                    ToastUtil.showShort(R.string.reduce_test_num_max_hit);
                } else {
                    testnum = testnum + 10;
                    tv_test_num.setText(testnum + "");
                }
                break;
            case R.id.tv_start_test://开始测试
                //判断VIP状态
                isVip();
                break;
            default:
                break;
        }
    }

    public void isVip() {
        //判断VIP状态
        presenter.onPostBodyStartRequest("api/isVipUser", null, IsVipEntity.class, false);
    }

    /**
     * 选择等级变化
     */

    public void chageCerfSelect() {
        // The selected button gets white text on the blue background and the other five get blue
        // text on gray. The label update expects cefrData's list to hold an entry at index type.
        for (int i = 0; i < levelViews.size(); i++) {
            if (i == type) {
                if (cefrData != null && cefrData.getList().get(type) != null) {
                    // The label is the level name followed by a full-width colon, for example
                    // "B1：".
                    tv_user_test_state.setText(cefrData.getList().get(type).getCefr() + "：");
                    tv_user_test_state_hit.setText(cefrData.getList().get(type).getDesc());
                }
                levelViews.get(i).setTextColor(colorWhite);
                levelViews.get(i).setBackgroundResource(R.drawable.blue_3aa_bg3);
            } else {
                levelViews.get(i).setTextColor(colorBlue);
                levelViews.get(i).setBackgroundResource(R.drawable.gray_f4_bg3);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.practice_mode_fragment;
    }

    @Override
    protected void init() {
        initView();
    }

    protected void initView() {
        presenter = new PresenterImpl(this, mContext);
        // The guard keeps a second initView from registering twice; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        colorWhite = mContext.getResources().getColor(R.color.white);
        colorBlue = mContext.getResources().getColor(R.color.deep_blue);

        // Clearing first keeps exactly six entries if initView runs again.
        levelViews.clear();
        levelViews.add(tv_a1);
        levelViews.add(tv_a2);
        levelViews.add(tv_b1);
        levelViews.add(tv_b2);
        levelViews.add(tv_c1);
        levelViews.add(tv_c2);
        initRefresh();
    }

    @Override
    protected void loadData() {
        refreshData();
    }

    public void refreshData() {
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    MainActivity.OnItemReceiveLinster onItemReceiveLinster;

    @Override
    public void success(String url, Object object) {
        // Replies are dispatched by class: rule data repaints the screen, and VIP data decides
        // whether the test may start.
        if (object instanceof CefrRuleEntity) {
            CefrRuleEntity entity = (CefrRuleEntity) object;
            if (entity.getCode() == 0) {
                cefrData = entity.getData();
                // An empty robot URL falls back to the default image, which is also the error
                // image when the load fails; both are cropped to a circle.
                if (!TextUtils.isEmpty(cefrData.getRobot()))
                    Glide.with(MyApp.getContext()).load(cefrData.getRobot()).error(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_pic);
                else
                    Glide.with(MyApp.getContext()).load(R.mipmap.default_user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_pic);
                tv_nickname.setText(cefrData.getWelcome());
                // Each space becomes a line break, so "Pick a level" shows as three lines.
                tv_practice_mode_title.setText(cefrData.getGuide_desc().replace(" ", "\n"));
                practice_mode_title_hit.setText(cefrData.getCefr_desc());
                // Every rule reload resets the selection to A1 and repaints the buttons.
                type = 0;
                chageCerfSelect();
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        } else if (object instanceof IsVipEntity) {
            IsVipEntity entity = (IsVipEntity) object;
            if (entity.getCode() == 0) {
                isVipData = entity.getData();
                // Only isVip == 1 opens the test; null data or any other value shows the VIP
                // prompt.
                if (isVipData != null && isVipData.getIsVip() == 1) {
                    text_numStr = tv_test_num.getText().toString().trim();
                    Intent intent = new Intent(mContext, LevelTestActivity.class);
                    // The count is passed as the String extra "question_number", for example "30",
                    // not as an int.
                    intent.putExtra("question_number", text_numStr);
                    startActivity(intent);
                } else {
                    showVipHit();
                }
            } else {
                ToastUtil.showShort(entity.getMsg());
            }
        }
    }

    /**
     * Shows the open-VIP dialog; its confirm action forwards to onItemReceiveLinster with a null
     * argument, if a listener is set.
     */
    public void showVipHit() {
        DialogUtils.showOpenVipHitDialog(mContext, mContext.getResources().getString(R.string.open_vip_hit), true,
                new DialogUtils.OnVipHitListener() {
                    @Override
                    public void onVipHit() {
                        if (onItemReceiveLinster != null) {
                            onItemReceiveLinster.onShowVipRecharge(null);
                        }
                    }
                });
    }

    @Override
    public void error(String url, Object object) {
        // The failure object's toString() text is shown as a toast.
        ToastUtil.showShort(object.toString());
    }
}
