/*
 * Extends the package-type record with a locally held packageId and gives every field a generic
 * accessor layer that works by name or by integer index. A static table maps each field name to an
 * index. The name-based getData and setData look up that index and delegate to the int overloads,
 * which convert between the typed fields and strings through the domain classes' toString and
 * parse; the attributes array passes through unconverted. The copy constructor, copyData,
 * copyServerData and cloneMe carry packageId alongside the superclass copy, while
 * init(PackageTypeDetailsData) rebuilds only the attributes array. checkData runs the superclass
 * checks and then validates packageId.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmresformat;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PackageTypeDetailsDataInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class PackageTypeDetailsDataExt extends PackageTypeDetailsData implements PackageTypeDetailsDataInt
{
    /**
     * Shared by all instances and filled once in the static block; the name-based getData, setData
     * and isExist all consult it. Keys are the FN_ strings and values are boxed FI_ indices, so
     * lookups cast the raw value back to Integer.
     */
    protected static HashMap indexMap = new HashMap();

    /** field index for the getData and setData methods.
    */
    public static final int FI_PACKAGE_NAME = 100;
    /**
     * Indices run consecutively from 100 to 115. Each one needs a matching case in getData(int)
     * and setData(int); otherwise the default branch throws FieldNotFoundException.
     */
    public static final int FI_APPLICATION_ID = 101;
    public static final int FI_PACKAGE_DISPLAY_FORMAT = 102;
    public static final int FI_PACKAGE_ID = 103;
    public static final int FI_CREATED_IN_POOL_IND = 104;
    public static final int FI_SYS_CREATION_DATE = 105;
    public static final int FI_SYS_UPDATE_DATE = 106;
    public static final int FI_PACKAGE_DESC = 107;
    public static final int FI_DL_UPDATE_DTAMP = 108;
    public static final int FI_PACKAGE_ATTRIBUTES = 109;
    public static final int FI_OPERATOR_ID = 110;
    public static final int FI_DL_SERVICE_CODE = 111;
    public static final int FI_PACKAGE_MAX_LENGTH = 112;
    public static final int FI_PACKAGE_MIN_LENGTH = 113;
    public static final int FI_PACKAGE_TP_EXP_DATE = 114;
    public static final int FI_PACKAGE_DB_FORMAT = 115;

    /** field name for the getData and setData methods.
    */
    protected static final String FN_PACKAGE_NAME = "PackageName";
    /**
     * Names are matched with HashMap string equality, so they are case-sensitive: "packageName"
     * does not find the "PackageName" entry and throws FieldNotFoundException.
     */
    protected static final String FN_APPLICATION_ID = "ApplicationId";
    protected static final String FN_PACKAGE_DISPLAY_FORMAT = "PackageDisplayFormat";
    protected static final String FN_PACKAGE_ID = "PackageId";
    protected static final String FN_CREATED_IN_POOL_IND = "CreatedInPoolInd";
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
    protected static final String FN_PACKAGE_DESC = "PackageDesc";
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
    protected static final String FN_PACKAGE_ATTRIBUTES = "PackageAttributes";
    protected static final String FN_OPERATOR_ID = "OperatorId";
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
    protected static final String FN_PACKAGE_MAX_LENGTH = "PackageMaxLength";
    protected static final String FN_PACKAGE_MIN_LENGTH = "PackageMinLength";
    protected static final String FN_PACKAGE_TP_EXP_DATE = "PackageTpExpDate";
    protected static final String FN_PACKAGE_DB_FORMAT = "PackageDbFormat";

    static
    {
        // Each name is paired with its index here. Adding a field takes an FN_ constant, an FI_
        // constant, an entry in this block and a case in both switches.
        indexMap.put( FN_PACKAGE_NAME, new Integer(FI_PACKAGE_NAME) );
        indexMap.put( FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID) );
        indexMap.put( FN_PACKAGE_DISPLAY_FORMAT, new Integer(FI_PACKAGE_DISPLAY_FORMAT) );
        indexMap.put( FN_PACKAGE_ID, new Integer(FI_PACKAGE_ID) );
        indexMap.put( FN_CREATED_IN_POOL_IND, new Integer(FI_CREATED_IN_POOL_IND) );
        indexMap.put( FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE) );
        indexMap.put( FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE) );
        indexMap.put( FN_PACKAGE_DESC, new Integer(FI_PACKAGE_DESC) );
        indexMap.put( FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP) );
        indexMap.put( FN_PACKAGE_ATTRIBUTES, new Integer(FI_PACKAGE_ATTRIBUTES) );
        indexMap.put( FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID) );
        indexMap.put( FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE) );
        indexMap.put( FN_PACKAGE_MAX_LENGTH, new Integer(FI_PACKAGE_MAX_LENGTH) );
        indexMap.put( FN_PACKAGE_MIN_LENGTH, new Integer(FI_PACKAGE_MIN_LENGTH) );
        indexMap.put( FN_PACKAGE_TP_EXP_DATE, new Integer(FI_PACKAGE_TP_EXP_DATE) );
        indexMap.put( FN_PACKAGE_DB_FORMAT, new Integer(FI_PACKAGE_DB_FORMAT) );
    }

    /**
     * Held in this class rather than the superclass, so each copy path below has to carry it
     * explicitly.
     */
    protected int packageId;

    /**
     * default C'tor.
     */
    public PackageTypeDetailsDataExt()
    {
        super();
        // Starts from the domain's default value, the same value the copy constructor uses when
        // the source is not an Ext instance.
        packageId = DOMAINentseqno.getDefaultValue();
          }

    /**
     * copy C'tor.
     */
    public PackageTypeDetailsDataExt(PackageTypeDetailsData aPackageTypeDetailsData)
    {
        super(aPackageTypeDetailsData);
        // Only an Ext source has a packageId to copy; a plain PackageTypeDetailsData source leaves
        // this copy with the domain default.
        if (aPackageTypeDetailsData instanceof PackageTypeDetailsDataExt)
        {
            packageId = ((PackageTypeDetailsDataExt)aPackageTypeDetailsData).packageId;
        }
        else
        {
            packageId = DOMAINentseqno.getDefaultValue();
        }

    }


    /**
     * Initialize object with default values.
     */
    public void init()
    {
        // Uses an empty array rather than null, so callers that loop over the attributes see zero
        // entries instead of a NullPointerException.
        setPackageAttributes(new AttributesDataExt[0]);
    }

	/**
	 * Initialize object with given values.
	 * @param aPackageTypeDetailsData -  copy of PackageTypeDetailsData.
	 */
