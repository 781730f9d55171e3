/* Stand-in for the framework's DateTimeInfoExt: written from this project's callers; holds only the members they use. */
package mellano.gen3g.datatypes;

import java.io.Serializable;
import java.util.Date;

import mellano.gen3g.domains.DOMAINdatetime;

/**
 * Holds one date and time, such as the session date time of an application context.
 */
public class DateTimeInfoExt implements Cloneable, Serializable
{
    private Date date = DOMAINdatetime.getDefaultValue();

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public String toString()
    {
        return "[date=" + DOMAINdatetime.toString(date) + "]";
    }
}
