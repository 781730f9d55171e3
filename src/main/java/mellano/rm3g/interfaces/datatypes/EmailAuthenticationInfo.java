/*
 * Holds a host, user name and password for email authentication, handing each field's defaults,
 * null marker, unassigned marker and validation to a domain class: DOMAINtext100 for the host,
 * DOMAINtext50 for the user name and password. Fields can be marked unassigned and later filled
 * through completeNotAssignedData, either from another instance or with null markers. checkData
 * validates the remaining real values and reports every failing field at once. toString shows the
 * host and user name but masks the password.
 */
package mellano.rm3g.interfaces.datatypes;

import java.io.Serializable;

public class EmailAuthenticationInfo implements Cloneable, Serializable {

  public String getEmailHost() {
    return emailHost;
  }

  public String getEmailUsername() {
    return emailUsername;
  }

  public String getEmailPassword() {
    return emailPassword;
  }

  public void setEmailHost(String aEmailHost) {
    emailHost = aEmailHost;
  }

  public void setEmailUsername(String aEmailUsername) {
    emailUsername = aEmailUsername;
  }

  public void setEmailPassword(String aEmailPassword) {
    emailPassword = aEmailPassword;
  }

  public boolean equals(Object other) {
    // The instanceof test makes a null argument return false; subclass instances pass it and are
    // compared on these three fields only.
    if (!(other instanceof EmailAuthenticationInfo)) {
      return false;
    }
    // All three strings are compared through their domain's equal method, so the password counts
    // toward equality like the other fields.
    return ((mellano.gen3g.domains.DOMAINtext100.equal(
            ((EmailAuthenticationInfo) other).emailHost, emailHost))
        && (mellano.gen3g.domains.DOMAINtext50.equal(
            ((EmailAuthenticationInfo) other).emailUsername, emailUsername))
        && (mellano.gen3g.domains.DOMAINtext50.equal(
            ((EmailAuthenticationInfo) other).emailPassword, emailPassword)));
  }

  public int hashCode() {
    // Hashes the raw strings with Objects.hash, which accepts nulls.
    return java.util.Objects.hash(emailHost, emailUsername, emailPassword);
  }

  /**
   * Field indexes follow declaration order: emailHost 0, emailUsername 1, emailPassword 2; the FN_
   * constants below give the matching names.
   */
  public static final int FI_EMAIL_HOST = 0;
  public static final int FI_EMAIL_USERNAME = 1;
  public static final int FI_EMAIL_PASSWORD = 2;

  protected static final String FN_EMAIL_HOST = "EmailHost";
  protected static final String FN_EMAIL_USERNAME = "EmailUsername";
  protected static final String FN_EMAIL_PASSWORD = "EmailPassword";

  public EmailAuthenticationInfo() {
    // init() runs before the defaults are assigned, so the domain defaults that follow overwrite
    // any of these fields it sets.
    init();
    emailHost = mellano.gen3g.domains.DOMAINtext100.getDefaultValue();
    emailUsername = mellano.gen3g.domains.DOMAINtext50.getDefaultValue();
    emailPassword = mellano.gen3g.domains.DOMAINtext50.getDefaultValue();
  } // default constructor

  public EmailAuthenticationInfo(EmailAuthenticationInfo other) {
    // init(other) runs before the copy, so the fields always end up equal to other's; a null other
    // throws NullPointerException at the first field read.
    init(other);
    emailHost = other.emailHost;
    emailUsername = other.emailUsername;
    emailPassword = other.emailPassword;
  } // copy constructor

  public void init() {}

  public void init(EmailAuthenticationInfo other) {}

  /**
   * Overwrites this instance's fields in place; the strings are shared with other, which is
   * harmless because String is immutable.
   */
  public void copyData(EmailAuthenticationInfo other) {
    emailHost = other.emailHost;
    emailUsername = other.emailUsername;
    emailPassword = other.emailPassword;
  }

  public EmailAuthenticationInfo cloneMe() {
    // Goes through the copy constructor, so init(other) is the hook that runs, not init().
    return new EmailAuthenticationInfo(this);
  }

