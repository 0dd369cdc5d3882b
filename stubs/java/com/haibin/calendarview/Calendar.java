// Stand-in for com.haibin.calendarview.Calendar (the CalendarView library, not served by any registry
// here): one day with its marks. Only the members the app calls.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/**
 * A day (year, month 1-12, day) with an optional scheme colour/text and extra schemes.
 */
public class Calendar {

    /**
     * One extra mark of a day.
     */
    public static class Scheme {
        private int shcemeColor;
        private String scheme;

        public Scheme() {
        }

        public Scheme(int shcemeColor, String scheme) {
            this.shcemeColor = shcemeColor;
            this.scheme = scheme;
        }
    }

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int schemeColor, String scheme) {
        schemes.add(new Scheme(schemeColor, scheme));
    }

    /**
     * Package-private here, so only this package can read the date; the library's Calendar has
     * public getters.
     */
    int getYear() {
        return year;
    }

    int getMonth() {
        return month;
    }

    int getDay() {
        return day;
    }
}
