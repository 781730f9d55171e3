/*
 * Internal holder of an email's To, Cc and Bcc recipient fields, convertible to and from
 * EmailRecipientsInfo.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.EmailRecipientsInfo;

public interface EmailRecipientsInfoInt extends InternalDatatype
{
	/**
	 * Each recipient group is a single String, not an array, so several addresses have to share
	 * one string in whatever separated form the sending code expects.
	 */
	public String getToAddresses();
		
	public String getCcAddresses();
		
	public String getBccAddresses();

	public void setToAddresses( String toAddresses );
		
	public void setCcAddresses( String ccAddresses );
		
	public void setBccAddresses( String bccAddresses );

	// InternalDatatype:
	public EmailRecipientsInfo cloneMe();

	public void copyData( EmailRecipientsInfo info_object );

	public void copyServerData(EmailRecipientsInfoInt anEmailRecipientsInfoInt );

	public void checkData() throws InvalidDataException;

	public Object getData( String fieldName )
		throws FieldNotFoundException;

	public Object getData( int index )
		throws FieldNotFoundException;

}
