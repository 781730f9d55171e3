/*
 * Declares the contract for bulk loading of an element array, covering each element's function and
 * class name and per-element handling against a UnifiedEntity. Implementations must be
 * Serializable, and every method may throw ACMException.
 */
package mellano.rm3g.flowcontrol.interfaces;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.Function;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;

import java.io.Serializable;

public abstract interface BulkProcessInt
  extends Serializable
{
  public abstract Function getElementFunction()
    throws ACMException;
  
  public abstract String getElementClassName()
    throws ACMException;
  
  public abstract void processOneUnifiedResource(UnifiedEntity unifiedEntity, Object element)
    throws ACMException;
  
  public abstract UnifiedEntity getUnifiedResourceToProcess(Object element)
    throws ACMException;
  
  /**
   * Takes the whole batch at once, unlike the two per-element methods above.
   */
  public abstract void loadBulk(Object[] elements)
    throws ACMException;
}
