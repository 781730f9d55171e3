package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.EmailAuthenticationInfo;
import mellano.rm3g.interfaces.datatypes.EmailMessageInfo;
import mellano.rm3g.interfaces.datatypes.EmailRecipientsInfo;
import mellano.rm3g.interfaces.datatypes.EmailSenderInfo;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEmailAuthenticator;

import java.io.File;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/*
 * This is a utility java class for sending email. 
 * 
 *   How to use:            
 *            1) create an instance of EmailAuthenticationInfo class (JavaBean),and fill in these fields:
 *               emailUserName.
 *               emailPassword.            
 *               emailHost. 
 *               
 *             2) create an instance of EmailSenderInfo class (JavaBean),and fill in this   field:  
 *               senderEmailAddress.
 *               
 *             3) create an instance of EmailRecipientsInfo class (JavaBean),and fill in these fields
 *               (to, cc and bcc refer to arrays):
 *               toAddresses.
 *               ccAddresses.
 *               bccAddresses.
 *             
 *             4) create an instance of EmailMessageInfo class (JavaBean),and fill in these fields:
 *               emailSubject.
 *               emailBodyMessage.
 *               emailAttachmentPath.
 *               emailSignature.
 *             
 *             5) call EmailUtility.sendMail( emailAuthInfo , emailMessageInfo,emailRecipientsInfo ,
 *             emailSenderInfo)
 *               
  */
public class EmailUtility 
{
  
	/**
	 * This method sends mail based on email parameters set in the firs 
	 * EmailAuthenticationInfo input parameter, additional info as email 
	 * sender, receipients and email message to be set in EmailSenderInfo, 
	 * EmailRecipientsInfo, EmailMessageInfo input parameters.
	 * @param emailAuthInfo - contains essential parameters for initiating 
	 * email sending. 
	 * @param emailMessageInfo - contains information about the email itself.
	 * @param emailRecipientsInfo - contains information about the 
	 * recepients of the emails.
	 * @param emailSenderInfo - contains information about the sender
	 * of the email.
	 * @throws ACMException - in case of a problem
	 */
public static void sendMail(EmailAuthenticationInfo emailAuthInfo, 
			                  EmailMessageInfo emailMessageInfo, 
    					      EmailRecipientsInfo emailRecipientsInfo,
    					      EmailSenderInfo emailSenderInfo) 
	throws ACMException
  {
    // These are the JVM-wide system properties, not a copy, so the host and auth values put here
    // stay set for later calls and for other code in the same JVM.
    Properties emailProps = System.getProperties();
    Authenticator authenticator = null;

    // With no authentication info, no host is set here and the session uses whatever the system
    // properties already hold.
    if (!RMApplicationUtils.isEmpty(emailAuthInfo))
    {
      // an authenticator is used only when both user name and password are given
      boolean authRequired = 
    	(emailAuthInfo.getEmailUsername() != null && emailAuthInfo.getEmailPassword() != null );
      
      emailProps.put("mail.smtp.host", emailAuthInfo.getEmailHost() );
      emailProps.put("mail.smtp.auth", String.valueOf(authRequired));
      if( authRequired == true )
      {
        authenticator = new RMEmailAuthenticator(emailAuthInfo.getEmailUsername(), 
        		                                 emailAuthInfo.getEmailPassword() );
      }
    }
    
    // The authenticator stays null unless both user name and password were given.
    Session session = Session.getInstance(emailProps, authenticator);
    MimeMessage emailMessage = new MimeMessage(session);
    try 
    {
      // sender details
      if (! RMApplicationUtils.isEmpty( emailSenderInfo))
      {
        // Without sender info no From address is set here; a malformed address throws
        // AddressException, which the MessagingException handler below reports.
        emailMessage.setFrom(new InternetAddress(emailSenderInfo.getSenderEmailAddress()));
      }

      // Email Recepients details
      if (! RMApplicationUtils.isEmpty( emailRecipientsInfo))
      {
        // Each recipient kind is added only when its list is non-empty, in the order TO, CC, BCC.
        if (! RMApplicationUtils.isEmpty(emailRecipientsInfo.getToAddresses()))
        {
          emailMessage.addRecipients(Message.RecipientType.TO, 
        		                     emailRecipientsInfo.getToAddresses());
        }
        if (! RMApplicationUtils.isEmpty(emailRecipientsInfo.getCcAddresses())) 
        {
          emailMessage.addRecipients(Message.RecipientType.CC, 
        		                     emailRecipientsInfo.getCcAddresses());
        }  
        if (! RMApplicationUtils.isEmpty(emailRecipientsInfo.getBccAddresses()))
        {
          emailMessage.addRecipients(Message.RecipientType.BCC, 
        		                     emailRecipientsInfo.getBccAddresses());
        }
      }
      
      // add current timestamp
      emailMessage.setSentDate(new Date());

      // The Subject of mail to sent & Message 
      if (! RMApplicationUtils.isEmpty( emailMessageInfo))
      {
        emailMessage.setSubject(emailMessageInfo.getEmailSubject() );
        
        // The body is always sent as a multipart, even when there is no attachment.
        Multipart multipart = new MimeMultipart();
        BodyPart messageBodyPart = new MimeBodyPart();
        String bodyAndSignature = emailMessageInfo.getEmailBodyMessage();
        // The Signature should appear after a new line
        if (! RMApplicationUtils.isEmpty( emailMessageInfo.getEmailSignature()))
        {
          // Example: body "Hello" and signature "Regards" give "Hello\n\nRegards", with a blank
          // line between them.
          bodyAndSignature += "\n\n" +  emailMessageInfo.getEmailSignature();
        }
        messageBodyPart.setText( bodyAndSignature );
        multipart.addBodyPart(messageBodyPart);
  
        //---- If there's an attachment, add to the multipart
        String attachmentPath = emailMessageInfo.getEmailAttachmentPath();  
  
        if ( ! RMApplicationUtils.isEmpty( attachmentPath ))
        {
          // attach the file found at the given path
          File attachment =new File( attachmentPath );
          DataSource datasource = new FileDataSource( attachment );
          messageBodyPart = new MimeBodyPart();
          messageBodyPart.setDataHandler(new DataHandler(datasource));
          // Only the file's own name is used, so "/tmp/report.csv" is attached as "report.csv".
          messageBodyPart.setFileName(datasource.getName());
          multipart.addBodyPart(messageBodyPart);
        }
        // With no message info, neither subject nor content is set.
        emailMessage.setContent(multipart);
      }   
  
      // sends the email
      Transport.send(emailMessage);
    }
    catch (SendFailedException e)
    {
      // SendFailedException is a subclass of MessagingException, so this handler must come first
      // or it would never be reached.
      throw new RMValidateException(ErrorMessages.INVALID_MESSAGE_COULD_NOT_BE_SENT, e);
    }
    catch (MessagingException e)
    {
      // Covers every other mail failure, including bad addresses and transport errors.
      throw new RMApplicationException(ErrorMessages.INFORMATIONAL_MESSAGE_SENDING_FAILED, e);
    }

  }
}
