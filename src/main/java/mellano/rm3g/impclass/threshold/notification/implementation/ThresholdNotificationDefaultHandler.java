package mellano.rm3g.impclass.threshold.notification.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.ThresholdNotificationCustomizationDefaultHandler;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.EmailAuthenticationInfo;
import mellano.rm3g.interfaces.datatypes.EmailMessageInfo;
import mellano.rm3g.interfaces.datatypes.EmailRecipientsInfo;
import mellano.rm3g.interfaces.datatypes.EmailSenderInfo;
import mellano.rm3g.utils.EmailUtility;
import mellano.rm3g.utils.RMApplicationUtils;

import java.util.Map;

/**
 * Default threshold notification handler: it builds the email info objects from the parameter map
 * and sends one message through EmailUtility.
 */
public class ThresholdNotificationDefaultHandler extends ThresholdNotificationCustomizationDefaultHandler
{

  /**
   * Each key includes its '=', so its length is the offset to the value; e.g. in "HOST=mailhost"
   * the value starts at index 5.
   */
  protected static final String HOST = "HOST=";
  protected static final String USERNAME = "USERNAME=";
  protected static final String PASSWORD = "PASSWORD=";
  protected static final String SENDER = "SENDER=";

  /**
   * Sends a Threshold notification.
   * 
   * @param notificationParameters
   *          a Map that contains notification information - SESSIONPARAM, SUBJECT, BODY, RECIPIENTS. In the
   *          default implementation, the SESSIONPARAM parameter will be a single String that includes all the email
   *          authentication information (host, username, password) and the sender's email address (e.g.,
   *          "HOST=203.0.113.4,USERNAME=USERNAME,PASSWORD=PASSWORD,SENDER=SENDER1" ).
   *          The rest of the notificationParameters include the email subject, message and recipient list:
   *          SUBJECT - email subject.
   *          BODY - email body.
   *          RECIPIENTS - a String of email addresses.
   * 
   * @throws ACMException
   */
  @Override
  public void sendNotification(Map notificationParameters) throws ACMException
  {
    EmailAuthenticationInfo emailAuthInfo = new EmailAuthenticationInfo();
    EmailMessageInfo emailMessageInfo = new EmailMessageInfo();
    EmailRecipientsInfo emailRecipientsInfo = new EmailRecipientsInfo();
    EmailSenderInfo emailSenderInfo = new EmailSenderInfo();

    // SESSIONPARAM is the only required key. SUBJECT, BODY and RECIPIENTS are each optional, and
    // when one is absent its setter is not called.
    if (notificationParameters.containsKey("SESSIONPARAM"))
    {
      String sessionParams = (String) notificationParameters.get("SESSIONPARAM");
      // Session parameters are parsed and validated first, so a missing host or sender throws
      // before the message fields are read or anything is sent.
      setSessionParams(emailAuthInfo, emailSenderInfo, sessionParams);
      
      if (notificationParameters.containsKey("SUBJECT"))
      {
        String subject = (String) notificationParameters.get("SUBJECT");
        emailMessageInfo.setEmailSubject(subject);
      }
      if (notificationParameters.containsKey("BODY"))
      {
        String bodyMessage = (String) notificationParameters.get("BODY");
        emailMessageInfo.setEmailBodyMessage(bodyMessage);
      }
      if (notificationParameters.containsKey("RECIPIENTS"))
      {
        String recipients = (String) notificationParameters.get("RECIPIENTS");
        emailRecipientsInfo.setToAddresses(recipients);
      }

      EmailUtility.sendMail(emailAuthInfo, emailMessageInfo, emailRecipientsInfo, emailSenderInfo);

    }
    else
    {
      throw new RMValidateException(ErrorMessages.MISSING_MISSING_NOTIFICATION_DATA_SESSION_PARAMETERS);
    }

  }

  /**
   * Parses the comma-separated session parameters into the authentication and sender info.
   * The email host and the sender address are mandatory.
   */
  private void setSessionParams(EmailAuthenticationInfo emailAuthInfo, EmailSenderInfo emailSenderInfo, String sessionParams)
    throws ACMException
  {
    // A value that itself contains a comma is split across two tokens.
    String[] sessionParamArray = RMApplicationUtils.tokenizeAndGetStrArr(sessionParams, ",", false);
    int arrayLength = sessionParamArray.length;
    String sessionParamValue = null;

    for (int i = 0; i < arrayLength; i++)
    {
      // The four checks are independent and match anywhere in the token, so one token can set more
      // than one field. A later token with the same key overwrites an earlier one.
      if (sessionParamArray[i].indexOf(HOST) != -1)
      {
        sessionParamValue = sessionParamArray[i].substring(sessionParamArray[i].indexOf(HOST) + HOST.length());
        emailAuthInfo.setEmailHost(sessionParamValue);
      }
      if (sessionParamArray[i].indexOf(USERNAME) != -1)
      {
        sessionParamValue = sessionParamArray[i].substring(sessionParamArray[i].indexOf(USERNAME) + USERNAME.length());
        emailAuthInfo.setEmailUsername(sessionParamValue);
      }
      if (sessionParamArray[i].indexOf(PASSWORD) != -1)
      {
        sessionParamValue = sessionParamArray[i].substring(sessionParamArray[i].indexOf(PASSWORD) + PASSWORD.length());
        emailAuthInfo.setEmailPassword(sessionParamValue);
      }
      if (sessionParamArray[i].indexOf(SENDER) != -1)
      {
        sessionParamValue = sessionParamArray[i].substring(sessionParamArray[i].indexOf(SENDER) + SENDER.length());
        emailSenderInfo.setSenderEmailAddress(sessionParamValue);
      }
    }
    // This rejects a host that was never set. Username and password are never checked, so either
    // may be left out.
    if (emailAuthInfo.getEmailHost() == null)
    {
      throw new RMValidateException(ErrorMessages.MISSING_MISSING_EMAIL_HOST);
    }
    if (emailSenderInfo.getSenderEmailAddress() == null)
    {
      throw new RMValidateException(ErrorMessages.MISSING_MISSING_EMAIL_SENDER_ADDRESS);
    }
  }
}
