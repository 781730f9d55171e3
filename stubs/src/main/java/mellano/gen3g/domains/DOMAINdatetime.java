/* Stand-in for the framework's DOMAINdatetime: written from this project's callers; holds only the members they use. */
package mellano.gen3g.domains;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * Date domain; its text form is "yyyy-MM-dd HH:mm:ss".
 */
public class DOMAINdatetime
{
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final Date NULL = null;

    /** marker for "not assigned": compared by value, so copies of it count too */
    public static final Date UNASSIGNED = new Date(88888888888888L);

    /** latest date the domain holds: 9999-12-31 23:59:59 */
    public static final Date VV_FUTURE_DATETIME = at("9999-12-31 23:59:59.000");

    /** earliest date the domain holds: 1900-01-01 00:00:00 */
    public static final Date VV_HISTORICAL_DATETIME = at("1900-01-01 00:00:00.000");

    private static Date at(String text)
    {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(text);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void checkValue(Date value) throws InvalidValueException
    {
    }

    public static Date getDefaultValue()
    {
        return NULL;
    }

    public static String toString(Date value)
    {
        if (value == NULL)
            return "null";
        return new SimpleDateFormat(FORMAT).format(value);
    }

    public static Date parse(String value) throws InvalidValueException
    {
        if (value == null || value.equals(""))
            return NULL;
        SimpleDateFormat format = new SimpleDateFormat(FORMAT);
        format.setLenient(false);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            throw new InvalidValueException(value + " is not a valid date (" + FORMAT + ").");
        }
    }

    public static boolean isNull(Date value)
    {
        return value == NULL;
    }

    public static boolean isNotAssigned(Date value)
    {
        return UNASSIGNED.equals(value);
    }

    public static boolean isEmpty(Date value)
    {
        return value == NULL;
    }

    public static boolean equal(Date value1, Date value2)
    {
        if (value1 == null)
            return value2 == null;
        return value1.equals(value2);
    }
}
