/*
 * Holds the four text parts of an email message (subject, body, signature and attachment path) as
 * Strings. Each part is tied to a domain class that supplies its default, its UNASSIGNED and NULL
 * values, its equality, its text form and its validation. Objects start with domain defaults and
 * can be copied by the copy constructor, copyData, cloneMe or cloneToPublic. Each field holds a
 * real value, the domain's UNASSIGNED marker or its NULL marker. A typical merge calls
 * completeNotAssignedData with a source, then the no-argument form to turn what is still
 * unassigned into NULL, then checkData, which validates only fields that hold real values.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINfullpath;
import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.domains.DOMAINtext4000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1subj;

import java.io.Serializable;
import java.util.HashSet;

/**  class EmailMessageInfo 
      (EmailMessageInfo)
  Email Message Data
*/

public class EmailMessageInfo  implements Cloneable ,Serializable 
{

	/**
	 * Indices 0 to 3 follow the same order as the FN_ names below, so FI_EMAIL_SIGNATURE (2) pairs
	 * with "EmailSignature".
	 */
	static final public int FI_EMAIL_SUBJECT=0 ;
	static final public int FI_EMAIL_BODY_MESSAGE=1 ;
	static final public int FI_EMAIL_SIGNATURE=2 ;
	static final public int FI_EMAIL_ATTACHMENT_PATH=3 ;

	static final protected String FN_EMAIL_SUBJECT="EmailSubject" ;
	static final protected String FN_EMAIL_BODY_MESSAGE="EmailBodyMessage" ;
	static final protected String FN_EMAIL_SIGNATURE="EmailSignature" ;
	static final protected String FN_EMAIL_ATTACHMENT_PATH="EmailAttachmentPath" ;

	/**
	 * Each field is tied to one domain: subject to DOMAINurm1subj, body to DOMAINtext4000,
	 * signature to DOMAINtext2000 and attachment path to DOMAINfullpath. Every method below keeps
	 * this same pairing.
	 */
	private String emailSubject ;
	private String emailBodyMessage ;
	private String emailSignature ;
	private String emailAttachmentPath ;

	public EmailMessageInfo()
	{
		// init runs before the defaults are set, so an overriding subclass sees these fields still
		// null, and any of them it sets is overwritten by the next lines.
		init() ;
		emailSubject=DOMAINurm1subj.getDefaultValue() ;
		emailBodyMessage=DOMAINtext4000.getDefaultValue() ;
		emailSignature=DOMAINtext2000.getDefaultValue() ;
		emailAttachmentPath=DOMAINfullpath.getDefaultValue() ;
	}

	public EmailMessageInfo(EmailMessageInfo aEmailMessageInfo)
	{
		// Runs before the copy; it is empty here, and if an override sets these four fields, the
		// source's values replace them.
		init(aEmailMessageInfo) ;
		// Strings are immutable, so sharing references with the source means a later set on either
		// object leaves the other unchanged.
		emailSubject=aEmailMessageInfo.emailSubject ;
		emailBodyMessage=aEmailMessageInfo.emailBodyMessage ;
		emailSignature=aEmailMessageInfo.emailSignature ;
		emailAttachmentPath=aEmailMessageInfo.emailAttachmentPath ;
	}

	public void init()
	{
	}

	public void init(EmailMessageInfo aEmailMessageInfo)
	{
	}

	/**
	 * Performs the same field copy as the copy constructor, but into an existing object and
	 * without calling init; a null argument throws NullPointerException.
	 */
	public void copyData(EmailMessageInfo aEmailMessageInfo)
	{
		emailSubject=aEmailMessageInfo.emailSubject ;
		emailBodyMessage=aEmailMessageInfo.emailBodyMessage ;
		emailSignature=aEmailMessageInfo.emailSignature ;
		emailAttachmentPath=aEmailMessageInfo.emailAttachmentPath ;
	}

	public EmailMessageInfo cloneMe()
	{
		return new EmailMessageInfo(this) ;
	}

	public EmailMessageInfo cloneToPublic()
	{
		// Starts from a defaulted object and copies through the protected setCloneToPublic, which
		// a subclass can override to choose what the copy carries; as written here it copies all
		// four fields, just as cloneMe does.
		EmailMessageInfo tmp=new EmailMessageInfo () ;
		tmp.setCloneToPublic(this) ;
		return tmp ;
	}

	protected void setCloneToPublic(EmailMessageInfo aEmailMessageInfo)
	{
		emailSubject=aEmailMessageInfo.emailSubject ;
		emailBodyMessage=aEmailMessageInfo.emailBodyMessage ;
		emailSignature=aEmailMessageInfo.emailSignature ;
		emailAttachmentPath=aEmailMessageInfo.emailAttachmentPath ;
	}

