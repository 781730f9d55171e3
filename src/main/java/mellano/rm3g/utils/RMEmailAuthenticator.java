/*
 * Mail authenticator that holds one username and password given at construction and hands them to
 * javax.mail whenever a session asks for credentials.
 */
package mellano.rm3g.utils;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class RMEmailAuthenticator extends  Authenticator {
	   
	String username = null;
	   String password = null;
	 
	   public RMEmailAuthenticator(String username, String password) {
	      this.username = username;
	      this.password = password;
	   }
	 
	   protected PasswordAuthentication getPasswordAuthentication() {
	      return new PasswordAuthentication(username, password);
	   }
}
