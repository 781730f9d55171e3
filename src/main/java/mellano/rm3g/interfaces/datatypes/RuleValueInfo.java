/*
 * Holds one rule value together with a category value and its numeric id, and delegates the
 * checks, comparisons and printing of each field to the helper classes DOMAINrmparamattr,
 * DOMAINentseqno and DOMAINrmcatval. The copy constructor, copyData, cloneMe and cloneToPublic
 * each copy all three fields. Each field can hold a normal value, an unassigned marker or a domain
 * NULL. completeNotAssignedData replaces unassigned fields with another record's values or with
 * NULL. checkData checks every field before it throws once.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmparamattr;

import java.io.Serializable;
import java.util.HashSet;

public class RuleValueInfo implements Cloneable,Serializable {

/**
 * Field indexes, in the same order as the FN_ names below.
 */
public final static int FI_RULE_VALUE	= 0;
public final static int FI_CATEGORY_VAL_ID	= 1;
public final static int FI_CATEGORY_VALUE	= 2;

protected final static String FN_RULE_VALUE	= "RuleValue";
protected final static String FN_CATEGORY_VAL_ID	= "CategoryValId";
protected final static String FN_CATEGORY_VALUE	= "CategoryValue";

private String ruleValue ;
private int categoryValId ;
private String categoryValue ;

/**
 * init runs before the fields get their domain defaults, so anything an override of init sets on
 * these fields is overwritten.
 */
public RuleValueInfo () {
	init ();
	ruleValue = DOMAINrmparamattr.getDefaultValue ();
	categoryValId = DOMAINentseqno.getDefaultValue ();
	categoryValue = DOMAINrmcatval.getDefaultValue ();
}
/**
 * Passing null throws NullPointerException once the fields of other are read.
 */
public RuleValueInfo (RuleValueInfo other) {
	init (other);
	ruleValue = other.ruleValue;
	categoryValId = other.categoryValId;
	categoryValue = other.categoryValue;
}

/**
 * Both init hooks are empty here and are called first by the matching constructor.
 */
public void init () {
}
public void init (RuleValueInfo other) {
}

/**
 * Overwrites this object's fields in place, whereas cloneMe returns a new object.
 */
public void copyData (RuleValueInfo	other) {
	ruleValue = other.ruleValue;
	categoryValId = other.categoryValId;
	categoryValue = other.categoryValue;
}

public RuleValueInfo  cloneMe () {
	return new RuleValueInfo (this);
}

/**
 * Starts from a default-constructed object and fills it through the protected setCloneToPublic,
 * which here copies all three fields, so the result equals this.
 */
public RuleValueInfo cloneToPublic () {
	RuleValueInfo tmp = new RuleValueInfo ();
	tmp.setCloneToPublic (this);
	return tmp;
}

protected void setCloneToPublic (RuleValueInfo other) {
	ruleValue = other.ruleValue;
	categoryValId = other.categoryValId;
	categoryValue = other.categoryValue;
}
public String getRuleValue () {return ruleValue;}
public int getCategoryValId () {return categoryValId;}
public String getCategoryValue () {return categoryValue;}
public void setRuleValue (String aRuleValue) {ruleValue = aRuleValue;}
public void setCategoryValId (int aCategoryValId) {categoryValId = aCategoryValId;}
public void setCategoryValue (String aCategoryValue) {categoryValue = aCategoryValue;}

/**
 * Because of the instanceof test, an instance of a subclass can compare equal when its three
 * fields match.
 */
public boolean equals (Object other) {
	if (! (other instanceof RuleValueInfo)) return false;
	return (DOMAINrmparamattr.equal (((RuleValueInfo) other).ruleValue,ruleValue)
		&& ((RuleValueInfo) other).categoryValId == categoryValId
		&& DOMAINrmcatval.equal (((RuleValueInfo) other).categoryValue,categoryValue)
	);
}

// Built from the fields that equals compares, so equal objects hash alike.
public int hashCode () {
	return java.util.Objects.hash (ruleValue, categoryValId, categoryValue);
}

