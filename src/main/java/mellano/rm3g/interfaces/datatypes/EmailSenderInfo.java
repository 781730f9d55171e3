/*
 * Holds the sender's email address as one String governed by DOMAINurm1ntfrecp, the same domain
 * EmailRecipientsInfo uses for its addresses. It offers the same copy, merge, null, unassigned and
 * validation operations as the other datatypes, reduced to a single field. The field holds a real
 * value, the UNASSIGNED marker or the NULL marker. completeNotAssignedData(source) fills it only
 * while it is unassigned, completeNotAssignedData() turns a remaining unassigned value into NULL,
 * and checkData validates it only when it holds a real value.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1ntfrecp;

import java.io.Serializable;
import java.util.HashSet;

/**  class EmailSenderInfo 
      (EmailSenderInfo)
  Email Sender Data
*/

public class EmailSenderInfo  implements Cloneable ,Serializable 
{

	/**
	 * The only index, 0, pairs with "SenderEmailAddress".
	 */
	static final public int FI_SENDER_EMAIL_ADDRESS=0 ;

	static final protected String FN_SENDER_EMAIL_ADDRESS="SenderEmailAddress" ;

	private String senderEmailAddress ;

	public EmailSenderInfo()
	{
		// init runs before the default, so a value an override sets here is overwritten on the
		// next line.
		init() ;
		senderEmailAddress=DOMAINurm1ntfrecp.getDefaultValue() ;
	}

	public EmailSenderInfo(EmailSenderInfo aEmailSenderInfo)
	{
		init(aEmailSenderInfo) ;
		senderEmailAddress=aEmailSenderInfo.senderEmailAddress ;
	}

	public void init()
	{
	}

	public void init(EmailSenderInfo aEmailSenderInfo)
	{
	}

	/**
	 * Performs the copy constructor's copy on an existing object without calling init; a null
	 * argument throws NullPointerException.
	 */
	public void copyData(EmailSenderInfo aEmailSenderInfo)
	{
		senderEmailAddress=aEmailSenderInfo.senderEmailAddress ;
	}

	public EmailSenderInfo cloneMe()
	{
		return new EmailSenderInfo(this) ;
	}

	public EmailSenderInfo cloneToPublic()
	{
		// Copies through the overridable setCloneToPublic; as written here the result matches
		// cloneMe.
		EmailSenderInfo tmp=new EmailSenderInfo () ;
		tmp.setCloneToPublic(this) ;
		return tmp ;
	}

	protected void setCloneToPublic(EmailSenderInfo aEmailSenderInfo)
	{
		senderEmailAddress=aEmailSenderInfo.senderEmailAddress ;
	}

	public String getSenderEmailAddress()	{ return senderEmailAddress	;}

	public void setSenderEmailAddress(String aSenderEmailAddress) { senderEmailAddress	=aSenderEmailAddress	;}

	public boolean equals(Object obj)
	{
		// Because this uses instanceof, a subclass instance can be equal; the address is compared
		// through DOMAINurm1ntfrecp.equal.
		if (!(obj instanceof EmailSenderInfo)) return false;
		return
			DOMAINurm1ntfrecp.equal(((EmailSenderInfo)obj).senderEmailAddress,senderEmailAddress) ;
	}

	public int hashCode()
	{
		return java.util.Objects.hash(senderEmailAddress);
	}

	/**checks every assigned, non null field against its domain
		and reports the names of the fields that fail
	*/
	public void checkData() throws InvalidDataException
	{	
		HashSet errFields=null;

		// The check is skipped when the address is NULL or UNASSIGNED. A failing value throws
		// InvalidDataException whose set holds only "senderEmailAddress", the field name, not
		// FN_SENDER_EMAIL_ADDRESS.
		if(!DOMAINurm1ntfrecp.isNull(senderEmailAddress) && !DOMAINurm1ntfrecp.isNotAssigned(senderEmailAddress)) {
			 try {
				DOMAINurm1ntfrecp.checkValue(senderEmailAddress);
			} catch	(InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("senderEmailAddress");
			}
		}
		if (errFields!=null) {
			throw new InvalidDataException(errFields);
		}
	}

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer() ;
		// With a single field there is no trailing newline.
		stringBuffer.append( new StringBuffer().append("[senderEmailAddress=").append(DOMAINurm1ntfrecp.toString(senderEmailAddress)).append("]").toString()) ;

		return stringBuffer.toString();
	}

	public void setUnAssignedAll()
	{
		setSenderEmailAddressUnAssigned() ;
	}

	public void setSenderEmailAddressUnAssigned() { setSenderEmailAddress(DOMAINurm1ntfrecp.UNASSIGNED) ;}

	public boolean isNotAssignedAll()
	{
		if (!DOMAINurm1ntfrecp.isNotAssigned(getSenderEmailAddress())) return false ;
		return true ;
	}

	public void completeNotAssignedData(EmailSenderInfo aEmailSenderInfo)
	{
		// A null source leaves the address unchanged; otherwise the source's address is copied
		// only while this one is unassigned.
		if (aEmailSenderInfo==null) return ;
		
		if (DOMAINurm1ntfrecp.isNotAssigned(getSenderEmailAddress())) 
			setSenderEmailAddress(aEmailSenderInfo.getSenderEmailAddress()) ;
	}

	public void completeNotAssignedData()
	{
		
		// Turns an address that is still unassigned into NULL, so checkData skips it.
		if (DOMAINurm1ntfrecp.isNotAssigned(getSenderEmailAddress())) 
			setSenderEmailAddress(DOMAINurm1ntfrecp.NULL) ;
	}

	public boolean isSenderEmailAddressUnAssigned() { if(!DOMAINurm1ntfrecp.isNotAssigned(getSenderEmailAddress())) return false ;return true ;}

	public boolean isSenderEmailAddressNull() { if(DOMAINurm1ntfrecp.isNull(getSenderEmailAddress())) return true ;return false ;}

	public void setNullAll()
	{
		setSenderEmailAddress(DOMAINurm1ntfrecp.NULL) ;
	}
}
