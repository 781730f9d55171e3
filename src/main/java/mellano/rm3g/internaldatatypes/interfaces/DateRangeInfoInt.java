/*
 * Internal from/to date pair that converts to and from the public DateRangeInfo type and supports
 * validation and field lookup by name or index.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DateRangeInfo;

import java.util.Date;

public interface DateRangeInfoInt  extends  InternalDatatype {
	public Date getFromDate();
	public Date getToDate();

	/**
	 * The two ends are set independently, and the interface itself does not order them. A fromDate
	 * later than toDate, or a null end, can therefore be stored through these setters.
	 */
	public void setFromDate(Date fromDate);
	public void setToDate(Date toDate);
    // InternalDatatype:
    public DateRangeInfo cloneMe();
    public void copyData( DateRangeInfo info_object );
    public void copyServerData(DateRangeInfoInt aDateRangeInfoInt );
    public void checkData()
        throws InvalidDataException;
    public Object getData( String name )
        throws FieldNotFoundException;
    public Object getData( int index )
        throws FieldNotFoundException; 
    
}
