/*
 * Declares the server-side contract for a request record made of rscType, catValue, poolId,
 * rscPattern, rscQuantity, actName and partitionId. It extends BasicDataInt as well as
 * InternalDatatype. As a result, cloneMe returns the shared BasicData base type and copyServerData
 * accepts any BasicDataInt, while copyData takes the specific NextAvailableResourceData client
 * type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.NextAvailableResourceData;

/**
 * This is the interface which must be implemented by every internal
 * (server side) version of the NextAvailableResourceData class.
 */
public  interface NextAvailableResourceDataInt extends BasicDataInt, InternalDatatype{  


  public String getRscType() ;
  public String getCatValue() ;
  /**
   * poolId, rscQuantity and partitionId are primitive ints, so these getters can never return
   * null, and an unset value cannot be told apart from zero through this contract.
   */
  public int getPoolId() ;
  public String getRscPattern() ;
  public int getRscQuantity() ;
  public String getActName() ;
  public int getPartitionId() ; 


  public void setRscType( String rscType) ;
  public void setCatValue( String catValue) ;
  public void setPoolId( int poolId) ;
  public void setRscPattern( String rscPattern) ;
  public void setRscQuantity( int rscQuantity) ;
  public void setActName( String actName) ;
  public void setPartitionId( int partitionId) ; 

  public BasicData cloneMe() ; 
  public void copyData (NextAvailableResourceData source) ; 	  
  /**
   * The parameter has the broader BasicDataInt type, so the signature alone does not limit the
   * source to a NextAvailableResourceDataInt.
   */
  public void copyServerData (BasicDataInt source) ; 
  /**
   * checkData signals invalid content through InvalidDataException. The getData overload on this
   * line takes a String key and is declared to throw FieldNotFoundException.
   */
  public void checkData() throws InvalidDataException ; 	public Object getData(String keyField)throws FieldNotFoundException ;		
  public Object getData(int keyField) throws FieldNotFoundException ;

}