public void init(PackageTypeDetailsData aPackageTypeDetailsData)
	{
            // Touches only the attributes; other fields keep their values. A null source array
            // makes this array null. Otherwise the current array is reused when its length matches
            // and replaced when it does not. For example, own length 2 and source length 3 gives a
            // new AttributesDataExt[3], and all three slots are then refilled.
            if ( aPackageTypeDetailsData.getPackageAttributes() == null )
            {
                setPackageAttributes(null);
            }
            else
            {
                // A reused array still has every slot overwritten by the loop below, so no element
                // from the earlier contents survives.
                if (getPackageAttributes() == null)
                {
                    setPackageAttributes(new AttributesDataExt[aPackageTypeDetailsData.getPackageAttributes().length]);
                }
                else if (getPackageAttributes().length != aPackageTypeDetailsData.getPackageAttributes().length)
                {
                    setPackageAttributes(new AttributesDataExt[aPackageTypeDetailsData.getPackageAttributes().length]);
                }
                for (int i = 0; i < aPackageTypeDetailsData.getPackageAttributes().length; i++)
                {
                    // Each non-null slot gets a new AttributesDataExt built from the source
                    // element, so the two arrays share no element objects; null elements stay
                    // null.
                    getPackageAttributes()[i] = (aPackageTypeDetailsData.getPackageAttributes()[i]==null? null :
                        new AttributesDataExt(
                        aPackageTypeDetailsData.getPackageAttributes()[i]));
                }
            }
		}

		/**
		 * Override of method copyData
		 * @param aPackageTypeDetailsData -  copy of PackageTypeDetailsData.
		 */
