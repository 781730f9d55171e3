/*
 * Holds the paging parameters of a request or result: page size, page number, a row-count
 * indicator, a row count, a direction and a nested PaginationCursorInfo. Each scalar field holds a
 * real value, its domain NULL, or an unassigned marker. The setXxxUnAssigned methods write
 * Integer.MAX_VALUE or Byte.MAX_VALUE, and the domain classes' isNotAssigned checks decide how
 * checkData, isNotAssignedAll and completeNotAssignedData treat each field. An object reset with
 * setUnAssignedAll and then partly filled can be completed from stored data with
 * completeNotAssignedData(current), or have its leftovers turned into NULLs with the no-argument
 * form. The copy constructor, copyData and cloneToPublic build the cursor by calling cloneMe,
 * copyData or cloneToPublic on the other cursor rather than assigning its reference.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINgnpagenum;
import mellano.gen3g.domains.DOMAINgnpagesize;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1pgndrct;

import java.io.Serializable;
import java.util.HashSet;

public class PaginationInfo implements Cloneable, Serializable 
{
	/**
	 * Numeric field identifiers, one per field in declaration order, starting at 0.
	 */
	public static final int FI_PAGE_SIZE = 0;
	public static final int FI_PAGE_NUMBER = 1;
	public static final int FI_NUMBER_OF_ROWS_IND = 2;
	public static final int FI_NUMBER_OF_ROWS = 3;
	public static final int FI_DIRECTION = 4;
	public static final int FI_PAGINATION_CURSOR_INFO = 5;
	                              
	/**
	 * Display names that match the FI_ constants one to one.
	 */
	protected static final String FN_PAGE_SIZE = "PageSize";
	protected static final String FN_PAGE_NUMBER = "PageNumber";
	protected static final String FN_NUMBER_OF_ROWS_IND = "NumberOfRowsInd";
	protected static final String FN_NUMBER_OF_ROWS = "NumberOfRows";
	protected static final String FN_DIRECTION = "Direction";
	protected static final String FN_PAGINATION_CURSOR_INFO = "PaginationCursorInfo";
	

	private int pageSize;
	private int pageNumber;
	private byte numberOfRowsInd;
	/**
	 * Unlike the other fields this one is protected and has no setter here. Neither
	 * setUnAssignedAll nor setNullAll touches it.
	 */
	protected int numberOfRows;
	private byte direction;
	/**
	 * May be null; copyData, equals, checkData and isNotAssignedAll all test for that before using
	 * it.
	 */
	private PaginationCursorInfo paginationCursorInfo;


	/**
	 * init creates a fresh cursor. The defaults are then page size 10, the page-number domain
	 * default and the forward direction.
	 */
	public PaginationInfo()
	{
		init();
		this.pageSize = 10;
		this.pageNumber = DOMAINgnpagenum.getDefaultValue();
		this.numberOfRowsInd = 78;
		// same value that marks a null number elsewhere in this class
		this.numberOfRows = DOMAINgnpagesize.NULL;
		this.direction = DOMAINrm1pgndrct.VV_FORWARD;
	}

	/**
	 * Copies the scalar fields, and through init(other) a cloneMe copy of the other's cursor, or
	 * null if it has none. other must not be null.
	 */
	public PaginationInfo(PaginationInfo other)
	{
		init(other);
		this.pageSize = other.pageSize;
		this.pageNumber = other.pageNumber;
		this.numberOfRowsInd = other.numberOfRowsInd;
		this.numberOfRows = other.numberOfRows;
		this.direction = other.direction;
	}

	public void init()
	{
		paginationCursorInfo = new PaginationCursorInfo();
	}
	
	/**
	 * Unlike init(), this keeps a null cursor null instead of creating a new one.
	 */
	public void init(PaginationInfo other)
	{
		paginationCursorInfo = (other.paginationCursorInfo == null) ? 
			null : other.paginationCursorInfo.cloneMe();
	}
	
	/**
	 * The cursor has three cases. If other has none, ours becomes null. If we have none, we take a
	 * cloneMe of theirs. If both exist, ours is updated in place by copyData and stays the same
	 * object.
	 */
	public void copyData(PaginationInfo other)
	{

		this.pageSize = other.pageSize;
		this.pageNumber = other.pageNumber;
		this.numberOfRowsInd = other.numberOfRowsInd;
		this.numberOfRows = other.numberOfRows;
		this.direction = other.direction;
		
		if (other.paginationCursorInfo == null)
			this.paginationCursorInfo = null;
		else if (this.paginationCursorInfo == null)
			this.paginationCursorInfo = (other.paginationCursorInfo == null) ? null : other.paginationCursorInfo.cloneMe();
		else
			this.paginationCursorInfo.copyData(other.paginationCursorInfo);
		
	}

	public PaginationInfo cloneMe()
	{
		return new PaginationInfo(this);
	}

	/**
	 * Starts from a default-constructed object, then overwrites every field through
	 * setCloneToPublic, so the cursor comes from its own cloneToPublic rather than cloneMe.
	 */
	public PaginationInfo cloneToPublic()
	{
		PaginationInfo tmp = new PaginationInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(PaginationInfo other)
	{

		this.pageSize = other.pageSize;
		this.pageNumber = other.pageNumber;
		this.numberOfRowsInd = other.numberOfRowsInd;
		this.numberOfRows = other.numberOfRows;
		this.direction = other.direction;
		
		PaginationCursorInfo tmp = other.getPaginationCursorInfo();
		this.paginationCursorInfo = (tmp == null) ? null : tmp.cloneToPublic();
		
	}

	public int getPageSize()
	{
		return pageSize;
	}
	
	public int getPageNumber()
	{
		return pageNumber;
	}
	
	public byte getNumberOfRowsInd()
	{
		return numberOfRowsInd;
	}
	
	public int getNumberOfRows()
	{
		return numberOfRows;
	}
	
	public byte getDirection()
	{
		return direction;
	}
	
	public PaginationCursorInfo getPaginationCursorInfo()
	{
		return paginationCursorInfo;
	}
	
	public void setPageSize(int aPageSize)
	{
		this.pageSize = aPageSize;
	}
	
	public void setPageNumber(int aPageNumber)
	{
		this.pageNumber = aPageNumber;
	}
	
	public void setNumberOfRowsInd(byte aNumberOfRowsInd)
	{
		this.numberOfRowsInd = aNumberOfRowsInd;
	}
	
	public void setDirection(byte aDirection)
	{
		this.direction = aDirection;
	}
	
	/**
	 * Replaces the reference when either side is null or the two classes differ; otherwise it
	 * copies into the existing cursor object. For example, passing a subclass instance while
	 * holding a plain PaginationCursorInfo stores the argument itself.
	 */
	public void setPaginationCursorInfo(PaginationCursorInfo aPaginationCursorInfo)
	{
		if (this.paginationCursorInfo == null ||
			aPaginationCursorInfo == null ||
			this.paginationCursorInfo.getClass() != aPaginationCursorInfo.getClass())
			this.paginationCursorInfo = aPaginationCursorInfo;
		else
			this.paginationCursorInfo.copyData(aPaginationCursorInfo);
	}
	
	/**
	 * Compares all six fields, with two null cursors counting as equal. Only instanceof is
	 * checked, so an instance of a subclass can equal a base instance.
	 */
	public boolean equals(Object other)
	{
		if(!(other instanceof PaginationInfo))
			return false;

		return this.pageSize == ((PaginationInfo)other).pageSize &&
		       this.pageNumber == ((PaginationInfo)other).pageNumber &&
		       this.numberOfRowsInd == ((PaginationInfo)other).numberOfRowsInd &&
		       this.numberOfRows == ((PaginationInfo)other).numberOfRows &&
		       this.direction == ((PaginationInfo)other).direction &&
		       (this.paginationCursorInfo == null ? ((PaginationInfo)other).paginationCursorInfo == null :
		        this.paginationCursorInfo.equals(((PaginationInfo)other).paginationCursorInfo));
		
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	public int hashCode()
	{
		return java.util.Objects.hash(pageSize, pageNumber, numberOfRowsInd, numberOfRows, direction, paginationCursorInfo);
	}

      /**
       * Validates each field against its domain and collects every failing field name into one
       * InvalidDataException instead of stopping at the first. Fields holding NULL or the
       * unassigned marker are skipped, so a partly filled object can pass.
       */
      public void checkData() throws 
        InvalidDataException
      {
        HashSet errFields = null;
	if (!DOMAINgnpagesize.isNull(pageSize) && !DOMAINgnpagesize.isNotAssigned(pageSize))
	{
	   try
	   {
	      DOMAINgnpagesize.checkValue(pageSize);
	   }
	   catch(InvalidValueException ive)
	   {
	      if (errFields == null)
		 errFields = new HashSet();
	      errFields.add("pageSize");
	   }
	}
	if (!DOMAINgnpagenum.isNull(pageNumber) && !DOMAINgnpagenum.isNotAssigned(pageNumber))
	{
	   try
	   {
	      DOMAINgnpagenum.checkValue(pageNumber);
	   }
	   catch(InvalidValueException ive)
	   {
	      if (errFields == null)
		 errFields = new HashSet();
	      errFields.add("pageNumber");
	   }
	}
	if (!DOMAINyesnoind.isNull(numberOfRowsInd) && !DOMAINyesnoind.isNotAssigned(numberOfRowsInd))
	{
	   try
	   {
	      DOMAINyesnoind.checkValue(numberOfRowsInd);
	   }
	   catch(InvalidValueException ive)
	   {
	      if (errFields == null)
		 errFields = new HashSet();
	      errFields.add("numberOfRowsInd");
	   }
	}
	// Unlike the other scalars, numberOfRows is skipped only when NULL, not when unassigned, and
	// it is validated with the page-size domain.
	if (!DOMAINgnpagesize.isNull(numberOfRows))
	{
	   try
	   {
	      DOMAINgnpagesize.checkValue(numberOfRows);
	   }
	   catch(InvalidValueException ive)
	   {
	      if (errFields == null)
		 errFields = new HashSet();
	      errFields.add("numberOfRows");
	   }
	}
	if (!DOMAINrm1pgndrct.isNull(direction) && !DOMAINrm1pgndrct.isNotAssigned(direction))
	{
	   try
	   {
	      DOMAINrm1pgndrct.checkValue(direction);
	   }
	   catch(InvalidValueException ive)
	   {
	      if (errFields == null)
		 errFields = new HashSet();
	      errFields.add("direction");
	   }
	}
		// The cursor is checked only when it is present and not wholly unassigned. Any of its own
		// errors are reported under the single name paginationCursorInfo.
		if (paginationCursorInfo != null && !isPaginationCursorInfoUnAssigned())
		{
			try
			{
				paginationCursorInfo.checkData();
			}
			catch (InvalidDataException ide)
			{
		        if (errFields == null)
		          errFields = new HashSet();
		        errFields.add("paginationCursorInfo");
			}
		}

        if (errFields != null)
          throw new InvalidDataException(errFields);
      }

	/**
	 * Writes one bracketed line per field, each formatted by its domain's toString. The cursor
	 * uses its own toString, or prints null.
	 */
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[pageSize=" + DOMAINgnpagesize.toString(pageSize) + "]\n");
		stringBuffer.append("[pageNumber=" + DOMAINgnpagenum.toString(pageNumber) + "]\n");
		stringBuffer.append("[numberOfRowsInd=" + DOMAINyesnoind.toString(numberOfRowsInd) + "]\n");
		stringBuffer.append("[numberOfRows=" + DOMAINgnpagesize.toString(numberOfRows) + "]\n");
		stringBuffer.append("[direction=" + DOMAINrm1pgndrct.toString(direction) + "]\n");
		stringBuffer.append("[paginationCursorInfo=" + paginationCursorInfo + "]");
		return stringBuffer.toString();
	}
	
	/**
	 * Marks every field except numberOfRows as unassigned. The cursor gets the values of a fresh
	 * object whose fields are all unassigned.
	 */
	public void setUnAssignedAll()
	{
		setPageSizeUnAssigned();
		setPageNumberUnAssigned();
		setNumberOfRowsIndUnAssigned();
		setDirectionUnAssigned();
		setPaginationCursorInfoUnAssigned();
	}

	public void setPageSizeUnAssigned()
	{
		// Integer.MAX_VALUE is the marker this class writes for an unassigned int field.
		setPageSize(Integer.MAX_VALUE);
	}

	public void setPageNumberUnAssigned()
	{
		setPageNumber(Integer.MAX_VALUE);
	}

	public void setNumberOfRowsIndUnAssigned()
	{
		setNumberOfRowsInd(Byte.MAX_VALUE);
	}

	public void setDirectionUnAssigned()
	{
		setDirection(Byte.MAX_VALUE);
	}

	/**
	 * Goes through setPaginationCursorInfo, so an existing cursor of the same class is overwritten
	 * in place rather than replaced.
	 */
	public void setPaginationCursorInfoUnAssigned()
	{
		PaginationCursorInfo aPaginationCursorInfo = new PaginationCursorInfo();
		aPaginationCursorInfo.setUnAssignedAll();
		setPaginationCursorInfo(aPaginationCursorInfo);
	}
	
	/**
	 * True only when page size, page number, indicator and direction are all unassigned and a
	 * cursor exists that is itself wholly unassigned. A null cursor makes the result false, and
	 * numberOfRows is not consulted.
	 */
	public boolean isNotAssignedAll()
	{
		if (!DOMAINgnpagesize.isNotAssigned(getPageSize()))
			return false;
		if (!DOMAINgnpagenum.isNotAssigned(getPageNumber()))
			return false;
		if (!DOMAINyesnoind.isNotAssigned(getNumberOfRowsInd()))
			return false;
		if (!DOMAINrm1pgndrct.isNotAssigned(getDirection()))
			return false;
		if (getPaginationCursorInfo() == null || !paginationCursorInfo.isNotAssignedAll())
			return false;
		return true;
	}

	/**
	 * Fills each unassigned field from currentData and keeps the fields that were set. A null
	 * currentData changes nothing.
	 */
	public void completeNotAssignedData(PaginationInfo currentData)
	{
		if(currentData == null)
			return;

		if(DOMAINgnpagesize.isNotAssigned(getPageSize()))
			setPageSize(currentData.getPageSize());
		if(DOMAINgnpagenum.isNotAssigned(getPageNumber()))
			setPageNumber(currentData.getPageNumber());
		if(DOMAINyesnoind.isNotAssigned(getNumberOfRowsInd()))
			setNumberOfRowsInd(currentData.getNumberOfRowsInd());
		if(DOMAINrm1pgndrct.isNotAssigned(getDirection()))
			setDirection(currentData.getDirection());
			// Only the setDirection call is under the preceding if, so this block runs whatever
			// the direction check gave. A wholly unassigned cursor is replaced by currentData's
			// cursor; otherwise the cursor completes its own fields, and a null cursor stays null.
			if (getPaginationCursorInfo() != null)
			{
				if (getPaginationCursorInfo().isNotAssignedAll())
					setPaginationCursorInfo(currentData.getPaginationCursorInfo());
				else
					getPaginationCursorInfo().completeNotAssignedData(currentData.getPaginationCursorInfo());
			}
	}

	/**
	 * Turns each unassigned field into its domain NULL, using no stored data.
	 */
	public void completeNotAssignedData()
	{
		if(DOMAINgnpagesize.isNotAssigned(getPageSize()))
			setPageSize(DOMAINgnpagesize.NULL);
		if(DOMAINgnpagenum.isNotAssigned(getPageNumber()))
			setPageNumber(DOMAINgnpagenum.NULL);
		if(DOMAINyesnoind.isNotAssigned(getNumberOfRowsInd()))
			setNumberOfRowsInd(DOMAINyesnoind.NULL);
		if(DOMAINrm1pgndrct.isNotAssigned(getDirection()))
			setDirection(DOMAINrm1pgndrct.NULL);
			// Also runs regardless of the direction check. A wholly unassigned cursor becomes
			// null, and a partly set one has its own unassigned fields nulled.
			if (getPaginationCursorInfo() != null)
			{
				if (getPaginationCursorInfo().isNotAssignedAll())
					setPaginationCursorInfo(null);
				else
					getPaginationCursorInfo().completeNotAssignedData();
			}
	}

	public boolean isPageSizeUnAssigned()
	{
		if (!DOMAINgnpagesize.isNotAssigned(getPageSize()))
			return false;
		return true;
	}

	public boolean isPageNumberUnAssigned()
	{
		if (!DOMAINgnpagenum.isNotAssigned(getPageNumber()))
			return false;
		return true;
	}

	public boolean isNumberOfRowsIndUnAssigned()
	{
		if (!DOMAINyesnoind.isNotAssigned(getNumberOfRowsInd()))
			return false;
		return true;
	}

	public boolean isDirectionUnAssigned()
	{
		if (!DOMAINrm1pgndrct.isNotAssigned(getDirection()))
			return false;
		return true;
	}

	/**
	 * Same test as the cursor part of isNotAssignedAll, so a null cursor gives false.
	 */
	public boolean isPaginationCursorInfoUnAssigned()
	{
		if (getPaginationCursorInfo() == null || !paginationCursorInfo.isNotAssignedAll())
			return false;
		return true;
	}

	public boolean isPageSizeNull()
	{
		if (DOMAINgnpagesize.isNull(getPageSize()))
			return true;
		return false;
	}

	public boolean isPageNumberNull()
	{
		if (DOMAINgnpagenum.isNull(getPageNumber()))
			return true;
		return false;
	}

	public boolean isNumberOfRowsIndNull()
	{
		if (DOMAINyesnoind.isNull(getNumberOfRowsInd()))
			return true;
		return false;
	}

	public boolean isDirectionNull()
	{
		if (DOMAINrm1pgndrct.isNull(getDirection()))
			return true;
		return false;
	}

	/**
	 * For the cursor, null means no object at all, unlike the scalar checks, which ask the domain.
	 */
	public boolean isPaginationCursorInfoNull()
	{
		if (getPaginationCursorInfo() == null)
			return true;
		return false;
	}

	/**
	 * Sets every field except numberOfRows to its domain NULL and drops the cursor.
	 */
	public void setNullAll()
	{
		setPageSize(DOMAINgnpagesize.NULL);
		setPageNumber(DOMAINgnpagenum.NULL);
		setNumberOfRowsInd(DOMAINyesnoind.NULL);
		setDirection(DOMAINrm1pgndrct.NULL);
		setPaginationCursorInfo(null);
	}

}
