/*
 * Holds the To, Cc and Bcc address strings of an email. All three are governed by the single
 * domain DOMAINurm1ntfrecp, which supplies their defaults, UNASSIGNED and NULL markers, equality,
 * text form and validation. Instances start with the domain default and copy field by field
 * through the copy constructor, copyData, cloneMe or cloneToPublic. They are merged with
 * completeNotAssignedData(source), finished with completeNotAssignedData() and validated with
 * checkData. A field holds a real value, the UNASSIGNED marker or the NULL marker, and only real
 * values are validated.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1ntfrecp;

import java.io.Serializable;
import java.util.HashSet;

/**  class EmailRecipientsInfo 
      (EmailRecipientsInfo)
  Email Recipients Data
*/

public class EmailRecipientsInfo  implements Cloneable ,Serializable 
{

	/**
	 * Indices 0 to 2 line up with the FN_ names below, so FI_CC_ADDRESSES (1) pairs with
	 * "CcAddresses".
	 */
	static final public int FI_TO_ADDRESSES=0 ;
	static final public int FI_CC_ADDRESSES=1 ;
	static final public int FI_BCC_ADDRESSES=2 ;

	static final protected String FN_TO_ADDRESSES="ToAddresses" ;
	static final protected String FN_CC_ADDRESSES="CcAddresses" ;
	static final protected String FN_BCC_ADDRESSES="BccAddresses" ;

	private String toAddresses ;
	private String ccAddresses ;
	private String bccAddresses ;

	public EmailRecipientsInfo()
	{
		// init runs before the defaults, so an override that sets any address has it overwritten
		// by the next three lines.
		init() ;
		toAddresses=DOMAINurm1ntfrecp.getDefaultValue() ;
		ccAddresses=DOMAINurm1ntfrecp.getDefaultValue() ;
		bccAddresses=DOMAINurm1ntfrecp.getDefaultValue() ;
	}

	public EmailRecipientsInfo(EmailRecipientsInfo aEmailRecipientsInfo)
	{
		// Runs before the copy, so the source's values replace anything an override of init sets.
		init(aEmailRecipientsInfo) ;
		toAddresses=aEmailRecipientsInfo.toAddresses ;
		ccAddresses=aEmailRecipientsInfo.ccAddresses ;
		bccAddresses=aEmailRecipientsInfo.bccAddresses ;
	}

	public void init()
	{
	}

	public void init(EmailRecipientsInfo aEmailRecipientsInfo)
	{
	}

	/**
	 * Performs the copy constructor's field copy on an existing object without calling init; a
	 * null argument throws NullPointerException.
	 */
	public void copyData(EmailRecipientsInfo aEmailRecipientsInfo)
	{
		toAddresses=aEmailRecipientsInfo.toAddresses ;
		ccAddresses=aEmailRecipientsInfo.ccAddresses ;
		bccAddresses=aEmailRecipientsInfo.bccAddresses ;
	}

	public EmailRecipientsInfo cloneMe()
	{
		return new EmailRecipientsInfo(this) ;
	}

	public EmailRecipientsInfo cloneToPublic()
	{
		// Builds a defaulted object and copies through the overridable setCloneToPublic; as
		// written here all three fields are copied, just as cloneMe does.
		EmailRecipientsInfo tmp=new EmailRecipientsInfo () ;
		tmp.setCloneToPublic(this) ;
		return tmp ;
	}

	protected void setCloneToPublic(EmailRecipientsInfo aEmailRecipientsInfo)
	{
		toAddresses=aEmailRecipientsInfo.toAddresses ;
		ccAddresses=aEmailRecipientsInfo.ccAddresses ;
		bccAddresses=aEmailRecipientsInfo.bccAddresses ;
	}

	public String getToAddresses()	{ return toAddresses	;}
	public String getCcAddresses()	{ return ccAddresses	;}
	public String getBccAddresses()	{ return bccAddresses	;}

	public void setToAddresses(String aToAddresses) { toAddresses	=aToAddresses	;}
	public void setCcAddresses(String aCcAddresses) { ccAddresses	=aCcAddresses	;}
	public void setBccAddresses(String aBccAddresses) { bccAddresses	=aBccAddresses	;}

	public boolean equals(Object obj)
	{
		// Compares through DOMAINurm1ntfrecp.equal, stopping at the first differing field; because
		// of instanceof, a subclass instance can be equal.
		if (!(obj instanceof EmailRecipientsInfo)) return false;
		return
			DOMAINurm1ntfrecp.equal(((EmailRecipientsInfo)obj).toAddresses,toAddresses) &&
			DOMAINurm1ntfrecp.equal(((EmailRecipientsInfo)obj).ccAddresses,ccAddresses) &&
			DOMAINurm1ntfrecp.equal(((EmailRecipientsInfo)obj).bccAddresses,bccAddresses) ;
	}

	public int hashCode()
	{
		return java.util.Objects.hash(toAddresses, ccAddresses, bccAddresses);
	}

