/*
 * Wraps a GeneralInfoExt as a data-control attribute that can be turned into a persistence-manager
 * item. Setters change the held info and then call the inherited set(), while the info-taking
 * constructor and initGeneralInfo call init(). setGeneralInfo replaces every field by copying,
 * updateGeneralInfo takes only the extended value, and the single-field setters change one value
 * each. validate is empty, so no input is rejected here.
 */
package mellano.rm3g.datacontrol.attributes;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.acmarch.pm.PMItemFactory;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class General extends RMAttributes
{
  protected GeneralInfoExt generalInfo;
  
  public General(RMApplicationContext anApplicationContext, UnifiedEntityView entityVew)
  {
    super(anApplicationContext);
    
    // Starts from an empty info and does not call init().
    this.generalInfo = new GeneralInfoExt();
  }
  
  public General(RMApplicationContext anApplicationContext, UnifiedEntityView entityVew, GeneralInfoExt aGeneralInfo)
  {
    super(anApplicationContext);
    
    // Keeps the caller's object, so later changes through either reference are shared.
    this.generalInfo = aGeneralInfo;
    
    init();
  }
  
  public GeneralInfoExt getGeneralInfo()
  {
    return this.generalInfo;
  }
  
  public void setGeneralInfo(GeneralInfoExt newGeneralInfo)
    throws ACMException
  {
    validate(newGeneralInfo);
    // Copies into the held object, keeping its identity for anyone holding getGeneralInfo's
    // result.
    this.generalInfo.copyData(newGeneralInfo);
    set();
  }
  
  public void updateGeneralInfo(GeneralInfoExt newGeneralInfo)
    throws ACMException
  {
    validate(newGeneralInfo);
    // Only the extended value is taken; the search key and other fields are kept.
    this.generalInfo.setExtendedValue(newGeneralInfo.getExtendedValue());
    set();
  }
  
  public void setExtendedValue(String extValue)
    throws ACMException
  {
    this.generalInfo.setExtendedValue(extValue);
    set();
  }
  
  public void setSearchKey1(String aSearchKey1)
    throws ACMException
  {
    // No validate call here, unlike the whole-info setters.
    this.generalInfo.setSearchKey1(aSearchKey1);
    
    set();
  }
  
  public void validate(Object toValidate)
    throws ACMException
  {}
  
  public BasicPMData.PMItem toPMItem()
    throws ACMException
  {
    return PMItemFactory.getInstance().create(getRMApplicationContext(), this.mode, this.generalInfo);
  }
  
  public void initGeneralInfo(GeneralInfoExt aGeneralInfo)
  {
    // Swaps in the given object and marks the attribute initialised, not changed.
    this.generalInfo = aGeneralInfo;
    init();
  }
}
