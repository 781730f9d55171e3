/*
 * Lets a keyed list key AttributesDataExt objects by attribute name. getKey and transformToKeys
 * both return that name, and null keys are not allowed. Two objects match when DOMAINrmattrnm
 * reports their names equal.
 */
package mellano.rm3g.datacontrol.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.MatchCriteria;
import mellano.acmarch.utils.ObjectFilter;
import mellano.acmarch.utils.lists.KeyType;
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.internaldatatypes.AttributesDataExt;

public class AttrbiuteNameKeyType extends KeyType {
			
	public static final String UNIQUE_KEY_TYPE_NAME = "AttrbiuteNameKeyType";
	
	public AttrbiuteNameKeyType() {
		super();
	}
    
	public Object getKey(Object obj) throws ACMException
	{
		return ((AttributesDataExt)obj).getAttrName();
	}

	public Object[] transformToKeys(Object obj) throws ACMException
	{  
		return new Object[] { ((AttributesDataExt)obj).getAttrName() };
	}

	public boolean isNullKeyAllowed() 
	{
		return false;
	}  

	public String getUniqueKeyTypeName() 
	{
		return this.UNIQUE_KEY_TYPE_NAME;
	}  

	public MatchCriteria getMatchCriteria() 
	{
		return this.ATTRIBUTE_MATCH_CRITERIA;
	}

	/**
	 * Shared by every instance. It casts both arguments to AttributesDataExt, so an object of any
	 * other type raises ClassCastException.
	 */
	protected static final MatchCriteria ATTRIBUTE_MATCH_CRITERIA = new MatchCriteria()
	{
		public boolean areMatched(Object obj1, Object obj2) throws ACMException {
			
			return DOMAINrmattrnm.equal(((AttributesDataExt)obj1).getAttrName(),
							((AttributesDataExt)obj2).getAttrName());
		}
	};
	
	/**
	 * Accepts every object, so filtering with it keeps all entries.
	 */
	public final ObjectFilter ATTRIBUTE_VALIDITY_FILTER = new ObjectFilter() {
			public boolean complies(Object obj) {
				return true;
			};
	};

} /* End of class AttrbiuteNameKeyType */
