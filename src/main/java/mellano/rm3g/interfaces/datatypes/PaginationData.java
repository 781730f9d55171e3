/*
 * Holds six paging values for a result set: page size, page number, a refresh indicator, a
 * more-rows indicator, and a section's page count and row count, all stored as primitives whose
 * meaning is governed by three domain helper classes. Each field holds either a regular value, its
 * domain's NULL value or an unassigned marker. Setters store values without checks, and checkData
 * is where this class validates them, reporting every failing field at once. Copies come from the
 * copy constructor, copyData or cloneToPublic, and completeNotAssignedData lets a partly filled
 * instance take missing values from another instance or fall back to NULL.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINgnpagenum;
import mellano.gen3g.domains.DOMAINgnpagesize;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;

/**
 * Copies are made through cloneMe and cloneToPublic, which build new instances rather than relying
 * on Object.clone.
 */
public class PaginationData implements Cloneable, Serializable {

  /**
   * Field index constants
   */
  public static final int FI_PAGE_SIZE = 0;
  public static final int FI_PAGE_NUMBER = 1;
  public static final int FI_REFRESH_IND = 2;
  public static final int FI_NUM_PAGES_IN_SECTION = 3;
  public static final int FI_HAS_MORE_ROWS = 4;
  public static final int FI_ROW_COUNT_IN_SECTION = 5;

  /**
   * Field name constants
   */
  protected static final String FN_PAGE_SIZE = "PageSize";
  /**
   * Each name is its field name with the first letter capitalised, listed in the same order as the
   * index constants, which run 0 to 5.
   */
  protected static final String FN_PAGE_NUMBER =
      "PageNumber";
  protected static final String FN_REFRESH_IND =
      "RefreshInd";
  protected static final String FN_NUM_PAGES_IN_SECTION =
      "NumPagesInSection";
  protected static final String FN_HAS_MORE_ROWS =
      "HasMoreRows";
  protected static final String FN_ROW_COUNT_IN_SECTION =
      "RowCountInSection";
  private int pageSize;
  private int pageNumber;
  /**
   * The two byte fields are yes/no indicators handled by DOMAINyesnoind; the four int fields use
   * the page-size and page-number domains.
   */
  private byte refreshInd;
  private int numPagesInSection;
  private byte hasMoreRows;
  private int rowCountInSection;

  /**
   * Runs the init hook first and then assigns domain defaults, so any field an overriding init
   * sets through a public setter is overwritten here.
   */
  public PaginationData() {
    init();
    pageSize = DOMAINgnpagesize.getDefaultValue();
    pageNumber = DOMAINgnpagenum.getDefaultValue();
    refreshInd = DOMAINyesnoind.getDefaultValue();
    numPagesInSection = DOMAINgnpagenum.getDefaultValue();
    hasMoreRows = DOMAINyesnoind.getDefaultValue();
    rowCountInSection = DOMAINgnpagesize.getDefaultValue();
  }

  /**
   * init(src) runs before any field is copied, so an overriding hook sees this object with Java's
   * zero field values, not src's; a null src fails with NullPointerException when its fields are
   * read.
   */
  public PaginationData(PaginationData src) {
    init(src);
    pageSize = src.pageSize;
    pageNumber = src.pageNumber;
    refreshInd = src.refreshInd;
    numPagesInSection = src.numPagesInSection;
    hasMoreRows = src.hasMoreRows;
    rowCountInSection = src.rowCountInSection;
  }

  /**
   * Type user initialization
   */
  public void init() {
  }

  /**
   * Type user initialization
   */
  public void init(PaginationData src) {
  }

  /**
   * Copy fundemental data elements from another instance
   *
   * @param src the source to perform the copy from
   */
  public void copyData(PaginationData src) {
    // Overwrites all six fields without validation and without running either init hook, unlike
    // the copy constructor; a null src throws NullPointerException.
    pageSize = src.pageSize;
    pageNumber = src.pageNumber;
    refreshInd = src.refreshInd;
    numPagesInSection = src.numPagesInSection;
    hasMoreRows = src.hasMoreRows;
    rowCountInSection = src.rowCountInSection;
  }

  /**
   * Create a new object and clone data
   */
  public PaginationData cloneMe() {
    // Goes through the copy constructor, so init(src) runs on the new copy.
    return (new PaginationData(this));
  }