public void copyData(PackageTypeDetailsData aPackageTypeDetailsData)
		{
		 	// Unlike the copy constructor, a non-Ext source leaves this object's current packageId
		 	// unchanged instead of resetting it to the default.
		 	super.copyData(aPackageTypeDetailsData);
		 	if (aPackageTypeDetailsData instanceof PackageTypeDetailsDataExt)
		 	{
    			packageId = ((PackageTypeDetailsDataExt)aPackageTypeDetailsData).packageId;
  			}

		}

		/**
		 * Override of method copyServerData
		 * @param basicData -  copy of PackageTypeDetailsData.
		 */
public void copyServerData(BasicDataInt basicData)
{
	 	// The argument must be a PackageTypeDetailsDataExt, because the cast on the next line is
	 	// unconditional. Any other BasicDataInt throws ClassCastException after the superclass
	 	// copy has already run.
	 	super.copyData((BasicData)basicData);
	 	packageId = ((PackageTypeDetailsDataExt)basicData).packageId;
		}

		/**
		 * Override of method cloneMe
		 */
public BasicData cloneMe()
		{
			// Cloning goes through the copy constructor, so the clone carries packageId as well as
			// the superclass fields.
			return new PackageTypeDetailsDataExt(this);
		}


	/**
	 * Get array of attributes objects
     * @return aPackageAttributes which is array of attributes objects
	 */
	public AttributesData[] getPackageAttributes()
	{
	    // Returns the stored array itself, so writes into it change this object;
	    // init(PackageTypeDetailsData) depends on this when it fills the slots in place.
	    return this.packageAttributes;
	}

  /**
	 * Get array of attributes objects
     * @return aPackageAttributes which is array of attributes objects
	 */
	public AttributesDataExt[] getPackageAttributesExt()
  {
      // The cast succeeds only when the stored array was created as AttributesDataExt[], as init
      // does. An array of plain AttributesData[] passed to setPackageAttributes throws
      // ClassCastException here, and a null array returns null.
      return (AttributesDataExt[])getPackageAttributes();
  }

	/**
	 * Get magic id for package
	 * @return packageId -  magic id for package
	 */
public int getPackageId()
		{
			return packageId;
	}

	/**
	 * Set package name.
     * @param aPackageName - packageName
	 */
	 public void setPackageName(String aPackageName)
	 {
         packageName = aPackageName;
     }

	/**
     * Set Description for resource.
     * @param aPackageDesc - packageDesc.
	 */
	 public void setPackageDesc(String aPackageDesc)
	 {
         packageDesc = aPackageDesc;
     }

	/**
     * Set display format for resource.
     * @param aPackageDisplayFormat - display format for resource.
	 */
	 public void setPackageDisplayFormat(String aPackageDisplayFormat)
	 {
        packageDisplayFormat = aPackageDisplayFormat;
     }

	/**
     * Set resource PackageDbFormat.
     * @param aPackageDbFormat - PackageDbFormat.
	 */
	 public void setPackageDbFormat(String aPackageDbFormat)
   {
       packageDbFormat = aPackageDbFormat;
   }

	/**
     * Set package expiration date.
     * @param aPackageTpExpDate - package expiration date.
	 */
	 public void setPackageTpExpDate(Date aPackageTpExpDate)
	 {
         packageTpExpDate = aPackageTpExpDate;
     }

	/**
     * Set Array of attributes.
     * @param aPackageAttributes - array of attributes.
	 */
	 public void setPackageAttributes(AttributesData[] aPackageAttributes)
   {
       // Stores the caller's array reference without copying it, so the caller and this object
       // share the same slots.
       packageAttributes = aPackageAttributes;
   }

     /**
     * Set value if created in pool.
     * @param aCreatedInPoolInd - byte value.
   */
     public void setCreatedInPoolInd(byte aCreatedInPoolInd)
     {
          createdInPoolInd = aCreatedInPoolInd;
    }

	/**
     * Set value for the 'minimal number' field for resource.
     * @param aPackageMinLength - minimal number.
	 */
	 public void setPackageMinLength(int aPackageMinLength)
	 {
        packageMinLength = aPackageMinLength;
     }

	/**
     * Set value for the 'maximal number' field for resource.
     * @param aPackageMaxLength - maximal number.
	 */
	 public void setPackageMaxLength(int aPackageMaxLength)
   {
        packageMaxLength = aPackageMaxLength;
   }

   /**
    * Set magic id for package.
    * @param aPackageId - magic id for package.
    */
	public void  setPackageId(int aPackageId)
		{
			packageId = aPackageId;
	}

