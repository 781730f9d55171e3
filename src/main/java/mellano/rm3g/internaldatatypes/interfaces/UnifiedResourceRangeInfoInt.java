package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceRangeInfo;

/**
 * Both bounds are entity ids rather than numbers. This interface neither orders them nor says
 * whether the ends are inclusive.
 */
public interface UnifiedResourceRangeInfoInt extends InternalDatatype {
	
	//	 Getters
  	public RMEntityIdInfo getFromValue ();
  	public RMEntityIdInfo getToValue ();

	
	// Setters
	public void setFromValue(RMEntityIdInfo fromValue);
	/**
	 * Set independently of the from value, so each end can be replaced alone.
	 */
	public void setToValue(RMEntityIdInfo toValue);

  	/**
  	 * Used to return a new UnifiedResourceRangeInfo with data from the current UnifiedResourceRangeInfo
  	 * @return a new instance of UnifiedResourceRangeInfo with the data from the current UnifiedResourceRangeInfo
  	 */
  	public UnifiedResourceRangeInfo cloneMe();
  	
  	/**
  	 * Used to set data in the current object with data from another UnifiedResourceRangeInfo object
  	 * @param data the UnifiedResourceRangeInfo from which to copy the data
  	 */
  	public void copyData(UnifiedResourceRangeInfo data);
  	/**
  	 * Accepts any implementation of this interface, while copyData takes only the concrete
  	 * UnifiedResourceRangeInfo.
  	 */
  	public void copyServerData(UnifiedResourceRangeInfoInt serverData);

  	/**
  	 * @throws InvalidDataException if any data is invalid checkData will throw an exception
  	 */
  	public void checkData() throws InvalidDataException;
  	
  	/**
  	 * Returns the content of the given field name
  	 * @param fieldName
  	 * @return
  	 * @throws FieldNotFoundException
  	 */
  	public Object getData(String fieldName) throws FieldNotFoundException;
  	
  	/**
  	 * Returns the content of the given field index
  	 * @param fieldIndex
  	 * @return
  	 * @throws FieldNotFoundException
  	 */
  	public Object getData(int fieldIndex) throws FieldNotFoundException;

}
