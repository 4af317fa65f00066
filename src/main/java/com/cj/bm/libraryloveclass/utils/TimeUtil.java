package com.cj.bm.libraryloveclass.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the device's time zone. Dates are yyyy-MM-dd, dates with time
 * yyyy-MM-dd HH:mm. Week numbers are ISO weeks (Monday to Sunday, week 1 holds the first Thursday).
 */
public class TimeUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** yyyy-MM-dd */
    public static String stampToDate(long millis) {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm, the time of a review. */
    public static String stampToDate2(long millis) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm; dateToStampStr reads it back. */
    public static String stampToDateString(long millis) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(millis));
    }

    /** Reads a yyyy-MM-dd HH:mm text as stampToDateString writes it. */
    public static long dateToStampStr(String date) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(date).getTime();
    }

    /** Reads a yyyy-MM-dd text: the start of that day. */
    public static long dateToStamp(String date) throws ParseException {
        return new SimpleDateFormat(DATE, Locale.CHINA).parse(date).getTime();
    }

    /** The dayOfYear-th day (1 = 1 January) of year, as yyyy-MM-dd. */
    public static String getYearDay(int year, int dayOfYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        return stampToDate(calendar.getTimeInMillis());
    }

    /** Monday of ISO week weekOfYear of year, as yyyy-MM-dd. */
    public static String getYearWeekFirstDay1(int year, int weekOfYear) {
        return stampToDate(weekDay(year, weekOfYear, Calendar.MONDAY));
    }

    /** Sunday of ISO week weekOfYear of year, as yyyy-MM-dd. */
    public static String getYearWeekEndDay1(int year, int weekOfYear) {
        return stampToDate(weekDay(year, weekOfYear, Calendar.SUNDAY));
    }

    private static long weekDay(int year, int weekOfYear, int dayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);
        calendar.setWeekDate(year, weekOfYear, dayOfWeek);
        return calendar.getTimeInMillis();
    }

    /**
     * Whole days from the day of start to the day of end: "3天" when end is 3 days later,
     * "逾期2天" (overdue) when end was 2 days earlier.
     */
    public static String calculationTimeDiffForDay(long start, long end) {
        long days = (dayStart(end) - dayStart(start)) / DAY;
        if (days < 0) {
            return "逾期" + (-days) + "天";
        }
        return days + "天";
    }

    private static long dayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** Day of the week, 1 = Sunday to 7 = Saturday. */
    public static int getWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }
}
