/*
 * Shows the about screen: it sets the action bar title, shows the installed version name and
 * fetches the about-us text, which comes back through the ViewI callbacks success and error. init
 * creates the presenter before calling getAbout, and getAbout uses it, so getAbout must not run
 * before init. success acts only on an AboutEntity. Code 0 with non-empty content fills tv_hit,
 * and any other code shows the server's message as a toast.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.AboutEntity;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;
import com.pelrezo.bluetribe.util.status.StatusBarUtil;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class AboutMeActivity extends BaseActivity implements ViewI {
    @BindView(R.id.tv_versername)
    TextView tv_versername;
    @BindView(R.id.cab)
    CustomActionBar cab;

    @BindView(R.id.tv_hit)
    TextView tv_hit;
    private PresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(AboutMeActivity.this, false, R.color.t);
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_me_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        cab.setBarCenter(mContext.getResources().getString(R.string.about_me), 0, null);
        cab.setBarImage("1", this);
        String versionName = Utils.getAppVersionName(mContext);
        // Joins the localized label, a literal "V" and the version name, so a version name of
        // 1.2.0 shows as the label followed by V1.2.0.
        tv_versername.setText(mContext.getResources().getString(R.string.current_version) + "V" + versionName);
        // The presenter takes this activity as its ViewI, so replies come back to success or error
        // below.
        presenter = new PresenterImpl(this, mContext);
        getAbout();
    }

    /**
     * 获取关于我们
     */
    public void getAbout() {

        // Posts to api/getAboutUs with no parameters; AboutEntity.class is the type the reply is
        // expected to arrive as in success.
        presenter.onPostBodyStartRequest("api/getAboutUs", null, AboutEntity.class, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void success(String api, Object object) {
        if (object instanceof AboutEntity) {
            AboutEntity aboutEntity=(AboutEntity)object;
            if (aboutEntity.getCode() == 0) {
                // Null or empty content leaves tv_hit with whatever text the layout gave it.
                if(!TextUtils.isEmpty(aboutEntity.getData().getContent())){
                    tv_hit.setText(aboutEntity.getData().getContent());
                }
            }else{
                ToastUtil.showShort(aboutEntity.getMsg());
            }

        }
    }

    @Override
    public void error(String api, Object ex) {
        // Any request failure is shown only as a toast of the error object's string form.
        ToastUtil.showShort(ex.toString());
    }

}
