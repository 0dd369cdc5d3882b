/*
 * Lets the user pick interest tags from a tag cloud and save them. init reads the cached user info
 * and builds the presenter, then initData asks the server for the tag list. success pre-selects
 * the tags the user already has before handing the list to the cloud adapter. Tapping complete
 * joins the ids of the selected tags and posts them. A successful save broadcasts "update_usermsg"
 * on EventBus and closes the screen, first opening MainActivity when the launch type is "improve";
 * an "errorCodeLogout" event closes it at any time.
 */
package com.pelrezo.bluetribe.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.TextTagsAdapter;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.entity.InterestEntity;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectInterestActivity extends BaseActivity implements ViewI , TextTagsAdapter.OnItemReceiveLinster {

    @BindView(R.id.complete_button)
    TextView complete_button;
    @BindView(R.id.tag_cloud)
    TagCloudView tagCloudView;

    private PresenterImpl presenter;

    /**
     * Holds the tag data from the last successful fetch. Its list is the same list object given to
     * the adapter, and the complete button reads each item's select flag from here. It stays null
     * until a fetch succeeds, so a click before then shows the hint toast.
     */
    private InterestEntity.DataBean interData;

    /**
     * Replaced in init by the "type" intent extra; only the value "improve" changes what a
     * successful save does.
     */
    private String type="";
    UserInfoEntity.DataBean userInfo;
    TextTagsAdapter textTagsAdapter;

    /**
     * Runs on the main thread because of ThreadMode.MAIN; events with any other name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg data) {//UI线程
        if(data.name.equals("errorCodeLogout")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus keeps no reference to a destroyed
        // activity.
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
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        type=getIntent().getStringExtra("type");
        userInfo= InfoSava.getInstance().getUserInfo();
        // initData sends its request through this presenter, so init has to run before it.
        presenter=new PresenterImpl(this,mContext);
        isBtnClick();
    }

    @Override
    public void initData() {
        // No body is sent; the reply comes back through success as an InterestEntity.
        presenter.onPostBodyStartRequest("api/getInterestTags",null, InterestEntity.class,false);
    }

    @OnClick({R.id.complete_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complete_button:
                if(interData==null||interData.getList()==null||interData.getList().size()<=0){
                    ToastUtil.showShort(R.string.select_interest_hit);
                }else{
                    // Ids are joined with a trailing comma: selected items with ids 3 and 7 give
                    // "3,7,". An empty string afterwards means nothing was selected.
                    String ids="";
                    for (int i=0;i<interData.getList().size();i++){
                        if(interData.getList().get(i).isSelect()){
                            ids=ids+interData.getList().get(i).getId()+",";
                        }
                    }
                    if(TextUtils.isEmpty(ids)){
                        ToastUtil.showShort(R.string.select_interest_hit);
                    }else{
                        HashMap<String, Object> map=new HashMap<>();
                        map.put("interest_ids",ids);
                        presenter.onPostBodyStartRequest("api/setInterestTags",map, GeneralEntity.class,false);
                    }
                }
                break;
        }
    }

    /**
     * Enables the complete button unconditionally; whether anything is selected is checked only
     * when it is clicked.
     */
    public void isBtnClick() {
        complete_button.setEnabled(true);
        complete_button.setClickable(true);
        complete_button.setBackgroundResource(R.drawable.blue_3aa_bg10);
    }

    @Override
    public void success(String url, Object result) {
        if (result instanceof InterestEntity) {
            InterestEntity data = (InterestEntity) result;
            if(data.getCode()==0){
                // Stored even when the list is empty, in which case no adapter is set and the
                // cloud stays blank.
                interData=data.getData();
                if (data.getData().getList()!=null&&data.getData().getList().size()>0){
                    // Every tag is compared with every saved interest, and a tag is pre-selected
                    // when any saved interest_id equals its id. With no saved interests, all tags
                    // start unselected.
                    if(userInfo!=null&&userInfo.getInterest()!=null&&userInfo.getInterest().size()>0){
                        for (int i=0;i<data.getData().getList().size();i++){
                            for (int j=0;j<userInfo.getInterest().size();j++){
                                if(userInfo.getInterest().get(j).getInterest_id()==data.getData().getList().get(i).getId()){
                                    data.getData().getList().get(i).setSelect(true);
                                }
                            }
                        }
                    }
                    textTagsAdapter=new TextTagsAdapter(mContext,data.getData().getList());
                    tagCloudView.setAdapter(textTagsAdapter);
                }
            }else{
                ToastUtil.showShort(data.getMsg());
            }
        }else if (result instanceof GeneralEntity) {
            GeneralEntity data = (GeneralEntity) result;
            if(data.getCode()==0){
                // Only "improve" opens MainActivity, but the EventBus post and finish happen for
                // every successful save.
                if(type.equals("improve")){
                    navigateTo(MainActivity.class);
                }
                EventBus.getDefault().post(new EventBusMsg("update_usermsg"));
                finish();
            }else{
                ToastUtil.showShort(data.getMsg());
            }
        }
    }

    @Override
    public void error(String url, Object result) {
        ToastUtil.showShort(result.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_interest_activity;
    }

    /**
     * Does nothing; the selection is read from the items' select flags when complete is clicked.
     */
    @Override
    public void onSelectInterest(Object data) {
        //点击tag事件
    }
}