	public String getEmailSubject()	{ return emailSubject	;}
	public String getEmailBodyMessage()	{ return emailBodyMessage	;}
	public String getEmailSignature()	{ return emailSignature	;}
	public String getEmailAttachmentPath()	{ return emailAttachmentPath	;}

	public void setEmailSubject(String aEmailSubject) { emailSubject	=aEmailSubject	;}
	public void setEmailBodyMessage(String aEmailBodyMessage) { emailBodyMessage	=aEmailBodyMessage	;}
	public void setEmailSignature(String aEmailSignature) { emailSignature	=aEmailSignature	;}
	public void setEmailAttachmentPath(String aEmailAttachmentPath) { emailAttachmentPath	=aEmailAttachmentPath	;}

	public boolean equals(Object obj)
	{
		// Because this uses instanceof, a subclass instance can compare equal; each field is
		// compared through its own domain's equal, and the && chain stops at the first mismatch.
		if (!(obj instanceof EmailMessageInfo)) return false;
		return
			DOMAINurm1subj.equal(((EmailMessageInfo)obj).emailSubject,emailSubject) &&
			DOMAINtext4000.equal(((EmailMessageInfo)obj).emailBodyMessage,emailBodyMessage) &&
			DOMAINtext2000.equal(((EmailMessageInfo)obj).emailSignature,emailSignature) &&
			DOMAINfullpath.equal(((EmailMessageInfo)obj).emailAttachmentPath,emailAttachmentPath) ;
	}

	public int hashCode()
	{
		return java.util.Objects.hash(emailSubject, emailBodyMessage, emailSignature, emailAttachmentPath);
	}

	/**checks every assigned, non null field against its domain
		and reports the names of the fields that fail
	*/
	public void checkData() throws InvalidDataException
	{	
		// Created lazily on the first failure, so it is still null exactly when every checked
		// field passed.
		HashSet errFields=null;

		// Fields holding the domain's NULL or UNASSIGNED value are skipped, so an object fresh
		// from setNullAll or setUnAssignedAll passes this check.
		if(!DOMAINurm1subj.isNull(emailSubject) && !DOMAINurm1subj.isNotAssigned(emailSubject)) {
			 try {
				DOMAINurm1subj.checkValue(emailSubject);
			} catch	(InvalidValueException ive) {
				// Failures are collected instead of thrown at once, so one call reports every bad
				// field. For example, a failing subject and signature give a set holding
				// "emailSubject" and "emailSignature", which are the field names, not the FN_
				// strings.
				if (errFields==null) errFields=new HashSet();
				errFields.add("emailSubject");
			}
		}
		if(!DOMAINtext4000.isNull(emailBodyMessage) && !DOMAINtext4000.isNotAssigned(emailBodyMessage)) {
			 try {
				DOMAINtext4000.checkValue(emailBodyMessage);
			} catch	(InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("emailBodyMessage");
			}
		}
		if(!DOMAINtext2000.isNull(emailSignature) && !DOMAINtext2000.isNotAssigned(emailSignature)) {
			 try {
				DOMAINtext2000.checkValue(emailSignature);
			} catch	(InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("emailSignature");
			}
		}
		if(!DOMAINfullpath.isNull(emailAttachmentPath) && !DOMAINfullpath.isNotAssigned(emailAttachmentPath)) {
			 try {
				DOMAINfullpath.checkValue(emailAttachmentPath);
			} catch	(InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("emailAttachmentPath");
			}
		}
		if (errFields!=null) {
			throw new InvalidDataException(errFields);
		}
	}

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer() ;
		// Each field is rendered through its domain's toString as "[name=value]" on its own line;
		// the last line has no trailing newline.
		stringBuffer.append( new StringBuffer().append("[emailSubject=").append(DOMAINurm1subj.toString(emailSubject)).append("]\n").toString()) ;
		stringBuffer.append( new StringBuffer().append("[emailBodyMessage=").append(DOMAINtext4000.toString(emailBodyMessage)).append("]\n").toString()) ;
		stringBuffer.append( new StringBuffer().append("[emailSignature=").append(DOMAINtext2000.toString(emailSignature)).append("]\n").toString()) ;
		stringBuffer.append( new StringBuffer().append("[emailAttachmentPath=").append(DOMAINfullpath.toString(emailAttachmentPath)).append("]").toString()) ;

