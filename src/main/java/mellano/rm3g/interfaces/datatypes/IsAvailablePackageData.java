/*
 * Holds a package type and value, a resource pool of int entries, an action name and two
 * AttributesData arrays on top of BasicData. Copies are made by the copy constructor, copyData and
 * cloneToPublic, and each of these clones AttributesData elements instead of sharing them.
 * checkData gathers the names of every failing field into a single InvalidDataException. Each
 * field has an "unassigned" marker: setXUnAssigned writes it, isXUnAssigned detects it, and the
 * two completeNotAssignedData overloads replace markers either with another instance's values or
 * with null values.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class IsAvailablePackageData extends BasicData implements Cloneable,Serializable {

    // Field indexes
    public static final int FI_PCKG_TYPE = 1000 ;
    /**
     * Indexes run from 1000 to 1005 in the same order as the field names below.
     */
    public static final int FI_PCKG_VALUE = 1001 ;
    public static final int FI_RSC_POOL = 1002 ;
    public static final int FI_ACT_NAME = 1003 ;
    public static final int FI_PCKG_ATTR = 1004 ;
    public static final int FI_POOL_ATTR = 1005 ;

    // Field names
    protected static final String FN_PCKG_TYPE = "PckgType" ;	//java.lang.String
    protected static final String FN_PCKG_VALUE = "PckgValue" ;	//java.lang.String
    protected static final String FN_RSC_POOL = "RscPool" ;	//int[]
    protected static final String FN_ACT_NAME = "ActName" ;	//java.lang.String
    protected static final String FN_PCKG_ATTR = "PckgAttr" ;	//mellano.rm3g.interfaces.datatypes.AttributesData[]
    protected static final String FN_POOL_ATTR = "PoolAttr" ;	//mellano.rm3g.interfaces.datatypes.AttributesData[]

    // Instance variables
    private String pckgType ;
    private String pckgValue ;
    /**
     * setRscPoolUnAssigned marks this array as unassigned by storing one element,
     * Integer.MAX_VALUE; only index 0 is inspected when the marker is tested.
     */
    private int[] rscPool ;
    private String actName ;
    /**
     * Both attribute arrays use a one-element marker: if element 0 reports isNotAssignedAll, the
     * whole array counts as unassigned.
     */
    private AttributesData[] pckgAttr ;
    private AttributesData[] poolAttr ;

    /**
     * The four single-value fields get their domain defaults and rscPool gets an empty array; the
     * two attribute arrays are not set here, and init() is what gives them empty arrays.
     */
    public IsAvailablePackageData() {
        this.pckgType = DOMAINrmname.getDefaultValue() ;
        this.pckgValue = DOMAINrmid.getDefaultValue() ;
        this.rscPool = new int[0] ;
        this.actName = DOMAINrmdicvalue.getDefaultValue() ;
    }

    /**
     * init(other) deep-copies the attribute arrays before the remaining fields are copied. Strings
     * are shared, since they are immutable.
     */
    public IsAvailablePackageData(IsAvailablePackageData other) {
        super(other) ;
        this.init(other) ;
        this.pckgType = other.pckgType ;
        this.pckgValue = other.pckgValue ;
        // A null pool stays null in the copy, so a nulled field stays distinct from an empty one.
        if (other.rscPool == null) {
            this.rscPool = null ;
        } else {
             this.rscPool = other.rscPool.clone() ;
             for (int i = 0 ; i < other.rscPool.length ; i++) {
                 this.rscPool[i] = other.rscPool[i] ;
             }
        }
        this.actName = other.actName ;
    }

    public void init() {
        super.init();
        pckgAttr = new AttributesData[0] ;
        poolAttr = new AttributesData[0] ;
    }

    /**
     * Each array is cloned to get the right length, and then every element is replaced with its
     * own cloneMe, so the copy shares no AttributesData object with other. Null elements stay
     * null; for example, [a, null] becomes [a', null].
     */
    public void init(IsAvailablePackageData other) {
        if (other.pckgAttr == null) {
            this.pckgAttr = null ;
        } else {
            this.pckgAttr = other.pckgAttr.clone() ;
            for (int i = 0 ; i < other.pckgAttr.length ; i++) {
                this.pckgAttr[i] = other.pckgAttr[i] == null ? null : (AttributesData)other.pckgAttr[i].cloneMe() ;
            }
        }
        if (other.poolAttr == null) {
            this.poolAttr = null ;
        } else {
            this.poolAttr = other.poolAttr.clone() ;
            for (int i = 0 ; i < other.poolAttr.length ; i++) {
                this.poolAttr[i] = other.poolAttr[i] == null ? null : (AttributesData)other.poolAttr[i].cloneMe() ;
            }
        }
    }

    /**
     * Reuses this object's existing array when its length already equals other's, and only
     * allocates a clone otherwise; every element is then overwritten. For example, if both pools
     * have 3 entries, the current array is written in place, so anyone holding it through
     * getRscPool sees the new values. If other has 2 entries, a new array is used instead.
     */
    public void copyData(IsAvailablePackageData other) {
        super.copyData(other) ;
        this.pckgType = other.pckgType ;
        this.pckgValue = other.pckgValue ;
        if (other.rscPool == null) {
            this.rscPool = null ;
        } else {
            if (rscPool == null) {
                this.rscPool = other.rscPool.clone() ;
            } else if (rscPool.length != other.rscPool.length) {
                this.rscPool = other.rscPool.clone() ;
            }
            for (int i = 0 ; i < other.rscPool.length ; i++) {
                this.rscPool[i] = other.rscPool[i] ;
            }
        }
        this.actName = other.actName ;
        if (other.pckgAttr == null) {
            this.pckgAttr = null ;
        } else {
            if (pckgAttr == null) {
                this.pckgAttr = other.pckgAttr.clone() ;
            } else if (pckgAttr.length != other.pckgAttr.length) {
                this.pckgAttr = other.pckgAttr.clone() ;
            }
            for (int i = 0 ; i < other.pckgAttr.length ; i++) {
                this.pckgAttr[i] = other.pckgAttr[i] == null ? null : (AttributesData)other.pckgAttr[i].cloneMe() ;
            }
        }
        if (other.poolAttr == null) {
            this.poolAttr = null ;
        } else {
            if (poolAttr == null) {
                this.poolAttr = other.poolAttr.clone() ;
            } else if (poolAttr.length != other.poolAttr.length) {
                this.poolAttr = other.poolAttr.clone() ;
            }
            for (int i = 0 ; i < other.poolAttr.length ; i++) {
                this.poolAttr[i] = other.poolAttr[i] == null ? null : (AttributesData)other.poolAttr[i].cloneMe() ;
            }
        }
    }

    /**
     * A deep copy through the copy constructor, typed as BasicData, so callers must cast.
     */
    public BasicData cloneMe() {
        return new IsAvailablePackageData(this) ;
    }
    /**
     * Starts from a default instance and fills it through setCloneToPublic, so the elements are
     * copied with cloneToPublic rather than cloneMe.
     */
    public BasicData cloneToPublic() {
        IsAvailablePackageData tmp = new IsAvailablePackageData() ;
        tmp.setCloneToPublic(this) ;
        return tmp ;
    }
    /**
     * Reads other's arrays through the getters and always allocates new arrays of the same length,
     * never reusing this object's arrays. BasicData's part is copied last.
     */
    protected void setCloneToPublic(IsAvailablePackageData other) {
        this.pckgType = other.pckgType ;
        this.pckgValue = other.pckgValue ;
        int[] otherRscPool = other.getRscPool() ;
        if (otherRscPool == null) {
            this.rscPool = null ;
        } else {
            this.rscPool = new int[otherRscPool.length] ;
            for (int i = 0 ; i < rscPool.length ; i++) this.rscPool[i] = otherRscPool[i] ;
        }
        this.actName = other.actName ;
        AttributesData[] otherPckgAttr = other.getPckgAttr() ;
        if (otherPckgAttr == null) {
            this.pckgAttr = null ;
        } else {
            this.pckgAttr = new AttributesData[otherPckgAttr.length] ;
            for (int i = 0 ; i < pckgAttr.length ; i++) pckgAttr[i] = otherPckgAttr[i] == null ? null : (AttributesData)otherPckgAttr[i].cloneToPublic() ;
        }
        AttributesData[] otherPoolAttr = other.getPoolAttr() ;
        if (otherPoolAttr == null) {
            this.poolAttr = null ;
        } else {
            this.poolAttr = new AttributesData[otherPoolAttr.length] ;
            for (int i = 0 ; i < poolAttr.length ; i++) poolAttr[i] = otherPoolAttr[i] == null ? null : (AttributesData)otherPoolAttr[i].cloneToPublic() ;
        }
        super.setCloneToPublic(other) ;
    }

    public String getPckgType() {
         return this.pckgType ;
    }
    public String getPckgValue() {
         return this.pckgValue ;
    }
    /**
     * Returns the internal array itself, not a copy, so a caller's changes alter this object; the
     * setters below likewise keep the caller's reference.
     */
    public int[] getRscPool() {
         return this.rscPool ;
    }
    public String getActName() {
         return this.actName ;
    }
    public AttributesData[] getPckgAttr() {
         return this.pckgAttr ;
    }
    public AttributesData[] getPoolAttr() {
         return this.poolAttr ;
    }

    public void setPckgType(String aPckgType) { this.pckgType = aPckgType ; }
    public void setPckgValue(String aPckgValue) { this.pckgValue = aPckgValue ; }
    public void setRscPool(int[] aRscPool) { this.rscPool = aRscPool ; }
    public void setActName(String aActName) { this.actName = aActName ; }
    public void setPckgAttr(AttributesData[] aPckgAttr) { this.pckgAttr = aPckgAttr ; }
    public void setPoolAttr(AttributesData[] aPoolAttr) { this.poolAttr = aPoolAttr ; }

    /**
     * Arrays are compared by content with Arrays.equals, so two null arrays are equal.
     * AttributesData elements are compared with their own equals.
     */
    public boolean equals(Object other){
        if (!(other instanceof IsAvailablePackageData)) return false ;
        return super.equals(other) &&
            DOMAINrmname.equal(((IsAvailablePackageData)other).pckgType,pckgType) &&
            DOMAINrmid.equal(((IsAvailablePackageData)other).pckgValue,pckgValue) &&
            Arrays.equals(rscPool,((IsAvailablePackageData)other).rscPool) &&
            DOMAINrmdicvalue.equal(((IsAvailablePackageData)other).actName,actName) &&
            Arrays.equals(pckgAttr,((IsAvailablePackageData)other).pckgAttr) &&
            Arrays.equals(poolAttr,((IsAvailablePackageData)other).poolAttr) ;
    }

    /**
     * Built from the same fields as equals, with arrays hashed by content, so instances that are
     * equal here also hash alike.
     */
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), pckgType, pckgValue, Arrays.hashCode(rscPool), actName, Arrays.hashCode(pckgAttr), Arrays.hashCode(poolAttr));
    }

    /**
     * super.checkData runs first; if it throws, none of the checks below run. Each field that
     * fails adds its name to one set, and a single exception carries them all. For example, an
     * empty pckgType together with an actName that fails checkValue throws with {"pckgType",
     * "actName"}.
     */
    public void checkData() throws InvalidDataException {
        super.checkData();
            HashSet errFields = null ;
            if (DOMAINrmname.isEmpty(pckgType)) {
                if (errFields == null) errFields = new HashSet() ;
                errFields.add("pckgType") ;
            } else {
                try { DOMAINrmname.checkValue(pckgType) ; } catch  (InvalidValueException ive) {
                    if (errFields == null) errFields = new HashSet() ;
                    errFields.add("pckgType") ;
                }
            }
            if (DOMAINrmid.isEmpty(pckgValue)) {
                if (errFields == null) errFields = new HashSet() ;
                errFields.add("pckgValue") ;
            } else {
                try { DOMAINrmid.checkValue(pckgValue) ; } catch  (InvalidValueException ive) {
                    if (errFields == null) errFields = new HashSet() ;
                    errFields.add("pckgValue") ;
                }
            }
            // A null pool, or one carrying the unassigned marker at index 0, is not checked at
            // all.
            if (rscPool != null && !isRscPoolUnAssigned()) {
                try {
                    for (int i = 0 ; i < rscPool.length ; i++) {
                        // Null and unassigned entries are skipped. Because the loop sits inside
                        // the try, the first entry that fails ends the scan and marks the whole
                        // field.
                        if (DOMAINentseqno.isNull(rscPool[i]) || DOMAINentseqno.isNotAssigned(rscPool[i])) continue ;
                        DOMAINentseqno.checkValue(rscPool[i]) ;
                    }
                } catch  (InvalidValueException ive) {
                    if (errFields == null) errFields = new HashSet() ;
                    errFields.add("rscPool") ;
                }
            }
            if (DOMAINrmdicvalue.isEmpty(actName)) {
                if (errFields == null) errFields = new HashSet() ;
                errFields.add("actName") ;
            } else {
                try { DOMAINrmdicvalue.checkValue(actName) ; } catch  (InvalidValueException ive) {
                    if (errFields == null) errFields = new HashSet() ;
                    errFields.add("actName") ;
                }
            }
            if (pckgAttr != null && !isPckgAttrUnAssigned()) {
                try {
                    for (int i = 0 ; i < pckgAttr.length ; i++) {
                        // Null elements and fully unassigned elements are skipped; the first
                        // element that fails its own checkData marks the field.
                        if (pckgAttr[i] != null && !pckgAttr[i].isNotAssignedAll()) pckgAttr[i].checkData() ;
                    }
                } catch  (InvalidDataException ide) {
                    if (errFields == null) errFields = new HashSet() ;
                    errFields.add("pckgAttr") ;
                }
            }
            if (poolAttr != null && !isPoolAttrUnAssigned()) {
                try {
                    for (int i = 0 ; i < poolAttr.length ; i++) {
                        if (poolAttr[i] != null && !poolAttr[i].isNotAssignedAll()) poolAttr[i].checkData() ;
                    }
                } catch  (InvalidDataException ide) {
                    if (errFields == null) errFields = new HashSet() ;
                    errFields.add("poolAttr") ;
                }
            }
            // errFields is created only when a check fails, so reaching here with null means every
            // field passed.
            if (errFields != null) throw new InvalidDataException(errFields) ;
	}

    /**
     * Arrays are shown only as item counts, or "null", never by content. Each part ends with a
     * newline except the last.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer() ;
        stringBuffer.append( super.toString() + "\n") ;
        stringBuffer.append( "[pckgType=" +  DOMAINrmname.toString(pckgType) + "]\n") ;
        stringBuffer.append( "[pckgValue=" +  DOMAINrmid.toString(pckgValue) + "]\n") ;
        stringBuffer.append( "[rscPool=" +  (rscPool == null ? "null" : "" + rscPool.length) + " items]\n") ;
        stringBuffer.append( "[actName=" +  DOMAINrmdicvalue.toString(actName) + "]\n") ;
        stringBuffer.append( "[pckgAttr=" +  (pckgAttr == null ? "null" : "" + pckgAttr.length) + " items]\n") ;
        stringBuffer.append( "[poolAttr=" +  (poolAttr == null ? "null" : "" + poolAttr.length) + " items]") ;
        return stringBuffer.toString() ;
	}

    /**
     * Replaces each array with a new marker array instead of editing the existing one, then lets
     * BasicData mark its own fields.
     */
    public void setUnAssignedAll() {
        setPckgTypeUnAssigned() ;
        setPckgValueUnAssigned() ;
        setRscPoolUnAssigned() ;
        setActNameUnAssigned() ;
        setPckgAttrUnAssigned() ;
        setPoolAttrUnAssigned() ;
        super.setUnAssignedAll() ;
    }


    public void setPckgTypeUnAssigned() {setPckgType(DOMAINrmname.UNASSIGNED);}


    public void setPckgValueUnAssigned() {setPckgValue(DOMAINrmid.UNASSIGNED);}


    /**
     * Only element 0 matters: isRscPoolUnAssigned and the merge methods test just that index.
     */
    public void setRscPoolUnAssigned() {setRscPool(new int[]{Integer.MAX_VALUE});}


    public void setActNameUnAssigned() {setActName(DOMAINrmdicvalue.UNASSIGNED);}


    /**
     * The marker element is a fresh AttributesData with all of its own fields unassigned, so its
     * isNotAssignedAll decides the state of the array.
     */
    public void setPckgAttrUnAssigned() {
        AttributesData[] temp = new AttributesData[1] ;
        temp[0] = new AttributesData() ;
        temp[0].setUnAssignedAll() ;
        setPckgAttr(temp) ;
    }


    public void setPoolAttrUnAssigned() {
        AttributesData[] temp = new AttributesData[1] ;
        temp[0] = new AttributesData() ;
        temp[0].setUnAssignedAll() ;
        setPoolAttr(temp) ;
    }


    /**
     * True only when every field carries its marker and BasicData agrees. A null or empty array
     * counts as assigned, so an rscPool of {} makes this false. For arrays, only index 0 is
     * tested.
     */
    public boolean isNotAssignedAll() {
        if (!DOMAINrmname.isNotAssigned(getPckgType())) return false;
        if (!DOMAINrmid.isNotAssigned(getPckgValue())) return false;
        if (getRscPool() == null || getRscPool().length == 0) return false;
        if (!DOMAINentseqno.isNotAssigned(getRscPool()[0])) return false;
        if (!DOMAINrmdicvalue.isNotAssigned(getActName())) return false;
        if (getPckgAttr() == null || getPckgAttr().length == 0) return false;
        if (getPckgAttr()[0] == null || !getPckgAttr()[0].isNotAssignedAll()) return false;
        if (getPoolAttr() == null || getPoolAttr().length == 0) return false;
        if (getPoolAttr()[0] == null || !getPoolAttr()[0].isNotAssignedAll()) return false;
        return super.isNotAssignedAll();
    }


    /**
     * Fills each field still marked unassigned from currentData. If element 0 of an array is
     * unassigned, the whole array is treated as unassigned and replaced, so [unassigned, 5]
     * becomes currentData's array outright. Otherwise the array is merged entry by entry: with
     * this pool at [5, unassigned, 7] and currentData's at [1, 2], the result is [5, 2, 7]. Null
     * or empty arrays here are left untouched.
     */
    public void completeNotAssignedData(IsAvailablePackageData currentData) {
        if (currentData == null) return ;
        super.completeNotAssignedData(currentData) ;
        if (DOMAINrmname.isNotAssigned(getPckgType())) setPckgType(currentData.getPckgType());
        if (DOMAINrmid.isNotAssigned(getPckgValue())) setPckgValue(currentData.getPckgValue());
        if (getRscPool() != null && getRscPool().length > 0) {
            if (DOMAINentseqno.isNotAssigned(getRscPool()[0])) {
                // This takes currentData's array reference itself, so afterwards both objects
                // share one array, and it may be null.
                setRscPool(currentData.getRscPool());
            } else {
                // temp is this object's own array, so entries are changed in place.
                // A null currentData.getRscPool() fills nothing; only the shorter length is walked.
                int[] temp = getRscPool() ;
                for (int i = 0; i < Math.min(temp.length, currentData.getRscPool() == null ? 0 : currentData.getRscPool().length); i++) {
                    if (DOMAINentseqno.isNotAssigned(temp[i])) temp[i] = currentData.getRscPool()[i];
                }
                setRscPool(temp) ;
            }
        }
        if (DOMAINrmdicvalue.isNotAssigned(getActName())) setActName(currentData.getActName());
        if (getPckgAttr() != null && getPckgAttr().length > 0) {
            if (getPckgAttr()[0] != null && getPckgAttr()[0].isNotAssignedAll()) {
                // The array reference is taken from currentData without copying, so both objects
                // then share the same array and its elements.
                setPckgAttr(currentData.getPckgAttr());
            } else {
                // A null currentData.getPckgAttr() merges nothing. Only the shorter length is
                // walked: with 4 elements here and 2 in currentData, indexes 2 and 3 are left as
                // they are.
                AttributesData[] temp = getPckgAttr() ;
                int arraySize = (currentData.getPckgAttr() == null) ? 0 : currentData.getPckgAttr().length;
                if (temp.length < arraySize) arraySize = temp.length ;
                for (int i = 0; i < arraySize ; i++) {
                    if (temp[i] != null) {
                         if (temp[i].isNotAssignedAll()) {
                              // A fully unassigned element is swapped for currentData's element
                              // object itself; a partly assigned element instead merges field by
                              // field through its own completeNotAssignedData.
                              temp[i] = currentData.getPckgAttr()[i]; 
                         } else {
                              temp[i].completeNotAssignedData(currentData.getPckgAttr()[i]);
                         }
                    }
                }
                setPckgAttr(temp);
            }
        }
        if (getPoolAttr() != null && getPoolAttr().length > 0) {
            if (getPoolAttr()[0] != null && getPoolAttr()[0].isNotAssignedAll()) {
                setPoolAttr(currentData.getPoolAttr());
            } else {
                // Same rules as pckgAttr: a null array in currentData merges nothing, and only the
                // shorter length is walked.
                AttributesData[] temp = getPoolAttr() ;
                int arraySize = (currentData.getPoolAttr() == null) ? 0 : currentData.getPoolAttr().length;
                if (temp.length < arraySize) arraySize = temp.length ;
                for (int i = 0; i < arraySize ; i++) {
                    if (temp[i] != null) {
                         if (temp[i].isNotAssignedAll()) {
                              temp[i] = currentData.getPoolAttr()[i]; 
                         } else {
                              temp[i].completeNotAssignedData(currentData.getPoolAttr()[i]);
                         }
                    }
                }
                setPoolAttr(temp);
            }
        }
    }
    /**
     * Turns every remaining unassigned marker into a null value. Single-value fields get their
     * domain NULL. An array marked at index 0 becomes null. Otherwise individual unassigned
     * entries become DOMAINentseqno.NULL, or null elements in the attribute arrays, and partly
     * assigned elements recurse. For example, a pool of [3, unassigned] becomes [3,
     * DOMAINentseqno.NULL].
     */
    public void completeNotAssignedData() {
        super.completeNotAssignedData() ;
        if (DOMAINrmname.isNotAssigned(getPckgType())) setPckgType(DOMAINrmname.NULL);
        if (DOMAINrmid.isNotAssigned(getPckgValue())) setPckgValue(DOMAINrmid.NULL);
        if (getRscPool() != null && getRscPool().length > 0) {
            if (DOMAINentseqno.isNotAssigned(getRscPool()[0])) {
                setRscPool(null);
            } else {
                // Edits the pool in place; the setter call afterwards stores the same array again.
                int[] temp = getRscPool() ;
                for (int i = 0; i < temp.length; i++) {
                    if (DOMAINentseqno.isNotAssigned(temp[i])) temp[i] = DOMAINentseqno.NULL;
                }
                setRscPool(temp) ;
            }
        }
        if (DOMAINrmdicvalue.isNotAssigned(getActName())) setActName(DOMAINrmdicvalue.NULL);
        if (getPckgAttr() != null && getPckgAttr().length > 0) {
            if (getPckgAttr()[0] != null && getPckgAttr()[0].isNotAssignedAll()) {
                // The whole attribute array is dropped, not just element 0, because element 0
                // carries the marker for the array.
                setPckgAttr(null);
            } else {
                AttributesData[] temp = getPckgAttr() ;
                for (int i = 0; i < temp.length; i++) {
                    if (temp[i] != null) {
                         if (temp[i].isNotAssignedAll()) {
                              temp[i] = null;
                         } else {
                              temp[i].completeNotAssignedData();
                         }
                    }
                }
                setPckgAttr(temp);
            }
        }
        if (getPoolAttr() != null && getPoolAttr().length > 0) {
            if (getPoolAttr()[0] != null && getPoolAttr()[0].isNotAssignedAll()) {
                setPoolAttr(null);
            } else {
                AttributesData[] temp = getPoolAttr() ;
                for (int i = 0; i < temp.length; i++) {
                    if (temp[i] != null) {
                         if (temp[i].isNotAssignedAll()) {
                              temp[i] = null;
                         } else {
                              temp[i].completeNotAssignedData();
                         }
                    }
                }
                setPoolAttr(temp);
            }
        }
    }

    /**
     * The array checks return false for a null or empty array and inspect only index 0, matching
     * isNotAssignedAll.
     */
    public boolean isPckgTypeUnAssigned(){ if (!DOMAINrmname.isNotAssigned(getPckgType())) return false; return true; }
    public boolean isPckgValueUnAssigned(){ if (!DOMAINrmid.isNotAssigned(getPckgValue())) return false; return true; }
    public boolean isRscPoolUnAssigned(){ if (getRscPool() == null || getRscPool().length == 0) return false; if (!DOMAINentseqno.isNotAssigned(getRscPool()[0])) return false; return true; }
    public boolean isActNameUnAssigned(){ if (!DOMAINrmdicvalue.isNotAssigned(getActName())) return false; return true; }
    public boolean isPckgAttrUnAssigned(){ if (getPckgAttr() == null || getPckgAttr().length == 0) return false; if (getPckgAttr()[0] == null || !getPckgAttr()[0].isNotAssignedAll()) return false; return true; }
    public boolean isPoolAttrUnAssigned(){ if (getPoolAttr() == null || getPoolAttr().length == 0) return false; if (getPoolAttr()[0] == null || !getPoolAttr()[0].isNotAssignedAll()) return false; return true; }

    public boolean isPckgTypeNull(){ if (DOMAINrmname.isNull(getPckgType())) return true; return false; }
    public boolean isPckgValueNull(){ if (DOMAINrmid.isNull(getPckgValue())) return true; return false; }
    /**
     * Only a null reference counts as null; an empty array does not.
     */
    public boolean isRscPoolNull(){ if (getRscPool() == null) return true; return false; }
    public boolean isActNameNull(){ if (DOMAINrmdicvalue.isNull(getActName())) return true; return false; }
    public boolean isPckgAttrNull(){ if (getPckgAttr() == null) return true; return false; }
    public boolean isPoolAttrNull(){ if (getPoolAttr() == null) return true; return false; }

    /**
     * Arrays become null references rather than empty arrays, so isNotAssignedAll returns false
     * afterwards and the array checks in checkData skip them.
     */
    public void setNullAll() {
        setPckgType(DOMAINrmname.NULL);
        setPckgValue(DOMAINrmid.NULL);
        setRscPool(null);
        setActName(DOMAINrmdicvalue.NULL);
        setPckgAttr(null);
        setPoolAttr(null);
        super.setNullAll() ;
    }
}