  public EmailAuthenticationInfo cloneToPublic() {
    // Starts from a default instance, so init() and the domain defaults run before
    // setCloneToPublic overwrites all three fields; a subclass can override the protected
    // setCloneToPublic to change what is copied.
    EmailAuthenticationInfo tmp = new EmailAuthenticationInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  protected void setCloneToPublic(EmailAuthenticationInfo other) {
    emailHost = other.emailHost;
    emailUsername = other.emailUsername;
    emailPassword = other.emailPassword;
  }

  @SuppressWarnings("UnusedVariable")
  public void checkData() throws mellano.gen3g.exceptions.InvalidDataException {
    // Created only when the first field fails, so a fully valid instance allocates nothing here.
    java.util.HashSet errFields = null;
    // A field holding the null or unassigned marker is skipped and never rejected; only other
    // values reach checkValue.
    if (!mellano.gen3g.domains.DOMAINtext100.isNull(emailHost)
        && !mellano.gen3g.domains.DOMAINtext100.isNotAssigned(emailHost)) {
      try {
        mellano.gen3g.domains.DOMAINtext100.checkValue(emailHost);
      } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }

        errFields.add("emailHost");
      }
    }
    if (!mellano.gen3g.domains.DOMAINtext50.isNull(emailUsername)
        && !mellano.gen3g.domains.DOMAINtext50.isNotAssigned(emailUsername)) {
      try {
        mellano.gen3g.domains.DOMAINtext50.checkValue(emailUsername);
      } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }

