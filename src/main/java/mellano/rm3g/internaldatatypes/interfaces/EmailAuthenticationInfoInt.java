/*
 * Internal holder of mail server login details, with host, username and password as plain strings,
 * convertible to and from EmailAuthenticationInfo.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.EmailAuthenticationInfo;

public interface EmailAuthenticationInfoInt extends InternalDatatype
{
	public String getEmailHost();
		
	public String getEmailUsername();
		
	public String getEmailPassword();

	public void setEmailHost( String emailHost );
		
	public void setEmailUsername( String emailUsername );
		
	public void setEmailPassword( String emailPassword );

	// InternalDatatype:
	public EmailAuthenticationInfo cloneMe();

	public void copyData( EmailAuthenticationInfo info_object );

	/**
	 * copyData takes the public EmailAuthenticationInfo, while copyServerData takes another
	 * EmailAuthenticationInfoInt. Together they cover the public-to-internal and
	 * internal-to-internal directions.
	 */
	public void copyServerData( EmailAuthenticationInfoInt anEmailAuthenticationInfoInt );

	public void checkData() throws InvalidDataException;

	public Object getData( String fieldName )
		throws FieldNotFoundException;

	public Object getData( int index )
		throws FieldNotFoundException;

}
