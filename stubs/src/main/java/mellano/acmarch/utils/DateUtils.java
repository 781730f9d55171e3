/* Stand-in for the framework's DateUtils: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic and formatting on java.util.Calendar. A null date gives null (false for the
 * comparison).
 */
public final class DateUtils
{
    private DateUtils()
    {
    }

    /**
     * True when first is strictly before second, comparing date and time.
     */
    public static boolean isBeforeByDateTime(Date first, Date second)
    {
        return first != null && second != null && first.before(second);
    }

    /**
     * The date with its time of day cut off (00:00:00.000).
     */
    public static Date dateTimeToDate(Date date)
    {
        return dateToStartOfDay(date);
    }

    public static Date dateToStartOfDay(Date date)
    {
        return setTimeOfDay(date, 0, 0, 0);
    }

    /**
     * The last second of the date's day (23:59:59).
     */
    public static Date dateToEndOfDay(Date date)
    {
        return setTimeOfDay(date, 23, 59, 59);
    }

    public static Date addMinutes(Date date, int minutes)
    {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date addHours(Date date, int hours)
    {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    public static Date addDays(Date date, int days)
    {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addMonths(Date date, int months)
    {
        return add(date, Calendar.MONTH, months);
    }

    /**
     * The date formatted with a SimpleDateFormat pattern.
     */
    public static String dateToString(Date date, String pattern)
    {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    private static Date setTimeOfDay(Date date, int hour, int minute, int second)
    {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date add(Date date, int field, int amount)
    {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
