/*
 * Lets the user edit a single text value and save it, but only the nickname type does anything:
 * initView sets up the input and submitUserData posts the trimmed text to api/updateMemberInfo.
 * The edit type and any starting text come from the launching Intent in init. The reply arrives in
 * success; on code 0 it broadcasts an update_usermsg event for the nickname type and closes the
 * screen. The activity registers with EventBus in onCreate and unregisters in onDestroy, and in
 * between it closes itself when an errorCodeLogout event arrives.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.constant.ValueConstant;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.view.CustomActionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserNameActivity extends BaseActivity implements ViewI {
    @BindView(R.id.cab)
    CustomActionBar cab;
    @BindView(R.id.tv_nickname)
    EditText tv_nickname;
    @BindView(R.id.tv_et_size)
    TextView tv_et_size;
    @BindView(R.id.tv_et_hit)
    TextView tv_et_hit;

    /**
     * Edit type taken from the Intent extra; every check in this class compares it only with
     * ValueConstant.USER_MSG_EDIT_NAME.
     */
    private int type = 0;

    //简介最大输入字符
    private int introContentNum = 100;
    //留言最大输入字符
    private int noticContentNum = 50;
    /**
     * Maximum nickname length. initView replaces it with the nameWordLength extra, and it drives
     * both the input filter and the hint text.
     */
    private int nameWordLength = 6;

    private PresenterImpl presenter;
    private String content;
    UserInfoEntity.DataBean userInfo;

    //接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        // Runs on the main thread, so finish() can be called directly from the event.
        if (msg.name.equals("errorCodeLogout")) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_nickname_activity;
    }

    @Override
    public void init() {
        //获取个人信息的实体类
        userInfo = InfoSava.getInstance().getUserInfo();
        presenter = new PresenterImpl(this, mContext);

        //获取选择类型
        type = getIntent().getIntExtra("type", ValueConstant.USER_MSG_EDIT_NAME);
        //内容
        content = getIntent().getStringExtra("content");

        initView();
    }

    @Override
    protected void onDestroy() {
        /*注销EventBus*/
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
        /*注册EventBus*/
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
    }

    protected void initView() {
        if (type == ValueConstant.USER_MSG_EDIT_NAME) {
            // Falls back to 6 when the extra is absent.
            nameWordLength = getIntent().getIntExtra("nameWordLength", 6);
            cab.setBarCenter(mContext.getResources().getString(R.string.eidt_nickname), 0, null);
            //限制输入长度
            tv_nickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nameWordLength)});
            tv_nickname.setHint(mContext.getResources().getString(R.string.eidt_nickname_hit));
            tv_et_hit.setText(mContext.getResources().getString(R.string.eidt_nickname_hit2, nameWordLength + ""));
        }
        cab.setBarImage("1", this);
        // The prefill runs after the length filter is installed, so it is cut to the limit; with a
        // limit of 6, "abcdefgh" shows as "abcdef". The prefill applies to every type, not only
        // the name.
        if (!TextUtils.isEmpty(content)) {
            tv_nickname.setText(content);
        }
    }

    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        // Taps that BaseActivity.isFastClick flags as too quick are ignored.
        if (isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_save) {
            submitUserData();
        }
    }

    @Override
    public void success(String url, Object data) {
        if (data instanceof GeneralEntity) {
            GeneralEntity bean = (GeneralEntity) data;
            // Code 0 means success. Any other code shows the server message and keeps the screen
            // open for another try.
            if (bean.getCode() == 0) {
                if (type == ValueConstant.USER_MSG_EDIT_NAME) {
                    EventBus.getDefault().post(new EventBusMsg("update_usermsg"));
                }
                finish();
            } else {
                ToastUtil.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object error) {
        ToastUtil.showShort(error.toString());
    }

    //根据编辑类型提交数据
    private void submitUserData() {
        // This local shadows the content field. The field holds the Intent text, while this holds
        // the edited, trimmed input.
        String content = tv_nickname.getText().toString().trim();
        // Whitespace-only input is empty after trim and is rejected. Types other than the nickname
        // return without a toast.
        if (TextUtils.isEmpty(content)) {
            if (type == ValueConstant.USER_MSG_EDIT_NAME)
                ToastUtil.showShort(R.string.eidt_nickname_hit3);
            return;
        }
        if (type == ValueConstant.USER_MSG_EDIT_NAME) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("nickname", content);
            presenter.onPostBodyStartRequest("api/updateMemberInfo", map, GeneralEntity.class, false);
        }
    }
}
