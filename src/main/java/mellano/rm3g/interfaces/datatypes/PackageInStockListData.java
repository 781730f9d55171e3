/*
 * Holds a list of package records together with a row count, on top of the state BasicData keeps.
 * The copy constructor, copyData, cloneMe and getPckgInStock give each copy its own
 * PackageInStockData entries through their cloneMe. cloneToPublic instead rebuilds the list with
 * each entry's cloneToPublic. checkData checks each assigned entry and the row count, and can
 * report both failures in one exception.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINbufsize;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class PackageInStockListData extends BasicData
  implements Cloneable, Serializable
{
  public static final int FI_PCKG_IN_STOCK = 1000;
  public static final int FI_ROW_COUNT = 1001;
  protected static final String FN_PCKG_IN_STOCK = "PckgInStock";
  protected static final String FN_ROW_COUNT = "RowCount";
  protected PackageInStockData[] pckgInStock;
  protected int rowCount;

  public PackageInStockListData()
  {
    // Only rowCount gets a default here; init() sets pckgInStock to an empty array.
    this.rowCount = DOMAINbufsize.getDefaultValue();
  }

  public PackageInStockListData(PackageInStockListData in) {
    super(in);
    // init(in) deep-copies the entry array before rowCount is copied.
    init(in);
    this.rowCount = in.rowCount;
  }

  public void init()
  {
    super.init();

    this.pckgInStock = new PackageInStockData[0];
  }

  public void init(PackageInStockListData in)
  {
    try {
      // A null source array stays null. Otherwise the reference clone is followed by replacing
      // each slot with a cloneMe copy, and null slots stay null. Throwables from cloneMe are
      // rethrown unchanged.
      this.pckgInStock = 
        (in.pckgInStock == null ? null : in.pckgInStock.clone());
      if (in.pckgInStock != null)
        for (int i = 0; i < in.pckgInStock.length; i++)
          this.pckgInStock[i] = 
            (in.pckgInStock[i] == null ? null : (PackageInStockData)in.pckgInStock[i].cloneMe());
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  public void copyData(PackageInStockListData in)
  {
    try {
      super.copyData(in);

      if (in.pckgInStock == null)
      {
        this.pckgInStock = null;
      }
      else
      {
        // The existing array is reused only when the lengths match. Every slot is then overwritten
        // with a clone, so no entry is shared with in.
        if (this.pckgInStock == null)
          this.pckgInStock = in.pckgInStock.clone();
        else if (this.pckgInStock.length != in.pckgInStock.length)
          this.pckgInStock = in.pckgInStock.clone();
        for (int i = 0; i < in.pckgInStock.length; i++) {
          this.pckgInStock[i] = (in.pckgInStock[i] == null ? null : (PackageInStockData)in.pckgInStock[i].cloneMe());
        }
      }
      this.rowCount = in.rowCount;
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  public BasicData cloneMe()
  {
    return new PackageInStockListData(this);
  }

  public BasicData cloneToPublic()
  {
    PackageInStockListData clone = new PackageInStockListData();
    clone.setCloneToPublic(this);
    return clone;
  }

  protected void setCloneToPublic(PackageInStockListData cloned)
  {
    // The getter already returns cloned entries. Each one goes through cloneToPublic into a new
    // array of the same length.
    PackageInStockData[] tmpPckgInStock = cloned.getPckgInStock();
    if (tmpPckgInStock == null)
    {
      this.pckgInStock = null;
    }
    else
    {
      this.pckgInStock = new PackageInStockData[tmpPckgInStock.length];
      for (int i = 0; i < this.pckgInStock.length; i++) {
        this.pckgInStock[i] = (tmpPckgInStock[i] == null ? null : (PackageInStockData)tmpPckgInStock[i].cloneToPublic());
      }
    }
    this.rowCount = cloned.rowCount;

    super.setCloneToPublic(cloned);
  }

	public PackageInStockData[] getPckgInStock() {
		try {
			if (this.pckgInStock == null) {
				return null;
			}
			PackageInStockData[] res = this.pckgInStock.clone();
			for (int i = 0; i < this.pckgInStock.length; i++)
				res[i] = (this.pckgInStock[i] == null ? null : (PackageInStockData)this.pckgInStock[i].cloneMe());
			return res;
			} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}
	public int getRowCount() { return this.rowCount; }

	public boolean equals(Object obj)
	{
		if (!(obj instanceof PackageInStockListData)) {
			return false;
		}
		// Entries compare through PackageInStockData.equals via Arrays.equals, so both order and
		// length matter.
		return (
			super.equals(obj) &&
			Arrays.equals(this.pckgInStock, ((PackageInStockListData)obj).pckgInStock) && 
			this.rowCount == ((PackageInStockListData)obj).rowCount);
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	public int hashCode()
	{
		return java.util.Objects.hash(super.hashCode(), Arrays.hashCode(pckgInStock), rowCount);
	}

	public void checkData()
		throws InvalidDataException
	{
		super.checkData();
		HashSet uncheckedFields = null;
		// Null entries and entries that report isNotAssignedAll are skipped. The first entry whose
		// checkData throws stops the loop, and the whole list is reported as pckgInStock. The
		// rowCount check still runs, so one exception can name both fields.
		if (this.pckgInStock != null)
			try {
				for (int i = 0; i < this.pckgInStock.length; i++) {
					if ((this.pckgInStock[i] != null) && 
						(!this.pckgInStock[i].isNotAssignedAll()))
						this.pckgInStock[i].checkData();
				}
			}
			catch (InvalidDataException ide) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("pckgInStock");
			}
		if (!DOMAINbufsize.isNull(this.rowCount))
			try {
				DOMAINbufsize.checkValue(this.rowCount);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("rowCount");
			}
		if (uncheckedFields != null)
			throw new InvalidDataException(uncheckedFields);
	}

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer(String.valueOf(super.toString())).append("\n").toString());
		// Shows only the entry count, for example [pckgInStock=5 items].
		stringBuffer.append(new StringBuffer("[pckgInStock=").append(
			this.pckgInStock == null ? "null" : 
			String.valueOf(this.pckgInStock.length)).append(" items]").append("\n").toString());
		stringBuffer.append(new StringBuffer("[rowCount=").append(DOMAINbufsize.toString(this.rowCount)).append("]").toString());
		return stringBuffer.toString();
	}

	/**
	 * This method and the four that follow only delegate to the base class.
	 */
	public void setUnAssignedAll()
	{
		super.setUnAssignedAll();
	}

	public boolean isNotAssignedAll()
	{
		return super.isNotAssignedAll();
	}

	public void completeNotAssignedData(PackageInStockListData cd)
	{
		// A null argument returns before the base class is called.
		if (cd == null)
			return;
		super.completeNotAssignedData(cd);
	}

	public void completeNotAssignedData()
	{
		super.completeNotAssignedData();
	}

	public void setNullAll()
	{
		super.setNullAll();
	}

	// Rethrows any throwable unchanged, without having to declare checked exceptions.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The erased cast does no check at run time, so the original throwable, checked or not,
		// leaves as it came.
		throw (T) thrown;
	}
}
