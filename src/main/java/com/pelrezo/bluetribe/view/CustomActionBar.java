/*
 * A title-bar view that inflates a layout into itself and keeps references to its back icon,
 * title, two right icons, right text and background container. Each setBar… method hands one child
 * to a helper and returns this, so calls can be chained. The helpers read string codes: "1" and
 * "2" pick a back drawable and "3" hides the view, while the keys "clear", "add", "save" and
 * "delete" set a fixed right label. Any other key hides that label. initViews must run before any
 * setter, since the setters use the views it finds.
 */
package com.pelrezo.bluetribe.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;

public class CustomActionBar extends FrameLayout {

    private ImageView iv_back;
    private TextView tv_title;
    private ImageView img_right;
    private ImageView img_right2;
    private TextView tv_right;
    private RelativeLayout rl_bg;
    private int colorWhite;

    public CustomActionBar(Context context) {
        super(context);
        initViews(context);
    }

    public CustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Both constructors call this. The default back listener casts getContext() to Activity, so a
     * click throws ClassCastException when the bar is built with a context that is not an
     * Activity.
     */
    public  void initViews(Context context){

        colorWhite = context.getResources().getColor(R.color.white);
        // Passing this as the root attaches the layout's children inside this frame, which is why
        // the findViewById calls below find them.
        inflate(context, R.layout.incloud_title, this);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        img_right = findViewById(R.id.img_right);
        img_right2 = findViewById(R.id.img_right2);
        tv_right = findViewById(R.id.tv_right);
        rl_bg = findViewById(R.id.incloud_title);
        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)getContext()).finish();
            }
        });
    }

    /**
     * Colors the inflated container rl_bg, not this FrameLayout, so the container's color covers
     * the frame's own background.
     */
    public void  setBackground(int color, final Activity activity){
        rl_bg.setBackgroundColor(color);
    }

    public  void  setBackground(GradientDrawable drawable, final Activity activity){
        rl_bg.setBackground(drawable);
    }

    /**
     * Replaces the default finish() listener set in initViews.
     */
    public void  setBackClickLister(OnClickListener listener){
        iv_back.setOnClickListener(listener);
    }

    public void setTitleColor(int color){
        tv_title.setTextColor(color);
    }

    //初始化图片
    public  CustomActionBar  setBarImage(final  String  num, final Activity activity){
        // The click handler now finishes the given activity instead of the one taken from
        // getContext().
        initImage(iv_back,num,activity);
        return this;
    }

    public  CustomActionBar setBarImage(final String num, final Activity activity, final OnClickListener listener){
        initImage(iv_back,num,activity,listener);
        return this;
    }

    /**
     * res is a drawable id drawn left of the title. An id that cannot be found leaves the title
     * without an icon rather than failing.
     */
    public  CustomActionBar setBarCenter(String text,int res,OnClickListener listener){
        initTextView(tv_title,text,res,listener);
        return this;
    }


    public CustomActionBar setBarRightImage(String  num,OnClickListener listener){
        // initImageRight sets the icon GONE whatever num and listener are.
        initImageRight(img_right,num,listener);
        return this;
    }

    public CustomActionBar setBarRightImage2(String  num,OnClickListener listener){
        initImageRight(img_right2,num,listener);
        return this;
    }

    public CustomActionBar setBarRightText(String  key,OnClickListener listener){
        initImageClear(tv_right,key,listener);
        return this;
    }

    //右侧具体需要设置的内容
    public CustomActionBar setBarRightTextContent(String content,int color){
        tv_right.setText(content);
        tv_right.setTextColor(color);
        return this;

    }

    /**
     * "0" hides and "1" shows. Any other value leaves visibility as it was, yet the listener is
     * attached in every case. A null num throws NullPointerException.
     */
    void initcheckIdentity(TextView textView, String  num, OnClickListener onClickListener){

        if(num.equals("0")) {
            textView.setVisibility(View.GONE);
        }else if(num.equals("1")){
            textView.setVisibility(View.VISIBLE);

        }else if(num.equals("3")){

        }
        textView.setOnClickListener(onClickListener);
    }

    void initTextView(TextView textView,String text,int res,OnClickListener onClickListener){
        Drawable headImg=null;
        try {
            // A NotFoundException for res (for example 0) is swallowed, so headImg stays null and
            // no icon is set.
            headImg = ContextCompat.getDrawable(MyApp.getContext(),res);
        }catch (Resources.NotFoundException r){
        }
        if(headImg!=null) {
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is applied
            // first.
            headImg.setBounds(0, 0, headImg.getIntrinsicWidth(), headImg.getIntrinsicHeight());
            textView.setCompoundDrawables(headImg, null, null, null);
        }
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(onClickListener);
    }

    /**
     * For example, "2" shows left_back_white and "3" hides the icon. Any other code keeps the
     * layout's drawable. Either way, clicking finishes the activity passed in.
     */
    void initImage(ImageView imageView,String num, final Activity activity){
        if (num.equals("1")){
            imageView.setImageDrawable(ContextCompat.getDrawable(MyApp.getContext(), R.mipmap.back_icon));
        }else if(num.equals("2")){
            imageView.setImageDrawable(ContextCompat.getDrawable(MyApp.getContext(), R.mipmap.left_back_white));
        }else if(num.equals("3")){
            imageView.setVisibility(GONE);
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

    }

    /**
     * Same drawable mapping as the overload above, but clicks go to the caller's listener.
     */
    void initImage(ImageView imageView,String num,  final Activity activity,final OnClickListener listener){
        if (num.equals("1")){
            imageView.setImageDrawable(ContextCompat.getDrawable(MyApp.getContext(), R.mipmap.back_icon));
        }else if(num.equals("2")){
            imageView.setImageDrawable(ContextCompat.getDrawable(MyApp.getContext(), R.mipmap.left_back_white));
        }else if(num.equals("3")){
            imageView.setVisibility(GONE);
        }
        imageView.setOnClickListener(listener);

    }

    void initImageRight(ImageView imageView,String num,  OnClickListener listener){
        imageView.setVisibility(GONE);

    }

    void initImageClear(TextView textView,String key, OnClickListener listener){
        // Matching is case-sensitive. "save" sets the label and attaches the listener, while
        // "Save" falls to the else branch.
        if(key.equals("clear")){
            textView.setText("清空");
            textView.setOnClickListener(listener);
        }else if(key.equals("add")){
            textView.setText("添加");
            textView.setOnClickListener(listener);
        }else if(key.equals("save")){
            textView.setText("保存");
            textView.setOnClickListener(listener);
        }else if(key.equals("delete")){
            textView.setText("删除记录");
            textView.setOnClickListener(listener);
        }else {
            // The listener is not attached here.
            textView.setVisibility(GONE);
        }
    }

    void initImageFb(TextView textView,Boolean  flag,  OnClickListener listener){
        // When flag is false the view is hidden and its previous listener is left in place.
        if(flag){
            textView.setVisibility(VISIBLE);
            textView.setOnClickListener(listener);
        }else {
            textView.setVisibility(GONE);
        }
    }

}
