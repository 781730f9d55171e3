/*
 * Wraps a CategoryIndexInfoExt as a data-control attribute that can be turned into a
 * persistence-manager item. Whole-info and single-field setters change the held info and then call
 * the inherited set(). The info-taking constructor and initCategoryIDInfo call init() instead.
 * validate is empty here, so setCategoryIDInfo and updateCategoryIdInfo accept any info they are
 * given.
 */
package mellano.rm3g.datacontrol.attributes;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.acmarch.pm.PMItemFactory;
import mellano.rm3g.datacontrol.views.ResourceView;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class CategoryID extends RMAttributes
{
  protected CategoryIndexInfoExt categoryIDInfo;
  
  public CategoryID(RMApplicationContext anApplicationContext, ResourceView entityVew)
  {
    super(anApplicationContext);
    
    // Starts from an empty info and does not call init().
    this.categoryIDInfo = new CategoryIndexInfoExt();
  }
  
  public CategoryID(RMApplicationContext anApplicationContext, ResourceView entityVew, CategoryIndexInfoExt aCategoryIDInfo)
  {
    super(anApplicationContext);
    
    // Keeps the caller's object itself, so changes made through either reference are shared.
    this.categoryIDInfo = aCategoryIDInfo;
    
    init();
  }
  
  public CategoryIndexInfoExt getCategoryIndex()
  {
    return this.categoryIDInfo;
  }
  
  public void setCategoryIDInfo(CategoryIndexInfoExt newCategoryIDInfo)
    throws ACMException
  {
    validate(newCategoryIDInfo);
    // Copies into the existing object instead of swapping the reference, so a reference obtained
    // earlier from getCategoryIndex sees the new values.
    this.categoryIDInfo.copyData(newCategoryIDInfo);
    set();
  }
  
  public void updateCategoryIdInfo(CategoryIndexInfoExt newCategoryIDInfo)
    throws ACMException
  {
    validate(newCategoryIDInfo);
    // Takes only the category index from the argument and leaves the other fields as they are.
    this.categoryIDInfo.setCategoryIndex(newCategoryIDInfo.getCategoryIndex());
    set();
  }
  
  public void setCategoryIDIndex(int categoryID)
    throws ACMException
  {
    this.categoryIDInfo.setCategoryIndex(categoryID);
    set();
  }
  
  public void validate(Object toValidate)
  {
  }
  
  public BasicPMData.PMItem toPMItem()
    throws ACMException
  {
    return PMItemFactory.getInstance().create(getRMApplicationContext(), this.mode, this.categoryIDInfo);
  }
  
  public void initCategoryIDInfo(CategoryIndexInfoExt aCategoryIDInfo)
  {
    // Replaces the reference, unlike setCategoryIDInfo, and marks the attribute initialised rather
    // than changed.
    this.categoryIDInfo = aCategoryIDInfo;
    init();
  }
}
