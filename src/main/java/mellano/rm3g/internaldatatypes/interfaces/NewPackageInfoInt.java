/*
 * Declares the server-side contract for a package-creation record, which holds a package
 * descriptor, an array of component descriptors and a load string. Each property has a getter and
 * a setter. The interface adds clone, copy, validation and keyed field lookup methods, and it
 * extends InternalDatatype.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;

/**
 * This is the interface which must be implemented by every internal
 * (server side) version of the NewPackageInfo class.
 */
public  interface NewPackageInfoInt extends InternalDatatype{  


  public UnifiedResourceActivityInfo getPackageInfo() ;
  /**
   * Components are held as a plain array of client-side UnifiedResourceActivityInfo objects, and
   * nothing here rules out a null or empty array.
   */
  public UnifiedResourceActivityInfo[] getComponents() ;
  public String getLoadString() ; 


  public void setPackageInfo( UnifiedResourceActivityInfo packageInfo) ;
  public void setComponents( UnifiedResourceActivityInfo[] components) ;
  public void setLoadString( String loadString) ; 

  /**
   * cloneMe returns the client-side NewPackageInfo type. copyData reads from that client type,
   * while copyServerData reads from another NewPackageInfoInt, so data can be filled from either
   * side.
   */
  public NewPackageInfo cloneMe() ; 
  public void copyData (NewPackageInfo source) ; 	  
  public void copyServerData (NewPackageInfoInt source) ; 
  /**
   * Two declarations share this line. checkData reports bad content by throwing
   * InvalidDataException, and getData looks a field up by its String key and is declared to throw
   * FieldNotFoundException.
   */
  public void checkData() throws InvalidDataException ; 	public Object getData(String keyField)throws FieldNotFoundException ;		
  /**
   * This overload selects the field by an int key instead of a name.
   */
  public Object getData(int keyField) throws FieldNotFoundException ;

}