public void checkData() throws InvalidDataException {
	// The set is created only when the first bad field is found, so nothing is allocated when all
	// fields pass. Each field name is added at most once, whether its value is empty or fails
	// checkValue. For example, an empty ruleValue and an invalid categoryValue give an exception
	// carrying {"ruleValue", "categoryValue"}.
	HashSet errFields = null;
	if (DOMAINrmparamattr.isEmpty (ruleValue)) {
		if (errFields == null) errFields = new HashSet();
		errFields.add ("ruleValue");
	} else {
		try { DOMAINrmparamattr.checkValue (ruleValue);
		} catch (InvalidValueException ive) {
			if (errFields == null) errFields = new HashSet();
			errFields.add ("ruleValue");
		}
	}
	if (DOMAINentseqno.isEmpty (categoryValId)) {
		if (errFields == null) errFields = new HashSet();
		errFields.add ("categoryValId");
	} else {
		try { DOMAINentseqno.checkValue (categoryValId);
		} catch (InvalidValueException ive) {
			if (errFields == null) errFields = new HashSet();
			errFields.add ("categoryValId");
		}
	}
	if (DOMAINrmcatval.isEmpty (categoryValue)) {
		if (errFields == null) errFields = new HashSet();
		errFields.add ("categoryValue");
	} else {
		try { DOMAINrmcatval.checkValue (categoryValue);
		} catch (InvalidValueException ive) {
			if (errFields == null) errFields = new HashSet();
			errFields.add ("categoryValue");
		}
	}
	if (errFields != null) throw new InvalidDataException(errFields);
}
/**
 * Prints one bracketed line per field, with no newline after the last one.
 */
public String toString () {
	StringBuffer stringBuffer = new StringBuffer ();
	stringBuffer.append ("[ruleValue=" +DOMAINrmparamattr.toString (ruleValue) +"]\n");
	stringBuffer.append ("[categoryValId=" +DOMAINentseqno.toString (categoryValId) +"]\n");
	stringBuffer.append ("[categoryValue=" +DOMAINrmcatval.toString (categoryValue) +"]");
	return stringBuffer.toString ();
}
public void setUnAssignedAll () {
	setRuleValueUnAssigned ();
	setCategoryValIdUnAssigned ();
	setCategoryValueUnAssigned ();
}
public void setRuleValueUnAssigned () {
	setRuleValue (DOMAINrmparamattr.UNASSIGNED);
}
public void setCategoryValIdUnAssigned () {
	// The id uses Integer.MAX_VALUE as its unassigned value, while the two strings use their
	// domain's UNASSIGNED constant.
	setCategoryValId (Integer.MAX_VALUE);
}
public void setCategoryValueUnAssigned () {
	setCategoryValue (DOMAINrmcatval.UNASSIGNED);
}

public boolean isNotAssignedAll () {
	if (! DOMAINrmparamattr.isNotAssigned (getRuleValue())) return false;
	if (! DOMAINentseqno.isNotAssigned (getCategoryValId())) return false;
	if (! DOMAINrmcatval.isNotAssigned (getCategoryValue())) return false;
	return true;
}
/**
 * Only fields that this object reports as not assigned take currentData's value, and a null
 * currentData changes nothing. For example, if only ruleValue is unassigned, then only ruleValue
 * is copied.
 */
public void completeNotAssignedData (RuleValueInfo currentData) {
	if (currentData == null) return;
	if (DOMAINrmparamattr.isNotAssigned (getRuleValue())) setRuleValue (currentData.getRuleValue());
	if (DOMAINentseqno.isNotAssigned (getCategoryValId())) setCategoryValId (currentData.getCategoryValId());
	if (DOMAINrmcatval.isNotAssigned (getCategoryValue())) setCategoryValue (currentData.getCategoryValue());
}

/**
 * Replaces unassigned fields with each domain's NULL value instead of with another record's data.
 */
public void completeNotAssignedData () {
	if (DOMAINrmparamattr.isNotAssigned (getRuleValue())) setRuleValue (DOMAINrmparamattr.NULL);
	if (DOMAINentseqno.isNotAssigned (getCategoryValId())) setCategoryValId (DOMAINentseqno.NULL);
	if (DOMAINrmcatval.isNotAssigned (getCategoryValue())) setCategoryValue (DOMAINrmcatval.NULL);
}

/**
 * Each of these checks defers to the domain's isNotAssigned, so they follow whatever that method
 * treats as unassigned.
 */
public boolean isRuleValueUnAssigned () {
	if (! DOMAINrmparamattr.isNotAssigned (getRuleValue())) return false;
	return true;
}
public boolean isCategoryValIdUnAssigned () {
	if (! DOMAINentseqno.isNotAssigned (getCategoryValId())) return false;
	return true;
}
public boolean isCategoryValueUnAssigned () {
	if (! DOMAINrmcatval.isNotAssigned (getCategoryValue())) return false;
	return true;
}
public boolean isRuleValueNull () {
	if (DOMAINrmparamattr.isNull (getRuleValue())) return true;
	return false;
}
public boolean isCategoryValIdNull () {
	if (DOMAINentseqno.isNull (getCategoryValId())) return true;
	return false;
}
public boolean isCategoryValueNull () {
	if (DOMAINrmcatval.isNull (getCategoryValue())) return true;
	return false;
}
/**
 * Sets every field to NULL whether or not it was assigned, unlike completeNotAssignedData.
 */
public void setNullAll () {
	setRuleValue (DOMAINrmparamattr.NULL);
	setCategoryValId (DOMAINentseqno.NULL);
	setCategoryValue (DOMAINrmcatval.NULL);
}
} // RuleValueInfo