/**
 * Compares this package to the specified object.
 * The result is true if the argument is an instance of the PackageTypeDetailsDataExt class,
 * the superclass comparison succeeds and the package magic ids are equal;
 * false otherwise.
 * @param  obj  The object to compare this package with.
 * @return  'true' if the objects are the same;  'false' otherwise.
 */
public boolean equals(Object obj)
  {
    // instanceof is false for null, so a null or non-Ext argument returns false. Otherwise both
    // the superclass comparison and packageId must match.
    if (!(obj instanceof PackageTypeDetailsDataExt))
      return false;

    return super.equals(obj)
     && this.packageId == ((PackageTypeDetailsDataExt)obj).packageId;

  }

    /**
     * Override @see checkData method from PackageTypeDetailsData. Add checking the package magic id.
     */
	public void checkData() throws InvalidDataException
	{
		super.checkData();
		HashSet errFields = null;
        // An id equal to the domain's null value skips validation and passes. Otherwise a failed
        // range check records the field name "packageId", and the set is thrown as
        // InvalidDataException. Any exception from super.checkData comes first and stops before
        // this check.
        if (!DOMAINentseqno.isNull(packageId))
        {
            try
            {
                DOMAINentseqno.checkValue(packageId);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
            	}
                errFields.add("packageId");
            }
      	}
		if (errFields != null)
		{
			throw new InvalidDataException(errFields);
		}
	}

    /**
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#toServerString()
	 */
	public String toServerString()
	{
    	StringBuffer stringBuffer = new StringBuffer();
        // Only packageId appears in the server string, formatted by the domain, as "[packageId=" +
        // text + "]".
        stringBuffer.append("[packageId="+ DOMAINentseqno.toString(packageId) + "]");
        return stringBuffer.toString();
	}


    public Object getData(String name) throws FieldNotFoundException
    {
        // An unknown name throws FieldNotFoundException carrying that name. A known name resolves
        // to its index and is handled by the int overload.
        if( indexMap.containsKey( name ) )
        {
            Integer index = (Integer)indexMap.get( name );
            return getData( index.intValue() );
        }
        else
        {
            throw new FieldNotFoundException( name );
        }
    }

    public Object getData(int index) throws FieldNotFoundException
	{

        // Each scalar field comes back as a String formatted by its domain; only the attributes
        // case returns the array object itself. An unmapped index such as 99 throws
        // FieldNotFoundException with the text "99".
        switch( index )
        {
            case FI_PACKAGE_NAME:
            {
                return DOMAINrmname.toString( getPackageName() );
			}

            case FI_APPLICATION_ID:
            {
                return DOMAINapplid.toString( getApplicationId() );
			}

            case FI_PACKAGE_DISPLAY_FORMAT:
            {
                return DOMAINrmresformat.toString( getPackageDisplayFormat() );
			}

            case FI_PACKAGE_ID:
            {
                return DOMAINentseqno.toString( getPackageId() );
			}

            case FI_CREATED_IN_POOL_IND:
            {
                return DOMAINyesnoind.toString( getCreatedInPoolInd() );
			}

            case FI_SYS_CREATION_DATE:
            {
                return DOMAINdatetimex.toString( getSysCreationDate() );
			}

            case FI_SYS_UPDATE_DATE:
            {
                return DOMAINdatetimex.toString( getSysUpdateDate() );
			}

            case FI_PACKAGE_DESC:
            {
                return DOMAINrmresdesc.toString( getPackageDesc() );
			}

            case FI_DL_UPDATE_DTAMP:
            {
                return DOMAINdlupdstmp.toString( getDlUpdateDtamp() );
			}

            case FI_PACKAGE_ATTRIBUTES:
            {
                return getPackageAttributes();
			}

            case FI_OPERATOR_ID:
            {
                return DOMAINoperid.toString( getOperatorId() );
			}

            case FI_DL_SERVICE_CODE:
            {
                return DOMAINdlsrvcd.toString( getDlServiceCode() );
			}

            case FI_PACKAGE_MAX_LENGTH:
            {
                // Maximum and minimum lengths are formatted with the same domain as packageId, and
                // setData parses them with it too.
                return DOMAINentseqno.toString( getPackageMaxLength() );
			}

            case FI_PACKAGE_MIN_LENGTH:
            {
                return DOMAINentseqno.toString( getPackageMinLength() );
			}

            case FI_PACKAGE_TP_EXP_DATE:
            {
                return DOMAINdate.toString( getPackageTpExpDate() );
			}

            case FI_PACKAGE_DB_FORMAT:
            {
                return DOMAINrmid.toString( getPackageDbFormat() );
			}

            default:
            {
                throw new FieldNotFoundException( String.valueOf(index) );
            }
        }
	}

    public void setData(String name, Object val) throws FieldNotFoundException, InvalidValueException
    {
        if( indexMap.containsKey( name ) )
        {
            Integer index = (Integer)indexMap.get( name );
            setData( index.intValue(), val );
        }
        else
        {
            throw new FieldNotFoundException( name );
        }
    }

    public void setData(int index, Object val) throws FieldNotFoundException, InvalidValueException
	{

        // val must be a String for every case except attributes, which must be an
        // AttributesData[]; any other type throws ClassCastException. The parse runs before the
        // setter, so an InvalidValueException leaves the field unchanged.
        switch( index )
        {
            case FI_PACKAGE_NAME:
            {
                setPackageName( DOMAINrmname.parse( (String)val ) );
                break;
			}

            case FI_APPLICATION_ID:
            {
                setApplicationId( DOMAINapplid.parse( (String)val ) );
                break;
			}

            case FI_PACKAGE_DISPLAY_FORMAT:
            {
                setPackageDisplayFormat( DOMAINrmresformat.parse( (String)val ) );
                break;
			}

            case FI_PACKAGE_ID:
            {
                setPackageId( DOMAINentseqno.parse( (String)val ) );
                break;
			}

            case FI_CREATED_IN_POOL_IND:
            {
                setCreatedInPoolInd( DOMAINyesnoind.parse( (String)val ) );
                break;
			}

            case FI_SYS_CREATION_DATE:
            {
                setSysCreationDate( DOMAINdatetimex.parse( (String)val ) );
                break;
			}

            case FI_SYS_UPDATE_DATE:
            {
                setSysUpdateDate( DOMAINdatetimex.parse( (String)val ) );
                break;
			}

            case FI_PACKAGE_DESC:
            {
                setPackageDesc( DOMAINrmresdesc.parse( (String)val ) );
                break;
			}

            case FI_DL_UPDATE_DTAMP:
            {
                setDlUpdateDtamp( DOMAINdlupdstmp.parse( (String)val ) );
                break;
			}

            case FI_PACKAGE_ATTRIBUTES:
            {
                // Stores the array with no conversion or copy, the same as setPackageAttributes.
                setPackageAttributes( (AttributesData[])val );
                break;
			}

            case FI_OPERATOR_ID:
            {
                setOperatorId( DOMAINoperid.parse( (String)val ) );
                break;
			}

            case FI_DL_SERVICE_CODE:
            {
                setDlServiceCode( DOMAINdlsrvcd.parse( (String)val ) );
                break;
			}

            case FI_PACKAGE_MAX_LENGTH:
            {
                setPackageMaxLength( DOMAINentseqno.parse( (String)val ) );
                break;
			}

            case FI_PACKAGE_MIN_LENGTH:
            {
                setPackageMinLength( DOMAINentseqno.parse( (String)val ) );
                break;
			}

            case FI_PACKAGE_TP_EXP_DATE:
            {
                setPackageTpExpDate( DOMAINdate.parse( (String)val ) );
                break;
			}

            case FI_PACKAGE_DB_FORMAT:
            {
                setPackageDbFormat( DOMAINrmid.parse( (String)val ) );
                break;
			}

            default:
            {
                throw new FieldNotFoundException( String.valueOf(index) );
            }
        }
	}

    /**
     * Returns true for exactly the sixteen names in indexMap. Callers can check it first to avoid
     * FieldNotFoundException from the name-based getData and setData.
     */
    public boolean isExist(String name)
	{
		return indexMap.containsKey(name);
	}
}
