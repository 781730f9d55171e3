/*
 * Internal triple of an activity id, an attribute name and an attribute value. It converts to and
 * from DependAttrInfo, with validation and field lookup by name or by position.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DependAttrInfo;

public interface DependAttrInfoInt extends InternalDatatype {
	public int getActivityId();
	public String getAttrName();
	public String getAttrValue();

	/**
	 * Each part has its own setter, so a name can be changed without its value. Callers keep the
	 * name and value consistent.
	 */
	public void setActivityId(int activityId);
	public void setAttrName(String attrName);
	public void setAttrValue(String attrValue);
	
    // InternalDatatype:
    public DependAttrInfo cloneMe();
    public void copyData( DependAttrInfo info_object );
    public void copyServerData(DependAttrInfoInt aDependAttrInfoInt );
    public void checkData()
        throws InvalidDataException;
    public Object getData( String name )
        throws FieldNotFoundException;
    public Object getData( int index )
        throws FieldNotFoundException;
}
