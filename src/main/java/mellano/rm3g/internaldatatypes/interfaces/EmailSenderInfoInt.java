/*
 * Internal holder of the sender's email address, convertible to and from EmailSenderInfo, with
 * validation and field lookup by name or by position.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.EmailSenderInfo;

public interface EmailSenderInfoInt extends InternalDatatype
{
	public String getSenderEmailAddress();

	public void setSenderEmailAddress( String senderEmailAddress );

	// InternalDatatype:
	public EmailSenderInfo cloneMe();

	public void copyData( EmailSenderInfo info_object );

	/**
	 * Takes another internal instance, while copyData takes the public EmailSenderInfo.
	 */
	public void copyServerData(EmailSenderInfoInt anEmailSenderInfoInt );

	public void checkData() throws InvalidDataException;

	public Object getData( String fieldName )
		throws FieldNotFoundException;

	public Object getData( int index )
		throws FieldNotFoundException;

}
