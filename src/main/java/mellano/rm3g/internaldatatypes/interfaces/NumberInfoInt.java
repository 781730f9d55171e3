package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.NumberInfo;

/**
 * This is the interface which must be implemented by every internal
 * (server side) version of the NumberInfo class.
 */
public  interface NumberInfoInt extends InternalDatatype{  


  /**
   * The number is a primitive long, wider than the int ids used by the other datatypes here.
   */
  public long getNumber() ; 


  public void setNumber( long number) ; 

  /**
   * Returns the external NumberInfo type, not this interface.
   */
  public NumberInfo cloneMe() ; 
  public void copyData (NumberInfo source) ; 	  
  public void copyServerData (NumberInfoInt source) ; 
  public void checkData() throws InvalidDataException ; 	public Object getData(String keyField)throws FieldNotFoundException ;		
  public Object getData(int keyField) throws FieldNotFoundException ;

}
