/*
 * Reserves room for the system status bar, reading its pixel height from the platform's
 * status_bar_height dimension. With use_type 0 the view itself is exactly that tall, while
 * use_type 1 keeps normal measuring and pads the top by that height.
 */
package com.pelrezo.bluetribe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelrezo.bluetribe.R;

/**
 * @描述:沉浸式标题栏占位控件
 */

public class StatusBarHeightView extends LinearLayout {

    /**
     * Height in pixels. It stays 0 when the dimension is missing or on API levels below 19.
     */
    private int statusBarHeight;

    /**  唯一参数: 1 -> 实现了沉浸式的activity中的layout; 0 -> 未实现沉浸式的activity中的layout*/
    private int type;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // getIdentifier returns 0 when no such resource exists, hence the check on resId > 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resId);
            }
        } else {
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // When use_type is unset, or attrs is null, type stays 0.
            type = a.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            a.recycle();
        }
        // Only the top padding is replaced, so left, right and bottom padding from XML are kept.
        // This runs once, at construction.
        if (type == 1) {
            setPadding(getPaddingLeft(), statusBarHeight,
                    getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are not measured. If the dimension resolves to 72 px, the height is 72 whatever
        // heightMeasureSpec asks, while width follows the spec as usual.
        if (type == 0) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    statusBarHeight);
        } else {
            // Type 1, or any other value, measures as an ordinary LinearLayout, including the
            // added top padding.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
