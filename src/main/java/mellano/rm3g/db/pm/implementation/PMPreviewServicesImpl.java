/*
 * Previews which resources or packages match a unified criteria within a range, using two parallel
 * paths that differ only in the view and row types. Each select method builds a mask from the
 * criteria, runs one read query through the view from ViewFactory and closes the connection. It
 * then converts every row into a PMPreviewServicesData holding its UnifiedResourceDataExt. The
 * mask builders pick at most one of the status, pool or combined filters and always set the
 * has-no-parent filter. SQL failures become RMResourceException, with the SQL message appended to
 * the call name.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMPreviewServices;
import mellano.rm3g.db.pm.data.PMPreviewServicesData;
import mellano.rm3g.db.views.RMGTTPackagePreviewServicesDBView;
import mellano.rm3g.db.views.RMGTTResourcePreviewServicesDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMGTTPackagePreviewServicesDBViewData;
import mellano.rm3g.db.views.data.RMGTTResourcePreviewServicesDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

public class PMPreviewServicesImpl extends RMBasicPMImpl implements PMPreviewServices
{


    public PMPreviewServicesData[] selectMatchingResources(RMApplicationContext applicationContext, 
                                                           UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo, UnifiedResourceRangeInfoExt  range) throws ACMException
    {
        logger(applicationContext).enter();

        Connection con = getReadConnection( applicationContext );
         
        // The mask depends only on which of the status and pool id arrays are non-empty; the
        // criteria must be non-null because the builder reads it directly.
        RMGTTResourcePreviewServicesDBView.SelectMask mask = getMaskForMatchingResources(unifiedResourceCriteriaInfo);
        
        RMGTTResourcePreviewServicesDBViewData[] outputViews = null;
        try
        {
            outputViews =
                    ViewFactory.getInstance().getRMGTTResourcePreviewServicesDBView().select(applicationContext, 
                                                                                   con, 
                                                                                   range, 
                                                                                   unifiedResourceCriteriaInfo, 
                                                                                   mask);
            
        }
        catch (SQLException sqle)
        {
            close(con);
            con = null;

            // The error argument joins the method name and the SQLException message into one
            // string, so the driver's text reaches the error details.
            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                                          new String[] { new StringBuffer("PMPreviewServicesImpl.selectMatchingResources ").append(sqle.getMessage()).toString() },
                                          sqle);
        }
        finally
        {
            close(con);
            con = null;
        }

        // Conversion runs after the connection is closed. It reads views.length, so it relies on
        // select returning an array; an empty array gives an empty result.
        PMPreviewServicesData outputPM[] = convertToResourcePmData(applicationContext,outputViews);
        
        logger(applicationContext).exit();      
        
        return outputPM; 
    }
    
    public PMPreviewServicesData[] selectMatchingPackages(RMApplicationContext applicationContext, 
            UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo, UnifiedResourceRangeInfoExt  range) throws ACMException
    {
        logger(applicationContext).enter();

        Connection con = getReadConnection( applicationContext );
         
        // Package masks follow the same rules as resource masks; see getMaskForMatchingResources.
        RMGTTPackagePreviewServicesDBView.SelectMask mask = getMaskForSelectingMatchingPackages(unifiedResourceCriteriaInfo);
        
        RMGTTPackagePreviewServicesDBViewData[] outputViews = null;
        try
        {
            outputViews =
                    ViewFactory.getInstance().getRMGTTPackagePreviewServicesDBView().select(applicationContext, 
                                                                                   con, 
                                                                                   range, 
                                                                                   unifiedResourceCriteriaInfo, 
                                                                                   mask);
            
        }
        catch (SQLException sqle)
        {
            close(con);
            con = null;

            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                                          new String[] { new StringBuffer("PMPreviewServicesImpl.selectMatchingResources ").append(sqle.getMessage()).toString() },
                                          sqle);
        }
        finally
        {
            close(con);
            con = null;
        }

        PMPreviewServicesData outputPM[] = convertToPackagePmData(applicationContext,outputViews);
        
        logger(applicationContext).exit();      
        
        return outputPM; 
    }
    
    /**
     * Builds one output per view row, in the same order; a null views array would throw
     * NullPointerException at views.length.
     */
    protected PMPreviewServicesData[] convertToResourcePmData(RMApplicationContext applicationContext,RMGTTResourcePreviewServicesDBViewData[] views) throws ACMException{
        
        PMPreviewServicesData[] output = new PMPreviewServicesData[views.length];
        for(int i = 0; i < views.length; i++){
            output[i] = new PMPreviewServicesData(applicationContext);
            output[i].setUnifiedResourceDataExt(views[i].getUnifiedResourceInfoExt());            
        }
        
        return output;
    }
    
    /**
     * Same conversion as convertToResourcePmData, for package rows; both row types expose
     * getUnifiedResourceInfoExt, which is stored through setUnifiedResourceDataExt.
     */
    protected PMPreviewServicesData[] convertToPackagePmData(RMApplicationContext applicationContext ,RMGTTPackagePreviewServicesDBViewData[] views) throws ACMException{
        
        PMPreviewServicesData[] output = new PMPreviewServicesData[views.length];
        for(int i = 0; i < views.length; i++){
            output[i] = new PMPreviewServicesData(applicationContext);
            output[i].setUnifiedResourceDataExt(views[i].getUnifiedResourceInfoExt());            
        }
        
        return output;
    }

    
    
    /**
     * Chooses one filter case. Both status and pool id non-empty sets only StsAndPoolFlag, status
     * alone sets StatusFlag, pool alone sets PoolFlag, and neither leaves all three false. For
     * example, a status array of length 2 with a null pool id array sets only StatusFlag.
     */
    protected RMGTTResourcePreviewServicesDBView.SelectMask getMaskForMatchingResources(UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo){
        
        RMGTTResourcePreviewServicesDBView.SelectMask mask = new RMGTTResourcePreviewServicesDBView.SelectMask();
        
        // All three case flags are cleared first, so at most one ends up set whatever the mask's
        // defaults are.
        mask.setPoolFlag(false);
        mask.setStatusFlag(false);
        mask.setStsAndPoolFlag(false);
       
        // Set before the case checks, so every returned mask keeps the has-no-parent filter, the
        // no-filter case included.
        mask.setFilterHasNoParentFlag(true); 
        
        boolean checkStatus = false;
        boolean checkPool = false;
        
        if(unifiedResourceCriteriaInfo.getStatus() != null && unifiedResourceCriteriaInfo.getStatus().length > 0){
            checkStatus = true;
        }
         
        if(unifiedResourceCriteriaInfo.getPoolId() != null && unifiedResourceCriteriaInfo.getPoolId().length > 0){
             
             checkPool = true;
        }
        
       // The combined case must be tested first; otherwise the status-only branch would return
       // before the pool filter was set.
       if(checkStatus && checkPool){
            
            mask.setStsAndPoolFlag(true);
            return mask;
        }
        
        if(checkStatus){
            
            mask.setStatusFlag(true);
            return mask;
        }
        
        if(checkPool){
            
            mask.setPoolFlag(true);
            return mask;
        }
           
        return mask;
    }
    
    /**
     * Uses the same case selection as getMaskForMatchingResources, applied to the package view's
     * mask type.
     */
    protected RMGTTPackagePreviewServicesDBView.SelectMask getMaskForSelectingMatchingPackages(UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo){
        
        RMGTTPackagePreviewServicesDBView.SelectMask mask = new RMGTTPackagePreviewServicesDBView.SelectMask();
        
        mask.setPoolFlag(false);
        mask.setStatusFlag(false);
        mask.setStsAndPoolFlag(false);
        
        mask.setFilterHasNoParentFlag(true);                                        
        
        boolean checkStatus = false;
        boolean checkPool = false;
        
        if(unifiedResourceCriteriaInfo.getStatus() != null && unifiedResourceCriteriaInfo.getStatus().length > 0){
            checkStatus = true;
        }
        
        if(unifiedResourceCriteriaInfo.getPoolId() != null && unifiedResourceCriteriaInfo.getPoolId().length > 0){
            checkPool = true;
        }
        
        
        if(checkStatus && checkPool){
            
            mask.setStsAndPoolFlag(true);
            return mask;
        }
        
        if(checkStatus){
           
            mask.setStatusFlag(true);
            return mask;
        }
        
        if(checkPool){
            mask.setPoolFlag(true);
            return mask;
        }        
        
        return mask;
    }    
}
