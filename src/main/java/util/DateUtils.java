/*
 * Builds date and time strings for today or a given Date, converts between epoch milliseconds and
 * text patterns, and makes random digit strings. Each method creates its own SimpleDateFormat with
 * the shared locale and reads the calendar in the JVM default time zone, so no formatter state
 * carries between calls. The boundary methods format only the day and append a fixed time of day
 * as plain text.
 */
package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;

/**
 * DateUtils
 */
public class DateUtils {

    // 当前天第一秒
    public static final int DAY_START = 1;
    // 当前天最后一秒
    public static final int DAY_END = 2;
    // 当前星期第一天
    public static final int WEEK_START = 3;
    // 当前星期最后一天
    public static final int WEEK_END = 4;
    // 当前月第一天
    public static final int MONTH_START = 5;
    // 当前月最后一天
    public static final int MONTH_END = 6;
    /**
     * Shared by every formatter here; it only affects locale-dependent pattern fields such as
     * month or weekday names.
     */
    private static Locale locale = Locale.CHINESE;

    /**
     * 返回日期格式的时间数据
     *
     * @param code 日期类型编码
     */
    public static String getBoundary(int code) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
        Calendar cal = Calendar.getInstance();
        // Any code other than the six constants falls to the default and yields an empty string.
        switch (code) {
            case DAY_START: return format.format(cal.getTime()) + " 00:00:00.000";
            case DAY_END: return format.format(cal.getTime()) + " 23:59:59.000";
            case WEEK_START:
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this moves back to Monday.
                // For example, Wednesday (4) moves -2 days to Monday. On a Sunday (1) it moves -6,
                // to the Monday before it.
                cal.add(Calendar.DATE, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                return format.format(cal.getTime()) + " 00:00:00.000";
            // Moves back to Monday as in WEEK_START, then six days on to Sunday, so a Wednesday
            // gives the Sunday four days later.
            case WEEK_END:
                cal.add(Calendar.DATE, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                cal.add(Calendar.DATE, 6);
                return format.format(cal.getTime()) + " 23:59:59.000";
            case MONTH_START:
                cal.set(Calendar.DATE, 1);
                return format.format(cal.getTime()) + " 00:00:00.000";
            case MONTH_END:
                // Day one must be set before the month is added, or the date clamps. From
                // 2023-01-31, adding a month directly gives 2023-02-28, and one day back gives the
                // 27th. From the 1st, the steps give 2023-02-01 and then 2023-01-31.
                cal.set(Calendar.DATE, 1);
                cal.add(Calendar.MONTH, 1);
                cal.add(Calendar.DATE, -1);
                return format.format(cal.getTime()) + " 23:59:59.000";

            default: return "";
        }
    }

    /**
     * Returns the first day of the date's month with " 00:00:00", without the milliseconds that
     * getBoundary adds; 2024-02-15 gives "2024-02-01 00:00:00".
     */
    public static String getMonthStart(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, 0);
        date = cal.getTime();
        GregorianCalendar cal_temp = (GregorianCalendar) Calendar.getInstance();
        cal_temp.setTime(date);
        cal_temp.set(Calendar.DAY_OF_MONTH, 1);
        String day_first = sdf.format(cal_temp.getTime());
        return day_first + " 00:00:00";
    }

    //获取当月的最后一天
    public static String getMonthEnd(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, -1);
        cal.add(Calendar.MONTH, 1);
        // The two month shifts above cancel out. The first of the next month, one day back, gives
        // the given month's last day. For example, 2024-02-15 gives
        // 2024-02-29.
        cal.set(Calendar.DATE, 1);
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        String day_first = sdf.format(cal.getTime());
        // As in getMonthStart, the suffix has no milliseconds.
        return day_first + " 23:59:59";
    }


    /**
     * 生成指定位数随机数
     * @param length 随机数的位数
     * @return String 随机数
     */
    public static String randomDigits(int length) {
        if(length <= 0) {
            return  "";
        }
        String strings="";
        for(int i=0; i<length; i++) {
            // Each pass appends one digit from 0 to 9, so leading zeros are kept and the result
            // has exactly length characters, e.g. "042" for length 3.
            strings += new Random().nextInt(10);
        }
        return strings;
    }

    /**
     * 格式化当前时间
     * @param formatStr 日期格式化的格式，例如：yyyyMMddHHmmss表示年月日时分秒
     * @return 时间字符串
     */
    public static String formatNow(String formatStr) {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, locale);
        return sdf.format(now);
    }

    public static String formatTime(long time, String template) {
        // time is epoch milliseconds, shown in the default time zone.
        return new SimpleDateFormat(template, locale).format(new Date(time));
    }
    public static long parseTime(String dateStr, String template) {
        try {
            // A ParseException returns 0, the same value as the epoch itself, so callers cannot
            // tell a failure from a real 1970 instant.
            return new SimpleDateFormat(template, locale).parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String convertFormat(String s1, String f1, String f2) {
        if (s1 == null || "".equals(s1)) {
            return "";
        }
        SimpleDateFormat format2 = new SimpleDateFormat(f2,locale);
        SimpleDateFormat format1 = new SimpleDateFormat(f1,locale);
        String res;
        try {
            // Parses with f1, then renders with f2; "2024/03/05" with "yyyy/MM/dd" and "yyyyMMdd"
            // gives "20240305".
            res = format2.format(format1.parse(s1));
        } catch (Exception ex) {
            // Any failure yields 1970/01/01 00:00:00 local time rendered in f2. The inner call's
            // fixed input matches its own pattern, so it parses and does not recurse further.
            res = convertFormat("1970/01/01 00:00:00","yyyy/MM/dd HH:mm:ss",f2);
        }
        return res;
    }


}
