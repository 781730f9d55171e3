/*
 * Internal record of one row's key values: category index, a search key, pool id, value, request
 * date, priority, requesting user id and a row id string. It converts to and from CursorInfo and
 * exposes fields through getData by name or by position.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CursorInfo;

import java.util.Date;

public interface CursorInfoInt extends InternalDatatype
{
	public int getCategoryIndex();
	public String getSearchKey1();
	public int getPoolId();
	public String getValue();
	/**
	 * Date is mutable, so unless the implementation is known to copy it, changing a returned
	 * request date may change the stored one.
	 */
	public Date getRequestDate();
	public int getRequestPriority();
	public int getRequesterUserId();
	public String getRowId();

	public void setCategoryIndex( int categoryIndex );
	public void setSearchKey1( String searchKey1 );
	public void setPoolId( int poolId );
	public void setValue( String value );
	public void setRequestDate( Date requestDate );
	public void setRequestPriority( int requestPriority );
	public void setRequesterUserId( int requesterUserId );
	public void setRowId( String rowId );
	
	// InternalDatatype:
	public CursorInfo cloneMe();
	public void copyData( CursorInfo info_object );
	public void copyServerData(CursorInfoInt aCursorInfoInt );
	public void checkData()
		throws InvalidDataException;
	public Object getData( String name )
		throws FieldNotFoundException;
	public Object getData( int index )
		throws FieldNotFoundException;
}
