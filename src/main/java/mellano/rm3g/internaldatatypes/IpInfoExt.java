/*
 * Extends the IP information type with four values held in this class itself: an IP value, a set
 * size, a set number and a separator byte. It adds copying, equality, validation, a text dump and
 * access by name or index. Constructors start each value from its domain default, and copying
 * carries these values only when the other object is also an IpInfoExt. getData and setData
 * convert the values to and from strings through the domain classes, using a static name-to-index
 * map shared by all instances.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmicctp;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.interfaces.datatypes.IpInfo;
import mellano.rm3g.internaldatatypes.interfaces.IpInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class IpInfoExt extends IpInfo implements IpInfoInt {

  // Index map init part (start)
  protected static HashMap indexMap = new HashMap();
  /**
   * Indices 100 to 103 are the case labels of getData(int) and setData(int, Object). Their order
   * differs from the field declarations, so match them by constant, not by position.
   */
  public final static int FI_IP_VALUE = 100;
  public final static int FI_SET_NUMBER = 101;
  public final static int FI_IP_SEPARATOR = 102;
  public final static int FI_SET_SIZE = 103;

  protected final static String FN_IP_VALUE = "IpValue";
  protected final static String FN_SET_NUMBER = "SetNumber";
  protected final static String FN_IP_SEPARATOR = "IpSeparator";
  protected final static String FN_SET_SIZE = "SetSize";

  static {
    indexMap.put(FN_IP_VALUE, new Integer(FI_IP_VALUE));
    indexMap.put(FN_SET_NUMBER, new Integer(FI_SET_NUMBER));
    indexMap.put(FN_IP_SEPARATOR, new Integer(FI_IP_SEPARATOR));
    indexMap.put(FN_SET_SIZE, new Integer(FI_SET_SIZE));
  }
  // Index map init part (end)

  protected String ipValue;
  /**
   * These values live here rather than in IpInfo, so every copy path below must copy them
   * explicitly; the superclass copy covers only its own state.
   */
  protected int setSize;
  protected int setNumber;
  protected byte ipSeparator;

  public IpInfoExt() {
    this.ipValue = DOMAINrmid.getDefaultValue();

    this.setSize = DOMAINentseqno.getDefaultValue();

    this.setNumber = DOMAINentseqno.getDefaultValue();

    this.ipSeparator = DOMAINrmicctp.getDefaultValue();
  }

  /**
   * Copies the four values only from another IpInfoExt. Any other IpInfo leaves them at their
   * domain defaults, as the no-argument constructor does.
   */
  public IpInfoExt(IpInfo objVal) {
    super(objVal);

    if (objVal instanceof IpInfoExt) {
      this.ipValue = ((IpInfoExt) objVal).ipValue;

      this.setSize = ((IpInfoExt) objVal).setSize;

      this.setNumber = ((IpInfoExt) objVal).setNumber;

      this.ipSeparator = ((IpInfoExt) objVal).ipSeparator;
    } else {
      this.ipValue = DOMAINrmid.getDefaultValue();

      this.setSize = DOMAINentseqno.getDefaultValue();

      this.setNumber = DOMAINentseqno.getDefaultValue();

      this.ipSeparator = DOMAINrmicctp.getDefaultValue();
    }
  }

  public void init() {

  }

  public void init(IpInfo objVal) {

  }

  /**
   * Unlike the copy constructor, a source that is not an IpInfoExt leaves the four values as they
   * were instead of resetting them to defaults.
   */
  public void copyData(IpInfo objVal) {
    super.copyData(objVal);

    if (objVal instanceof IpInfoExt) {
      this.ipValue = ((IpInfoExt) objVal).ipValue;

      this.setSize = ((IpInfoExt) objVal).setSize;

      this.setNumber = ((IpInfoExt) objVal).setNumber;

      this.ipSeparator = ((IpInfoExt) objVal).ipSeparator;
    }
  }

  /**
   * Casts objVal to IpInfoExt without a check. Any other IpInfoInt implementation throws
   * ClassCastException after the superclass copy has already run.
   */
  public void copyServerData(IpInfoInt objVal) {
    super.copyData((IpInfo) objVal);
    this.ipValue = ((IpInfoExt) objVal).ipValue;

    this.setSize = ((IpInfoExt) objVal).setSize;

    this.setNumber = ((IpInfoExt) objVal).setNumber;

    this.ipSeparator = ((IpInfoExt) objVal).ipSeparator;
  }

  public IpInfo cloneMe() {
    return new IpInfoExt(this);
  }

  public String getIpValue() {
    return this.ipValue;
  }

  public int getSetSize() {
    return this.setSize;
  }

  public int getSetNumber() {
    return this.setNumber;
  }

  public byte getIpSeparator() {
    return this.ipSeparator;
  }

  public void setIpValue(String aIpValue) {
    this.ipValue = aIpValue;
  }

  public void setSetSize(int aSetSize) {
    this.setSize = aSetSize;
  }

  public void setSetNumber(int aSetNumber) {
    this.setNumber = aSetNumber;
  }

  public void setIpSeparator(byte aIpSeparator) {
    this.ipSeparator = aIpSeparator;
  }

  /**
   * Equal only to another IpInfoExt whose superclass state matches, whose ipValue compares equal
   * under DOMAINrmid.equal, and whose three numeric values are identical.
   */
  public boolean equals(Object objVal) {
    if (!(objVal instanceof IpInfoExt))
      return false;
    return (super.equals(objVal) &&
      DOMAINrmid.equal(((IpInfoExt) objVal).ipValue, this.ipValue) &&
      this.setSize == ((IpInfoExt) objVal).setSize &&
      this.setNumber == ((IpInfoExt) objVal).setNumber &&
      this.ipSeparator == ((IpInfoExt) objVal).ipSeparator);
  }

  /**
   * Checks each value that is not its domain's null and collects the name of every failing value
   * before throwing once. For example, a bad ipValue and a bad setSize give a set holding
   * "ipValue" and "setSize". These error names are the Java field names, not external names such
   * as "IpValue".
   */
  public void checkData() throws InvalidDataException {
    super.checkData();
    HashSet errFields = null;
    if (!DOMAINrmid.isNull(this.ipValue)) {
      try {
        DOMAINrmid.checkValue(this.ipValue);
      } catch (InvalidValueException ive) {
        // The set is created lazily, so a null set at the end means every checked value passed.
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("ipValue");
      }
    }
    if (!DOMAINentseqno.isNull(this.setSize)) {
      try {
        DOMAINentseqno.checkValue(this.setSize);
      } catch (InvalidValueException ive) {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("setSize");
      }
    }
    if (!DOMAINentseqno.isNull(this.setNumber)) {
      try {
        DOMAINentseqno.checkValue(this.setNumber);
      } catch (InvalidValueException ive) {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("setNumber");
      }
    }
    if (!DOMAINrmicctp.isNull(this.ipSeparator)) {
      try {
        DOMAINrmicctp.checkValue(this.ipSeparator);
      } catch (InvalidValueException ive) {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("ipSeparator");
      }
    }
    if (errFields != null)
      throw new InvalidDataException(errFields);
  }

  /**
   * Produces one bracketed name=value entry per value, separated by newlines, with no newline
   * after the last ipSeparator entry.
   */
  public String toServerString() {
    StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append("[ipValue=" + DOMAINrmid.toString(ipValue) + "]\n");
    stringBuffer.append("[setSize=" + DOMAINentseqno.toString(setSize) + "]\n");
    stringBuffer.append("[setNumber=" + DOMAINentseqno.toString(setNumber) + "]\n");
    stringBuffer.append("[ipSeparator=" + DOMAINrmicctp.toString(ipSeparator) + "]");

    return stringBuffer.toString();
  }

  public Object getData(String fn) throws FieldNotFoundException {
    if (indexMap.containsKey(fn)) {
      Integer fi = (Integer) indexMap.get(fn);
      return getData(fi.intValue());
    }
    throw new FieldNotFoundException(fn);
  }

  /**
   * setSize and setNumber share DOMAINentseqno formatting, while the separator byte goes through
   * DOMAINrmicctp. An unknown index throws FieldNotFoundException with the number as text.
   */
  public Object getData(int fi) throws FieldNotFoundException {
    switch (fi) {
      case FI_IP_VALUE:
        return DOMAINrmid.toString(getIpValue());
      case FI_SET_NUMBER:
        return DOMAINentseqno.toString(getSetNumber());
      case FI_IP_SEPARATOR:
        return DOMAINrmicctp.toString(getIpSeparator());
      case FI_SET_SIZE:
        return DOMAINentseqno.toString(getSetSize());
    }
    throw new FieldNotFoundException(String.valueOf(fi));
  }

  public void setData(String fn, Object fv) throws FieldNotFoundException, InvalidValueException {
    if (indexMap.containsKey(fn)) {
      Integer fi = (Integer) indexMap.get(fn);
      setData(fi.intValue(), fv);
      return;
    }
    throw new FieldNotFoundException(fn);
  }

  /**
   * Each value must be a String, since it is cast before parsing; a non-String throws
   * ClassCastException.
   */
  public void setData(int fi, Object fv) throws FieldNotFoundException, InvalidValueException {
    switch (fi) {
      case FI_IP_VALUE:
        setIpValue(DOMAINrmid.parse((String) fv));
        return;
      case FI_SET_NUMBER:
        setSetNumber(DOMAINentseqno.parse((String) fv));
        return;
      case FI_IP_SEPARATOR:
        setIpSeparator(DOMAINrmicctp.parse((String) fv));
        return;
      case FI_SET_SIZE:
        setSetSize(DOMAINentseqno.parse((String) fv));
        return;
    }
    throw new FieldNotFoundException(String.valueOf(fi));
  }

  /**
   * Answers from the name map alone, matching the names the String-based accessors accept.
   */
  public boolean isExist(String fn) {
    return (indexMap.containsKey(fn));
  }

}
