/*
 * Internal holder of an email's content: subject, body text, signature and an attachment path,
 * convertible to and from EmailMessageInfo.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.EmailMessageInfo;

public interface EmailMessageInfoInt extends InternalDatatype
{
	public String getEmailSubject();
		
	public String getEmailBodyMessage();
		
	public String getEmailSignature();
		
	/**
	 * The attachment is referenced by a single path string rather than carried as content, so one
	 * path is all this type holds.
	 */
	public String getEmailAttachmentPath();

	public void setEmailSubject( String emailSubject );
		
	public void setEmailBodyMessage( String emailBodyMessage );
		
	public void setEmailSignature( String emailSignature );
		
	public void setEmailAttachmentPath( String emailAttachmentPath );

	// InternalDatatype:
	public EmailMessageInfo cloneMe();

	public void copyData( EmailMessageInfo info_object );

	public void copyServerData(EmailMessageInfoInt anEmailMessageInfoInt );

	public void checkData() throws InvalidDataException;

	/**
	 * Fields can be read by name or by position. Both overloads return Object, so callers cast the
	 * result.
	 */
	public Object getData( String fieldName )
		throws FieldNotFoundException;

	public Object getData( int index )
		throws FieldNotFoundException;

}