		return stringBuffer.toString();
	}

	public void setUnAssignedAll()
	{
		setEmailSubjectUnAssigned() ;
		setEmailBodyMessageUnAssigned() ;
		setEmailSignatureUnAssigned() ;
		setEmailAttachmentPathUnAssigned() ;
	}

	public void setEmailSubjectUnAssigned() { setEmailSubject(DOMAINurm1subj.UNASSIGNED) ;}
	public void setEmailBodyMessageUnAssigned() { setEmailBodyMessage(DOMAINtext4000.UNASSIGNED) ;}
	public void setEmailSignatureUnAssigned() { setEmailSignature(DOMAINtext2000.UNASSIGNED) ;}
	public void setEmailAttachmentPathUnAssigned() { setEmailAttachmentPath(DOMAINfullpath.UNASSIGNED) ;}

	public boolean isNotAssignedAll()
	{
		// Returns false at the first field that isNotAssigned rejects, so true means all four
		// fields are unassigned.
		if (!DOMAINurm1subj.isNotAssigned(getEmailSubject())) return false ;
		if (!DOMAINtext4000.isNotAssigned(getEmailBodyMessage())) return false ;
		if (!DOMAINtext2000.isNotAssigned(getEmailSignature())) return false ;
		if (!DOMAINfullpath.isNotAssigned(getEmailAttachmentPath())) return false ;
		return true ;
	}

	public void completeNotAssignedData(EmailMessageInfo aEmailMessageInfo)
	{
		// A null source leaves this object unchanged.
		if (aEmailMessageInfo==null) return ;
		
		// Only unassigned fields are filled, and the source's value is copied as it is, so a field
		// stays unassigned when the source's field is unassigned too.
		if (DOMAINurm1subj.isNotAssigned(getEmailSubject())) 
			setEmailSubject(aEmailMessageInfo.getEmailSubject()) ;
		if (DOMAINtext4000.isNotAssigned(getEmailBodyMessage())) 
			setEmailBodyMessage(aEmailMessageInfo.getEmailBodyMessage()) ;
		if (DOMAINtext2000.isNotAssigned(getEmailSignature())) 
			setEmailSignature(aEmailMessageInfo.getEmailSignature()) ;
		if (DOMAINfullpath.isNotAssigned(getEmailAttachmentPath())) 
			setEmailAttachmentPath(aEmailMessageInfo.getEmailAttachmentPath()) ;
	}

	public void completeNotAssignedData()
	{
		
		// Meant to run after the sourced form: any field still unassigned becomes the domain NULL,
		// which checkData then skips.
		if (DOMAINurm1subj.isNotAssigned(getEmailSubject())) 
			setEmailSubject(DOMAINurm1subj.NULL) ;
		if (DOMAINtext4000.isNotAssigned(getEmailBodyMessage())) 
			setEmailBodyMessage(DOMAINtext4000.NULL) ;
		if (DOMAINtext2000.isNotAssigned(getEmailSignature())) 
			setEmailSignature(DOMAINtext2000.NULL) ;
		if (DOMAINfullpath.isNotAssigned(getEmailAttachmentPath())) 
			setEmailAttachmentPath(DOMAINfullpath.NULL) ;
	}

	/**
	 * Each of these returns its domain's isNotAssigned result for one field.
	 */
	public boolean isEmailSubjectUnAssigned() { if(!DOMAINurm1subj.isNotAssigned(getEmailSubject())) return false ;return true ;}
	public boolean isEmailBodyMessageUnAssigned() { if(!DOMAINtext4000.isNotAssigned(getEmailBodyMessage())) return false ;return true ;}
	public boolean isEmailSignatureUnAssigned() { if(!DOMAINtext2000.isNotAssigned(getEmailSignature())) return false ;return true ;}
	public boolean isEmailAttachmentPathUnAssigned() { if(!DOMAINfullpath.isNotAssigned(getEmailAttachmentPath())) return false ;return true ;}

	public boolean isEmailSubjectNull() { if(DOMAINurm1subj.isNull(getEmailSubject())) return true ;return false ;}
	public boolean isEmailBodyMessageNull() { if(DOMAINtext4000.isNull(getEmailBodyMessage())) return true ;return false ;}
	public boolean isEmailSignatureNull() { if(DOMAINtext2000.isNull(getEmailSignature())) return true ;return false ;}
	public boolean isEmailAttachmentPathNull() { if(DOMAINfullpath.isNull(getEmailAttachmentPath())) return true ;return false ;}

	public void setNullAll()
	{
		// Unlike completeNotAssignedData(), this overwrites every field with NULL whatever it
		// currently holds.
		setEmailSubject(DOMAINurm1subj.NULL) ;
		setEmailBodyMessage(DOMAINtext4000.NULL) ;
		setEmailSignature(DOMAINtext2000.NULL) ;
		setEmailAttachmentPath(DOMAINfullpath.NULL) ;
	}
}
