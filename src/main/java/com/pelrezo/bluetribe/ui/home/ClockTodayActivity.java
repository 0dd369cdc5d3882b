/*
 * Shows a monthly sign-in calendar with a check-in button, loading one month's sign-in log each
 * time the shown month changes. init creates the presenter and the calendar, and its month-change
 * listener stores the shown year and month and calls getCheckLog. Every server reply goes through
 * PresenterImpl into success, which either shows the check-in result dialog or marks logged days
 * on the calendar and sets the counters and button. currentYear, currentMonth and currentDay hold
 * today, while year and month hold the shown month, and comparing them decides whether a log can
 * change the button. The activity closes on an EventBus logout message and posts its own message
 * after a successful check-in.
 */
package com.pelrezo.bluetribe.ui.home;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.base.BaseActivity;
import com.pelrezo.bluetribe.entity.CheckSignInEntity;
import com.pelrezo.bluetribe.entity.CheckSignInLogEntity;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.http.presenter.PresenterImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.DialogUtils;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClockTodayActivity extends BaseActivity implements ViewI {

    @BindView(R.id.tv_check_day)
    TextView tv_check_day;
    @BindView(R.id.tv_checkin)
    TextView tv_checkin;
    @BindView(R.id.tv_check_total_time)
    TextView tv_check_total_time;
    @BindView(R.id.tv_current_day)
    TextView tv_current_day;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarViewBg)
    RelativeLayout calendarViewBg;

    private PresenterImpl presenter;

    /**
     * Today's date source, assigned in init and replaced in the dialog's positive callback, so
     * initData only works once init has run.
     */
    Calendar calendar;
    /**
     * Today as year, 1-based month and day of month, used to recognise today's entry in a log.
     */
    private int currentYear = 0;
    private int currentMonth = 0;
    private int currentDay = 0;
    /**
     * Set by checkIn; while true, the check-in button shows a toast instead of sending another
     * request.
     */
    private boolean todayCheckin = false;
    /**
     * The shown year and month, written by the month-change listener; both stay 0 until it first
     * fires, and getCheckLog sends whatever they hold.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusMsg msg) {
        //与服务器token失效
        if (msg.name.equals("errorCodeLogout")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register call in onCreate so the bus stops delivering messages to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 matches the 1-based months used by the
        // calendar view and the log request.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Asks for the log of the shown month; the reply comes back to success as a
     * CheckSignInLogEntity.
     */
    public void getCheckLog() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("year", year);
        map.put("month", month);
        presenter.onPostBodyStartRequest("api/getCheckSignInLog", map, CheckSignInLogEntity.class, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        presenter = new PresenterImpl(this, mContext);
        calendar = Calendar.getInstance();
        // Shows the current month straight away, in the same year/month form that the month-change
        // listener writes.
        String date = Utils.getDateToString(System.currentTimeMillis(), "yyyy/MM");
        tv_current_day.setText(date);

        // Limits browsing to the span from the start of 2000 up to today, so the right arrow
        // cannot move past the current month.
        calendarView.setRange(2000, 1, 1, calendarView.getCurYear(), calendarView.getCurMonth(),
                calendarView.getCurDay());

        // Deferred with post, so the scroll runs from the view's message queue after init has
        // finished.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCurrent();
            }
        });

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Pads one-digit months with a zero: month 3 gives year + "/03", while month 10
                // gives year + "/10".
                if (month > 9) {
                    tv_current_day.setText(year + "/" + month);
                } else {
                    tv_current_day.setText(year + "/" + "0" + month);
                }
                // Qualified with the outer class because the listener's parameters hide the fields
                // of the same names.
                ClockTodayActivity.this.year = year;
                ClockTodayActivity.this.month = month;
                // Every month change reloads that month's log, so paging left or right refreshes
                // the marks, the counters and the button.
                getCheckLog();
            }
        });
    }

    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_right, R.id.ll_right, R.id.iv_left, R.id.ll_left, R.id.tv_checkin, R.id.iv_close,
            R.id.calendarViewBg})
    public void onClick(View v) {
        switch (v.getId()) {
            //右按钮
            case R.id.iv_right:
            case R.id.ll_right:
                calendarView.scrollToNext();
                break;
            //左按钮
            case R.id.iv_left:
            case R.id.ll_left:
                calendarView.scrollToPre();
                break;
            //关闭
            case R.id.iv_close:
                finish();
                break;
            //今日签到
            case R.id.tv_checkin:
                // Sends the check-in request only while todayCheckin is false; the request has no
                // body.
                if (!todayCheckin) {
                    presenter.onPostBodyStartRequest("api/checkSignIn", null, CheckSignInEntity.class, false);
                } else {
                    ToastUtil.showShort(R.string.today_check_in2);
                }
                break;
        }
    }

    @Override
    public void success(String url, Object object) {
        //签到
        if (object instanceof CheckSignInEntity) {
            CheckSignInEntity checkSignInEntity = (CheckSignInEntity) object;
            if (checkSignInEntity.getCode() == 0) {
                // The dialog is built only when both texts are present; the update message below
                // is posted on code 0 either way.
                if (!TextUtils.isEmpty(checkSignInEntity.getData().getMsg()) && !TextUtils.isEmpty(checkSignInEntity.getData().getCurrentDay())) {
                    // The index of the first "x", taken before the replace, is where the day count
                    // starts: for "signed x days" with currentDay "12", index is 7 and both spans
                    // cover 7 to 9 of "signed 12 days".
                    int index = checkSignInEntity.getData().getMsg().indexOf("x");
                    String msg = checkSignInEntity.getData().getMsg().replace("x", checkSignInEntity.getData().getCurrentDay());
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg);
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), index,
                            index + checkSignInEntity.getData().getCurrentDay().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // AbsoluteSizeSpan(80) draws the number at 80 pixels, next to the blue colour
                    // span above.
                    builder.setSpan(new AbsoluteSizeSpan(80), index,
                            index + checkSignInEntity.getData().getCurrentDay().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    DialogUtils.showClockInDialog(mContext, mContext.getResources().getString(R.string.check_in_success), builder, false);
                    DialogUtils.setOnButtonClickListener(new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            // Refreshes today's year and month, but not the day, then reloads the
                            // shown month's log so that today's new entry can switch the button.
                            calendar = Calendar.getInstance();
                            currentYear = calendar.get(Calendar.YEAR);
                            currentMonth = calendar.get(Calendar.MONTH) + 1;
                            getCheckLog();
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {

                        }
                    });
                }
                // Posts update_check_in so any EventBus subscriber can react to the new check-in.
                EventBus.getDefault().post(new EventBusMsg("update_check_in"));
            } else {
                // A nonzero code shows the server's message as a toast.
                ToastUtil.showShort(checkSignInEntity.getMsg());
            }

        }
        //签到日志
        else if (object instanceof CheckSignInLogEntity) {
            CheckSignInLogEntity checkSignInLogEntity = (CheckSignInLogEntity) object;
            if (checkSignInLogEntity.getCode() == 0) {
                // The continuous-days and total-days counters are set directly from the log reply.
                tv_check_day.setText(checkSignInLogEntity.getData().getContinuousSignInDays());
                tv_check_total_time.setText(checkSignInLogEntity.getData().getSumSignInDays());
                if (checkSignInLogEntity.getData().getList() != null) {
                    for (int i = 0; i < checkSignInLogEntity.getData().getList().size(); i++) {
                        // Dates are parsed as yyyy-MM-dd; because the catch sits inside the loop,
                        // a parse failure or any other exception skips only that entry.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = formatter.parse(checkSignInLogEntity.getData().getList().get(i).getSignin_date());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Converts the java.util date into the calendar view's own Calendar,
                            // using a 1-based month, and adds it to the multi-select set, which is
                            // how signed days are marked.
                            com.haibin.calendarview.Calendar calendarSign = new com.haibin.calendarview.Calendar();
                            calendarSign.setYear(calendar.get(Calendar.YEAR));
                            calendarSign.setMonth(calendar.get(Calendar.MONTH) + 1);
                            calendarSign.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                            calendarView.putMultiSelect(calendarSign);

                            // The button state changes only while the current month is displayed.
                            // Today's entry marks it checked in; other entries can't undo that.
                            if (currentYear == year && currentMonth == month)//选中月份是当月
                            {
                                // Matches an entry against today field by field, adding 1 to the
                                // 0-based month as initData does.
                                if (currentYear == calendar.get(Calendar.YEAR) && currentMonth == calendar.get(Calendar.MONTH) + 1 && currentDay == calendar.get(Calendar.DAY_OF_MONTH))//如果是当前日期
                                {
                                    checkIn(true);
                                } else if (!todayCheckin) {
                                    checkIn(false);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the button's background and text between the checked-in and not-checked looks, and
     * keeps todayCheckin in step for the click handler.
     */
    public void checkIn(boolean checkIn) {
        if (checkIn) {
            tv_checkin.setBackgroundResource(R.mipmap.blue_default_btn);
            tv_checkin.setText(R.string.aleady_clock_today);
            todayCheckin = true;
        } else {
            tv_checkin.setBackgroundResource(R.mipmap.blue_btn);
            tv_checkin.setText(R.string.clock_today);
            todayCheckin = false;
        }
    }

    @Override
    public void error(String url, Object object) {
        // Any request error is shown to the user as a toast of the error object's text.
        ToastUtil.showShort(object.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.clock_today_activity;
    }
}