	/**checks every assigned, non null field against its domain
		and reports the names of the fields that fail
	*/
	public void checkData() throws InvalidDataException
	{	
		// Stays null until the first failure, so a null set after the three checks means every
		// checked field passed.
		HashSet errFields=null;

		// A field holding NULL or UNASSIGNED is not validated at all.
		if(!DOMAINurm1ntfrecp.isNull(toAddresses) && !DOMAINurm1ntfrecp.isNotAssigned(toAddresses)) {
			 try {
				DOMAINurm1ntfrecp.checkValue(toAddresses);
			} catch	(InvalidValueException ive) {
				// Every failing field is recorded before anything is thrown. For example, a bad To
				// and a bad Bcc give a set holding "toAddresses" and "bccAddresses", which are
				// field names, not the FN_ strings.
				if (errFields==null) errFields=new HashSet();
				errFields.add("toAddresses");
			}
		}
		if(!DOMAINurm1ntfrecp.isNull(ccAddresses) && !DOMAINurm1ntfrecp.isNotAssigned(ccAddresses)) {
			 try {
				DOMAINurm1ntfrecp.checkValue(ccAddresses);
			} catch	(InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("ccAddresses");
			}
		}
		if(!DOMAINurm1ntfrecp.isNull(bccAddresses) && !DOMAINurm1ntfrecp.isNotAssigned(bccAddresses)) {
			 try {
				DOMAINurm1ntfrecp.checkValue(bccAddresses);
			} catch	(InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("bccAddresses");
			}
		}
		if (errFields!=null) {
			throw new InvalidDataException(errFields);
		}
	}

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer() ;
		// Each address is rendered through the domain's toString on its own bracketed line, and
		// the last line has no newline.
		stringBuffer.append( new StringBuffer().append("[toAddresses=").append(DOMAINurm1ntfrecp.toString(toAddresses)).append("]\n").toString()) ;
		stringBuffer.append( new StringBuffer().append("[ccAddresses=").append(DOMAINurm1ntfrecp.toString(ccAddresses)).append("]\n").toString()) ;
		stringBuffer.append( new StringBuffer().append("[bccAddresses=").append(DOMAINurm1ntfrecp.toString(bccAddresses)).append("]").toString()) ;

		return stringBuffer.toString();
	}

	public void setUnAssignedAll()
	{
		setToAddressesUnAssigned() ;
		setCcAddressesUnAssigned() ;
		setBccAddressesUnAssigned() ;
	}

	public void setToAddressesUnAssigned() { setToAddresses(DOMAINurm1ntfrecp.UNASSIGNED) ;}
	public void setCcAddressesUnAssigned() { setCcAddresses(DOMAINurm1ntfrecp.UNASSIGNED) ;}
	public void setBccAddressesUnAssigned() { setBccAddresses(DOMAINurm1ntfrecp.UNASSIGNED) ;}

	public boolean isNotAssignedAll()
	{
		// Returns false at the first field that isNotAssigned rejects, so true requires all three
		// fields to be unassigned.
		if (!DOMAINurm1ntfrecp.isNotAssigned(getToAddresses())) return false ;
		if (!DOMAINurm1ntfrecp.isNotAssigned(getCcAddresses())) return false ;
		if (!DOMAINurm1ntfrecp.isNotAssigned(getBccAddresses())) return false ;
		return true ;
	}

	public void completeNotAssignedData(EmailRecipientsInfo aEmailRecipientsInfo)
	{
		// A null source leaves this object unchanged.
		if (aEmailRecipientsInfo==null) return ;
		
		// Only unassigned fields take the source's value, which may itself be unassigned.
		if (DOMAINurm1ntfrecp.isNotAssigned(getToAddresses())) 
			setToAddresses(aEmailRecipientsInfo.getToAddresses()) ;
		if (DOMAINurm1ntfrecp.isNotAssigned(getCcAddresses())) 
			setCcAddresses(aEmailRecipientsInfo.getCcAddresses()) ;
		if (DOMAINurm1ntfrecp.isNotAssigned(getBccAddresses())) 
			setBccAddresses(aEmailRecipientsInfo.getBccAddresses()) ;
	}

	public void completeNotAssignedData()
	{
		
		// Turns any field still unassigned into NULL, which checkData skips; run it after the
		// sourced form so that form still has something to fill.
		if (DOMAINurm1ntfrecp.isNotAssigned(getToAddresses())) 
			setToAddresses(DOMAINurm1ntfrecp.NULL) ;
		if (DOMAINurm1ntfrecp.isNotAssigned(getCcAddresses())) 
			setCcAddresses(DOMAINurm1ntfrecp.NULL) ;
		if (DOMAINurm1ntfrecp.isNotAssigned(getBccAddresses())) 
			setBccAddresses(DOMAINurm1ntfrecp.NULL) ;
	}

	public boolean isToAddressesUnAssigned() { if(!DOMAINurm1ntfrecp.isNotAssigned(getToAddresses())) return false ;return true ;}
	public boolean isCcAddressesUnAssigned() { if(!DOMAINurm1ntfrecp.isNotAssigned(getCcAddresses())) return false ;return true ;}
	public boolean isBccAddressesUnAssigned() { if(!DOMAINurm1ntfrecp.isNotAssigned(getBccAddresses())) return false ;return true ;}

	public boolean isToAddressesNull() { if(DOMAINurm1ntfrecp.isNull(getToAddresses())) return true ;return false ;}
	public boolean isCcAddressesNull() { if(DOMAINurm1ntfrecp.isNull(getCcAddresses())) return true ;return false ;}
	public boolean isBccAddressesNull() { if(DOMAINurm1ntfrecp.isNull(getBccAddresses())) return true ;return false ;}

	public void setNullAll()
	{
		// Overwrites all three fields with NULL whatever they currently hold.
		setToAddresses(DOMAINurm1ntfrecp.NULL) ;
		setCcAddresses(DOMAINurm1ntfrecp.NULL) ;
		setBccAddresses(DOMAINurm1ntfrecp.NULL) ;
	}
}
