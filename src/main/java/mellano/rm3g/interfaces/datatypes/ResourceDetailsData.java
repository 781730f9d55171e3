/*
 * Bundles the data for one resource: stock data, a list of category entries, pool data and package
 * details, on top of the BasicData fields. Each nested object is passed through cloneMe or
 * cloneToPublic whenever it enters or leaves this object, so copies and callers never share it.
 * Equality and validation reach down into the nested types, and category entries follow the same
 * array rules that ResourceCategoryData applies to its attributes. The unassigned and null helpers
 * only forward to BasicData and leave the nested parts as they are.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class ResourceDetailsData extends BasicData implements Cloneable, Serializable {

    /* FN_* - field names
       FI_* - field indexes */
    public static final int FI_RSC_INFO = 1000 ;
    public static final int FI_RSC_CAT_INFO = 1001 ;
    public static final int FI_RSC_POOL_INFO = 1002 ;
    public static final int FI_RSC_PACKAGE = 1003 ;

    protected static final String FN_RSC_INFO = "RscInfo" ;
    protected static final String FN_RSC_CAT_INFO = "RscCatInfo" ;
    protected static final String FN_RSC_POOL_INFO = "RscPoolInfo" ;
    protected static final String FN_RSC_PACKAGE = "RscPackage" ;

    /**
     * Any of these four parts may be null, and every method below tests for null before using one.
     */
    protected ResourceInStockData rscInfo ;
    protected ResourceCategoryData[] rscCatInfo ;
    protected PoolData rscPoolInfo ;
    protected PackageDetailData rscPackage ;

    /**
     * Only the base constructor runs here; this constructor itself leaves the nested parts unset,
     * and the empty parts come from init().
     */
    public ResourceDetailsData() {
        super() ;
    }

    /**
     * Base fields come from super(toClone), nested parts from init(toClone).
     */
    public ResourceDetailsData(ResourceDetailsData toClone) {
        super(toClone) ;
        init(toClone) ;
    }

    public void init() {
        super.init() ;
        this.rscInfo = new ResourceInStockData();
        rscCatInfo = new ResourceCategoryData[0];
        this.rscPoolInfo = new PoolData();
        this.rscPackage = new PackageDetailData();
    }

    /**
     * Each cloneMe result is cast back to its concrete type; ResourceCategoryData.cloneMe, for
     * one, returns BasicData. The category array becomes a new array of the same length filled
     * with ResourceCategoryData copies, each of which also clones its own attributes; null entries
     * stay null.
     */
    public void init(ResourceDetailsData toClone) {
        this.rscInfo = toClone.rscInfo == null ? null : (ResourceInStockData)toClone.rscInfo.cloneMe() ;
        if(toClone.rscCatInfo==null) {
            this.rscCatInfo = null ;
        } else {
            this.rscCatInfo = toClone.rscCatInfo.clone();
            for(int i=0;i<toClone.rscCatInfo.length;i++) {
                this.rscCatInfo[i] = toClone.rscCatInfo[i] == null ? null : (ResourceCategoryData)toClone.rscCatInfo[i].cloneMe() ;
            }
        }
        this.rscPoolInfo = toClone.rscPoolInfo == null ? null : (PoolData)toClone.rscPoolInfo.cloneMe() ;
        this.rscPackage = toClone.rscPackage == null ? null : (PackageDetailData)toClone.rscPackage.cloneMe() ;
    }

    /**
     * Single objects present on both sides are updated in place with their own copyData. A source
     * null clears the field, and an object missing here is cloned from the source. The category
     * array is reused only when its length matches the source's. Every entry is replaced with a
     * fresh clone either way, so existing category objects are never updated in place.
     */
    public void copyData(ResourceDetailsData toClone) {
        super.copyData(toClone);
        if(toClone.rscInfo == null) {
            this.rscInfo = null;
        } else {
            if(this.rscInfo == null) {
                this.rscInfo = toClone.rscInfo==null?null:(ResourceInStockData)toClone.rscInfo.cloneMe();
            } else {
                this.rscInfo.copyData(toClone.rscInfo);
            }
        }
        if(toClone.rscCatInfo==null) {
            this.rscCatInfo = null ;
        } else {
            if(this.rscCatInfo == null)
                this.rscCatInfo = toClone.rscCatInfo.clone();
            else if(this.rscCatInfo.length != toClone.rscCatInfo.length)
                this.rscCatInfo = toClone.rscCatInfo.clone();
            for(int i=0;i<toClone.rscCatInfo.length;i++) {
                this.rscCatInfo[i] = toClone.rscCatInfo[i] == null ? null : (ResourceCategoryData)toClone.rscCatInfo[i].cloneMe() ;
            }
        }
        if(toClone.rscPoolInfo == null) {
            this.rscPoolInfo = null;
        } else {
            if(this.rscPoolInfo == null) {
                this.rscPoolInfo = toClone.rscPoolInfo==null?null:(PoolData)toClone.rscPoolInfo.cloneMe();
            } else {
                this.rscPoolInfo.copyData(toClone.rscPoolInfo);
            }
        }
        if(toClone.rscPackage == null) {
            this.rscPackage = null;
        } else {
            if(this.rscPackage == null) {
                this.rscPackage = toClone.rscPackage==null?null:(PackageDetailData)toClone.rscPackage.cloneMe();
            } else {
                this.rscPackage.copyData(toClone.rscPackage);
            }
        }
    }

    public BasicData cloneMe() {
        return new ResourceDetailsData(this) ;
    }

    public BasicData cloneToPublic() {
        ResourceDetailsData toClone = new ResourceDetailsData() ;
        toClone.setCloneToPublic(this) ;
        return toClone ;
    }

    /**
     * Every part is read through its getter, so it is cloned first and then converted with
     * cloneToPublic. Each category entry therefore goes through ResourceCategoryData.cloneMe and
     * then its cloneToPublic into a new array. Base fields are set last.
     */
    protected void setCloneToPublic(ResourceDetailsData toClone) {
        ResourceInStockData rscInfo = toClone.getRscInfo() ;
        this.rscInfo = rscInfo== null ? null : (ResourceInStockData)rscInfo.cloneToPublic();
        ResourceCategoryData[] rscCatInfo = toClone.getRscCatInfo() ;
        if(rscCatInfo==null) {
            this.rscCatInfo = null ;
        } else {
            this.rscCatInfo = new ResourceCategoryData[rscCatInfo.length] ;
            for(int i=0;i<this.rscCatInfo.length;i++) {
                this.rscCatInfo[i] = rscCatInfo[i] == null ? null : (ResourceCategoryData)rscCatInfo[i].cloneToPublic() ;
            }
        }
        PoolData rscPoolInfo = toClone.getRscPoolInfo() ;
        this.rscPoolInfo = rscPoolInfo== null ? null : (PoolData)rscPoolInfo.cloneToPublic();
        PackageDetailData rscPackage = toClone.getRscPackage() ;
        this.rscPackage = rscPackage== null ? null : (PackageDetailData)rscPackage.cloneToPublic();
        super.setCloneToPublic(toClone);
    }


    public ResourceInStockData getRscInfo() {
        return rscInfo == null ? null : (ResourceInStockData)rscInfo.cloneMe() ;
    }
    /**
     * Returns a new array of new ResourceCategoryData objects made by the copy constructor, so
     * neither the array nor its entries can be changed from outside; null when no array is held.
     */
    public ResourceCategoryData[] getRscCatInfo() {
        if(rscCatInfo==null) {
            return null ;
        } else {
            ResourceCategoryData[] res = rscCatInfo.clone() ;
            for(int i=0;i<rscCatInfo.length;i++) {
                res[i] = rscCatInfo[i] == null ? null : (ResourceCategoryData)rscCatInfo[i].cloneMe() ;
            }
            return res ;
        }
    }
    public PoolData getRscPoolInfo() {
        return rscPoolInfo == null ? null : (PoolData)rscPoolInfo.cloneMe() ;
    }
    public PackageDetailData getRscPackage() {
        return rscPackage == null ? null : (PackageDetailData)rscPackage.cloneMe() ;
    }

    /**
     * After the base check, each single part must be null on both sides or equal. The category
     * arrays are compared with Arrays.equals, which calls ResourceCategoryData.equals on each pair
     * and so also compares their attribute arrays.
     */
    public boolean equals(Object toCompare) {
        if(!(toCompare instanceof ResourceDetailsData))
            return false ;
        else
            return super.equals(toCompare) &&
                    (this.rscInfo == null ? ((ResourceDetailsData)toCompare).rscInfo == null : this.rscInfo.equals(((ResourceDetailsData)toCompare).rscInfo)) &&
                    Arrays.equals(this.rscCatInfo,((ResourceDetailsData)toCompare).rscCatInfo) &&
                    (this.rscPoolInfo == null ? ((ResourceDetailsData)toCompare).rscPoolInfo == null : this.rscPoolInfo.equals(((ResourceDetailsData)toCompare).rscPoolInfo)) &&
                    (this.rscPackage == null ? ((ResourceDetailsData)toCompare).rscPackage == null : this.rscPackage.equals(((ResourceDetailsData)toCompare).rscPackage)) ;
    }

    /**
     * A base failure propagates at once, while failures in this class's parts are collected by
     * name and thrown together in one InvalidDataException.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        if(rscInfo!=null) {
            try {
                rscInfo.checkData();
            } catch(InvalidDataException ide) {
                if(errFields==null) {
                    errFields = new HashSet() ;
                }
                errFields.add("rscInfo") ;
            }
        }
        // Skips a category entry when it is null or isNotAssignedAll is true; for
        // ResourceCategoryData that requires an unassigned partitionId and all base fields
        // unassigned. The single try means the first failing entry ends the loop.
        if(rscCatInfo!=null) {
            try {
                for(int i=0;i<rscCatInfo.length;i++)
                    if(rscCatInfo[i]!=null)
                        if(!rscCatInfo[i].isNotAssignedAll())
                            rscCatInfo[i].checkData();
            } catch(InvalidDataException ide) {
                if(errFields==null) {
                    errFields = new HashSet() ;
                }
                errFields.add( "rscCatInfo") ;
            }
        }
        if(rscPoolInfo!=null) {
            try {
                rscPoolInfo.checkData();
            } catch(InvalidDataException ide) {
                if(errFields==null) {
                    errFields = new HashSet() ;
                }
                errFields.add("rscPoolInfo") ;
            }
        }
        if(rscPackage!=null) {
            try {
                rscPackage.checkData();
            } catch(InvalidDataException ide) {
                if(errFields==null) {
                    errFields = new HashSet() ;
                }
                errFields.add("rscPackage") ;
            }
        }
        if(errFields!= null) {
            throw new InvalidDataException(errFields) ;
        }
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer() ;
        stringBuffer.append(super.toString()+"\n") ;
        stringBuffer.append("["+"rscInfo"+"="+String.valueOf(rscInfo)+"]\n");
        // Only counts the categories, for example [rscCatInfo=3 items]; the other parts print
        // their full toString, or null.
        stringBuffer.append("["+"rscCatInfo"+"="+(rscCatInfo==null?"null":String.valueOf(rscCatInfo.length))+" items]\n");
        stringBuffer.append("["+"rscPoolInfo"+"="+String.valueOf(rscPoolInfo)+"]\n");
        stringBuffer.append("["+"rscPackage"+"="+String.valueOf(rscPackage)+"]");
        return stringBuffer.toString() ;
    }

    /**
     * These helpers only forward to BasicData; none of them marks, tests, completes or clears the
     * four nested parts.
     */
    public void setUnAssignedAll() {
        super.setUnAssignedAll() ;
    }

    public boolean isNotAssignedAll() {
        return super.isNotAssignedAll();
    }
	
    /**
     * A null currentData returns before the base is called.
     */
    public void completeNotAssignedData(ResourceDetailsData currentData) {
        if (currentData == null) {
            return;
        }
        super.completeNotAssignedData(currentData);
    }
	
    public void completeNotAssignedData() {
        super.completeNotAssignedData();
    }

	public void setNullAll() {
		super.setNullAll();
	}

}