        errFields.add("emailUsername");
      }
    }
    // The password is validated by DOMAINtext50, the same domain as the user name.
    if (!mellano.gen3g.domains.DOMAINtext50.isNull(emailPassword)
        && !mellano.gen3g.domains.DOMAINtext50.isNotAssigned(emailPassword)) {
      try {
        mellano.gen3g.domains.DOMAINtext50.checkValue(emailPassword);
      } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }

        errFields.add("emailPassword");
      }
    }
    // Every field is checked before throwing, so one exception names all failures: if emailHost
    // and emailPassword both fail, the set holds "emailHost" and "emailPassword".
    if (errFields != null) {
      throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
    }
  }

  public String toString() {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("[emailHost=" + mellano.gen3g.domains.DOMAINtext100.toString(emailHost) + "]\n");
    stringBuffer.append("[emailUsername=" + mellano.gen3g.domains.DOMAINtext50.toString(emailUsername) + "]\n");
    // The password value is never read here; a fixed mask is appended instead, so logging this
    // object shows only the host and user name.
    stringBuffer.append("[emailPassword=****]");
    return stringBuffer.toString();
  }

  /* set all not-assigned values */
  public void setUnAssignedAll() {
    // Stores each domain's UNASSIGNED constant in its field, the host from DOMAINtext100 and the
    // other two from DOMAINtext50.
    setEmailHostUnAssigned();
    setEmailUsernameUnAssigned();
    setEmailPasswordUnAssigned();
  }

  public void setEmailHostUnAssigned() {
    this.setEmailHost(mellano.gen3g.domains.DOMAINtext100.
                 UNASSIGNED);
  }

  public void setEmailUsernameUnAssigned() {
    this.setEmailUsername(mellano.gen3g.domains.DOMAINtext50.
                 UNASSIGNED);
  }

  public void setEmailPasswordUnAssigned() {
    this.setEmailPassword(mellano.gen3g.domains.DOMAINtext50.
                 UNASSIGNED);
  }

  /** checks if all attributes are "not assigned"
   * @return boolean Will be true if all Attributes are "not assigned"
   */
  public boolean isNotAssignedAll() {
    // Returns false at the first field that is assigned, so the result is true only when all three
    // report unassigned.
    if (!mellano.gen3g.domains.DOMAINtext100.isNotAssigned(this.
        getEmailHost())) {
      return false;
    }
    if (!mellano.gen3g.domains.DOMAINtext50.isNotAssigned(this.
        getEmailUsername())) {
      return false;
    }
    if (!mellano.gen3g.domains.DOMAINtext50.isNotAssigned(this.
        getEmailPassword())) {
      return false;
    }

    return true;
  }

  /** fill all "not-assigned attributes" with values from currentData */
  public void completeNotAssignedData(EmailAuthenticationInfo currentData) {
    // A null source leaves the instance unchanged rather than throwing.
    if (currentData == null) {
      return;
    }

    // Only unassigned fields are replaced: if only emailPassword is unassigned, it takes
    // currentData's password while the host and user name keep their own values.
    if (mellano.gen3g.domains.DOMAINtext100.isNotAssigned(this.
        getEmailHost())) {
      this.setEmailHost(currentData.getEmailHost());
    }
    if (mellano.gen3g.domains.DOMAINtext50.isNotAssigned(this.
        getEmailUsername())) {
      this.setEmailUsername(currentData.getEmailUsername());
    }
    if (mellano.gen3g.domains.DOMAINtext50.isNotAssigned(this.
        getEmailPassword())) {
      this.setEmailPassword(currentData.getEmailPassword());
    }
  }

  /** fill all "not-assigned attributes" with null values */
  public void completeNotAssignedData() {
    // Unlike the overload above, unassigned fields get the domain NULL markers instead of another
    // instance's values; assigned fields are left untouched.
    if (mellano.gen3g.domains.DOMAINtext100.isNotAssigned(this.
        getEmailHost())) {
      this.setEmailHost(mellano.gen3g.domains.DOMAINtext100.NULL);
    }
    if (mellano.gen3g.domains.DOMAINtext50.isNotAssigned(this.
        getEmailUsername())) {
      this.setEmailUsername(mellano.gen3g.domains.DOMAINtext50.NULL);
    }
    if (mellano.gen3g.domains.DOMAINtext50.isNotAssigned(this.
        getEmailPassword())) {
      this.setEmailPassword(mellano.gen3g.domains.DOMAINtext50.NULL);
    }
  }

  /** checks if EmailHost is "not assigned"
   * @return boolean Will be true if EmailHost is "not assigned"
   */
  public boolean isEmailHostUnAssigned() {
    if (!mellano.gen3g.domains.DOMAINtext100.isNotAssigned(this.
        getEmailHost())) {
      return false;
    }
    return true;
  }

  /** checks if EmailUsername is "not assigned"
   * @return boolean Will be true if EmailUsername is "not assigned"
   */
  public boolean isEmailUsernameUnAssigned() {
    if (!mellano.gen3g.domains.DOMAINtext50.isNotAssigned(this.
        getEmailUsername())) {
      return false;
    }
    return true;
  }

  /** checks if EmailPassword is "not assigned"
   * @return boolean Will be true if EmailPassword is "not assigned"
   */
  public boolean isEmailPasswordUnAssigned() {
    if (!mellano.gen3g.domains.DOMAINtext50.isNotAssigned(this.
        getEmailPassword())) {
      return false;
    }
    return true;
  }

  /** checks if EmailHost is "null value"
   * @return boolean Will be true if EmailHost is "null value"
   */
  public boolean isEmailHostNull() {
    if (mellano.gen3g.domains.DOMAINtext100.isNull(this.
        getEmailHost())) {
      return true;
    }
    return false;
  }

  /** checks if EmailUsername is "null value"
   * @return boolean Will be true if EmailUsername is "null value"
   */
  public boolean isEmailUsernameNull() {
    if (mellano.gen3g.domains.DOMAINtext50.isNull(this.
        getEmailUsername())) {
      return true;
    }
    return false;
  }

  /** checks if EmailPassword is "null value"
   * @return boolean Will be true if EmailPassword is "null value"
   */
  public boolean isEmailPasswordNull() {
    if (mellano.gen3g.domains.DOMAINtext50.isNull(this.
        getEmailPassword())) {
      return true;
    }
    return false;
  }

  /** fill all attributes with "NULL" */
  public void setNullAll() {
    // Unlike completeNotAssignedData(), this overwrites assigned fields too.
    this.setEmailHost(mellano.gen3g.domains.DOMAINtext100.NULL);
    this.setEmailUsername(mellano.gen3g.domains.DOMAINtext50.NULL);
    this.setEmailPassword(mellano.gen3g.domains.DOMAINtext50.NULL);
  }

  private String emailHost;
  private String emailUsername;
  /**
   * Stored as a plain String that equals, hashCode, copyData and both clone paths use like any
   * other field; only toString leaves it out.
   */
  private String emailPassword;
}