  /**
   * Create a new object and copy this object's data into it
   */
  public PaginationData cloneToPublic() {
    // Starts from a default-constructed instance, so init() and the domain defaults run first,
    // then setCloneToPublic replaces every field with this object's values.
    PaginationData tmp = new PaginationData();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  /**
   * Copy data from another instance into this object
   */
  protected void setCloneToPublic(PaginationData src) {
    // Makes the same six assignments as copyData, but being protected it can be overridden to
    // change what cloneToPublic carries over without affecting copyData.
    pageSize = src.pageSize;
    pageNumber = src.pageNumber;
    refreshInd = src.refreshInd;
    numPagesInSection = src.numPagesInSection;
    hasMoreRows = src.hasMoreRows;
    rowCountInSection = src.rowCountInSection;
  }

  // inquiry methods
  public int getPageSize() {
    return pageSize;
  }

  public int getPageNumber() {
    return pageNumber;
  }

  public byte getRefreshInd() {
    return refreshInd;
  }

  public int getNumPagesInSection() {
    return numPagesInSection;
  }

  public byte getHasMoreRows() {
    return hasMoreRows;
  }

  public int getRowCountInSection() {
    return rowCountInSection;
  }

  // set methods
  public void setPageSize(int pageSize_) {
    // Setters store any value unchecked; out-of-domain values show up only when checkData is
    // called.
    pageSize = pageSize_;
  }

  public void setPageNumber(int pageNumber_) {
    pageNumber = pageNumber_;
  }

  public void setRefreshInd(byte refreshInd_) {
    refreshInd = refreshInd_;
  }

  public void setNumPagesInSection(int numPagesInSection_) {
    numPagesInSection = numPagesInSection_;
  }

  public void setHasMoreRows(byte hasMoreRows_) {
    hasMoreRows = hasMoreRows_;
  }

  public void setRowCountInSection(int rowCountInSection_) {
    rowCountInSection = rowCountInSection_;
  }

  /**
   * instanceof yields false for null, and it also lets a subclass instance equal a base instance
   * when all six fields match.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof PaginationData)) {
      return false;
    }
    else {
      return ((pageSize == ((PaginationData) obj).pageSize) &&
              (pageNumber == ((PaginationData) obj).pageNumber) &&
              (refreshInd == ((PaginationData) obj).refreshInd) &&
              (numPagesInSection == ((PaginationData) obj).numPagesInSection) &&
              (hasMoreRows == ((PaginationData) obj).hasMoreRows) &&
              (rowCountInSection ==
               ((PaginationData) obj).rowCountInSection));
    }
  }

  // Hashes the fields equals compares, so equal objects share a hash.
  public int hashCode() {
    return java.util.Objects.hash(pageSize, pageNumber, refreshInd, numPagesInSection, hasMoreRows, rowCountInSection);
  }

  /**
   * Check instance fields
   * Throws InvalidDataException if bad data is identified
   */
  public void checkData() throws InvalidDataException {
    // The set is created only on the first failure, so a valid object allocates nothing and the
    // final null test alone decides whether to throw.
    java.util.HashSet errFields = null;
    // A field holding its domain's NULL or unassigned value is skipped and can never fail; only
    // regular values go to checkValue.
    if (!DOMAINgnpagesize.isNull(pageSize) &&
        !DOMAINgnpagesize.isNotAssigned(pageSize)) {
      try {
        DOMAINgnpagesize.checkValue(this.pageSize);
      }
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }
        // The set receives the lower-case field name, which differs from the capitalised FN_
        // constants.
        errFields.add("pageSize");
      }
    }
    if (!DOMAINgnpagenum.isNull(pageNumber) &&
        !DOMAINgnpagenum.isNotAssigned(pageNumber)) {
      try {
        DOMAINgnpagenum.checkValue(this.pageNumber);
      }
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }
        errFields.add("pageNumber");
      }
    }
    if (!DOMAINyesnoind.isNull(refreshInd) &&
        !DOMAINyesnoind.isNotAssigned(refreshInd)) {
      try {
        DOMAINyesnoind.checkValue(this.refreshInd);
      }
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }
        errFields.add("refreshInd");
      }
    }
    // numPagesInSection is checked against the page-number domain, the same domain that supplies
    // its constructor default.
    if (!DOMAINgnpagenum.isNull(numPagesInSection) &&
        !DOMAINgnpagenum.isNotAssigned(numPagesInSection)) {
      try {
        DOMAINgnpagenum.checkValue(this.numPagesInSection);
      }
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }
        errFields.add("numPagesInSection");
      }
    }
    if (!DOMAINyesnoind.isNull(hasMoreRows) &&
        !DOMAINyesnoind.isNotAssigned(hasMoreRows)) {
      try {
        DOMAINyesnoind.checkValue(this.hasMoreRows);
      }
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }
        errFields.add("hasMoreRows");
      }
    }
    // rowCountInSection is checked against the page-size domain, matching its constructor default.
    if (!DOMAINgnpagesize.isNull(rowCountInSection) &&
        !DOMAINgnpagesize.isNotAssigned(rowCountInSection)) {
      try {
        DOMAINgnpagesize.checkValue(this.rowCountInSection);
      }
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }
        errFields.add("rowCountInSection");
      }
    }
    // Every field is checked before this point rather than stopping at the first failure, so if
    // pageSize and hasMoreRows both fail checkValue the exception carries the set {pageSize,
    // hasMoreRows}.
    if (errFields != null) {
      throw new InvalidDataException(errFields);
    }
  }

  public String toString() {
    // Builds six bracketed name=value lines joined by newlines, with no newline after the last;
    // each value is rendered by its domain's toString, so NULL and unassigned values print in
    // whatever form that domain gives them.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(
        "[pageSize=" + DOMAINgnpagesize.toString(pageSize) + "]" +
        "\n");
    stringBuffer.append(
        "[pageNumber=" + DOMAINgnpagenum.toString(pageNumber) + "]" +
        "\n");
    stringBuffer.append(
        "[refreshInd=" + DOMAINyesnoind.toString(refreshInd) + "]" +
        "\n");
    stringBuffer.append(
        "[numPagesInSection=" +
        DOMAINgnpagenum.toString(numPagesInSection) + "]" + "\n");
    stringBuffer.append(
        "[hasMoreRows=" + DOMAINyesnoind.toString(hasMoreRows) +
        "]" + "\n");
    stringBuffer.append(
        "[rowCountInSection=" +
        DOMAINgnpagesize.toString(rowCountInSection) + "]");
    return stringBuffer.toString();
  }

    /**
     * Marks every field unassigned by calling the six per-field methods, each of which writes
     * through the ordinary setter.
     */
    public void setUnAssignedAll() {
        setPageSizeUnAssigned();
        setPageNumberUnAssigned();
        setRefreshIndUnAssigned();
        setNumPagesInSectionUnAssigned();
        setHasMoreRowsUnAssigned();
        setRowCountInSectionUnAssigned();    }

    /**
     * The integer fields are marked with Integer.MAX_VALUE, while the two byte indicators use
     * DOMAINyesnoind.UNASSIGNED.
     */
    public void setPageSizeUnAssigned() {
        setPageSize(Integer.MAX_VALUE);    }

    public void setPageNumberUnAssigned() {
        setPageNumber(Integer.MAX_VALUE);    }

    public void setRefreshIndUnAssigned() {
        setRefreshInd(DOMAINyesnoind.UNASSIGNED);    }

    public void setNumPagesInSectionUnAssigned() {
        setNumPagesInSection(Integer.MAX_VALUE);    }

    public void setHasMoreRowsUnAssigned() {
        setHasMoreRows(DOMAINyesnoind.UNASSIGNED);    }

    public void setRowCountInSectionUnAssigned() {
        setRowCountInSection(Integer.MAX_VALUE);    }

    /**
     * Returns false at the first field its domain reports as assigned, so true means all six are
     * unassigned.
     */
    public boolean isNotAssignedAll() {
        if(!DOMAINgnpagesize.isNotAssigned(getPageSize())) {
            return false;
        }
        if(!DOMAINgnpagenum.isNotAssigned(getPageNumber())) {
            return false;
        }
        if(!DOMAINyesnoind.isNotAssigned(getRefreshInd())) {
            return false;
        }
        if(!DOMAINgnpagenum.isNotAssigned(getNumPagesInSection())) {
            return false;
        }
        if(!DOMAINyesnoind.isNotAssigned(getHasMoreRows())) {
            return false;
        }
        if(!DOMAINgnpagesize.isNotAssigned(getRowCountInSection())) {
            return false;
        }
        return true;
    }

    /**
     * Fills only the fields this object has unassigned, taking data's value as it is, even when
     * that value is itself unassigned or NULL; fields already set here are kept, and a null data
     * leaves this object untouched.
     */
    public void completeNotAssignedData(PaginationData  data) {
        if (data==null) {
            return;
        }
        // For example, with this pageSize unassigned and data's pageSize 20, pageSize becomes 20,
        // while an assigned pageNumber of 3 stays 3 whatever data holds.
        if(DOMAINgnpagesize.isNotAssigned(getPageSize())) {
            setPageSize( data.getPageSize());
        }
        if(DOMAINgnpagenum.isNotAssigned(getPageNumber())) {
            setPageNumber( data.getPageNumber());
        }
        if(DOMAINyesnoind.isNotAssigned(getRefreshInd())) {
            setRefreshInd( data.getRefreshInd());
        }
        if(DOMAINgnpagenum.isNotAssigned(getNumPagesInSection())) {
            setNumPagesInSection( data.getNumPagesInSection());
        }
        if(DOMAINyesnoind.isNotAssigned(getHasMoreRows())) {
            setHasMoreRows( data.getHasMoreRows());
        }
        if(DOMAINgnpagesize.isNotAssigned(getRowCountInSection())) {
            setRowCountInSection( data.getRowCountInSection());
        }
    }

    /**
     * Turns each unassigned field into its domain's NULL value and leaves assigned fields as they
     * are.
     */
    public void completeNotAssignedData() {
        if(DOMAINgnpagesize.isNotAssigned(getPageSize())) {
            setPageSize(DOMAINgnpagesize.NULL);
        }
        if(DOMAINgnpagenum.isNotAssigned(getPageNumber())) {
            setPageNumber(DOMAINgnpagenum.NULL);
        }
        if(DOMAINyesnoind.isNotAssigned(getRefreshInd())) {
            setRefreshInd(DOMAINyesnoind.NULL);
        }
        if(DOMAINgnpagenum.isNotAssigned(getNumPagesInSection())) {
            setNumPagesInSection(DOMAINgnpagenum.NULL);
        }
        if(DOMAINyesnoind.isNotAssigned(getHasMoreRows())) {
            setHasMoreRows(DOMAINyesnoind.NULL);
        }
        if(DOMAINgnpagesize.isNotAssigned(getRowCountInSection())) {
            setRowCountInSection(DOMAINgnpagesize.NULL);
        }
    }

    /**
     * Each of these per-field checks mirrors its domain's isNotAssigned for one field, the
     * single-field form of isNotAssignedAll.
     */
    public boolean isPageSizeUnAssigned() {
        if(!DOMAINgnpagesize.isNotAssigned(getPageSize())) {
            return false;
        }
        return true;
    }

    public boolean isPageNumberUnAssigned() {
        if(!DOMAINgnpagenum.isNotAssigned(getPageNumber())) {
            return false;
        }
        return true;
    }

    public boolean isRefreshIndUnAssigned() {
        if(!DOMAINyesnoind.isNotAssigned(getRefreshInd())) {
            return false;
        }
        return true;
    }

    public boolean isNumPagesInSectionUnAssigned() {
        if(!DOMAINgnpagenum.isNotAssigned(getNumPagesInSection())) {
            return false;
        }
        return true;
    }

    public boolean isHasMoreRowsUnAssigned() {
        if(!DOMAINyesnoind.isNotAssigned(getHasMoreRows())) {
            return false;
        }
        return true;
    }

    public boolean isRowCountInSectionUnAssigned() {
        if(!DOMAINgnpagesize.isNotAssigned(getRowCountInSection())) {
            return false;
        }
        return true;
    }

    /**
     * Each of these per-field checks asks the matching domain whether the field holds its NULL
     * value, a state that checkData tests separately from the unassigned one.
     */
    public boolean isPageSizeNull() {
        if(DOMAINgnpagesize.isNull(getPageSize())) {
            return true;
        }
        return false;
    }

    public boolean isPageNumberNull() {
        if(DOMAINgnpagenum.isNull(getPageNumber())) {
            return true;
        }
        return false;
    }

    public boolean isRefreshIndNull() {
        if(DOMAINyesnoind.isNull(getRefreshInd())) {
            return true;
        }
        return false;
    }

    public boolean isNumPagesInSectionNull() {
        if(DOMAINgnpagenum.isNull(getNumPagesInSection())) {
            return true;
        }
        return false;
    }

    public boolean isHasMoreRowsNull() {
        if(DOMAINyesnoind.isNull(getHasMoreRows())) {
            return true;
        }
        return false;
    }

    public boolean isRowCountInSectionNull() {
        if(DOMAINgnpagesize.isNull(getRowCountInSection())) {
            return true;
        }
        return false;
    }

    /**
     * Sets all six fields to NULL through the setters, with each int field paired with the same
     * domain that supplies its constructor default.
     */
    public void setNullAll() {
        setPageSize(DOMAINgnpagesize.NULL);
        setPageNumber(DOMAINgnpagenum.NULL);
        setRefreshInd(DOMAINyesnoind.NULL);
        setNumPagesInSection(DOMAINgnpagenum.NULL);
        setHasMoreRows(DOMAINyesnoind.NULL);
        setRowCountInSection(DOMAINgnpagesize.NULL);    }


}
