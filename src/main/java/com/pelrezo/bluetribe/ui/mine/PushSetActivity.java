/*
 * Shows a single push-notification switch and stores its value under the key "push_set". initData
 * reads the stored flag, sets the checkbox and the status text to match, and then attaches a
 * change listener. From then on, every change updates the text and writes the new value back
 * through insertVal, whether it comes from tapping the checkbox or the surrounding row.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class PushSetActivity extends BaseActivity {
    @BindView(R.id.push_cb)
    CheckBox push_cb;
    @BindView(R.id.tv_push_state)
    TextView tv_push_state;
    @BindView(R.id.cab)
    CustomActionBar cab;
    /**
     * Holds the flag read in initData; the listener saves changes directly and does not update
     * this field.
     */
    private boolean pushSet=false;

    @Override
    public int getLayoutId() {
        return R.layout.push_set_activity;
    }

    @Override
    public void init() {
        cab.setBarCenter(mContext.getResources().getString(R.string.push_set), 0, null);
        cab.setBarImage("1",this);
    }

    @Override
    public void initData() {
        pushSet = queryVal("push_set", true);
        if (pushSet){
            push_cb.setChecked(true);
            tv_push_state.setText(R.string.push_open);

        }else{
            push_cb.setChecked(false);
            tv_push_state.setText(R.string.push_close);
        }

        // The listener is attached only after the setChecked calls above, so restoring the saved
        // state does not write it back again.
        push_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked){
                    tv_push_state.setText(R.string.push_open);
                }else{
                    tv_push_state.setText(R.string.push_close);
                }
                insertVal("push_set",checked);
            }
        });
    }

    @OnClick({R.id.push_cb,R.id.ll_set_push})
    public void onClick(View view) {
        switch (view.getId()){
            // The row toggles the checkbox, and setChecked fires the listener, so the text and the
            // stored value follow. A tap on push_cb itself matches no case here: the checkbox
            // toggles itself and the listener does the rest.
            case R.id.ll_set_push:
                if (push_cb.isChecked()){
                    push_cb.setChecked(false);
                }else {
                    push_cb.setChecked(true);
                }
                break;
        }
    }
}
