/*
 * Resolves the lifecycle transition an activity triggers on a resource or package entity, and
 * checks that a back-dated activity is allowed in the status the entity had on that date. The
 * public getLifeCycle overloads first fetch the candidate transitions from the reference data
 * manager, keyed by entity type, activity and current status. When more than one candidate comes
 * back and an entity view is given, getActivityByDependAttr chooses one by matching a single
 * attribute's value against the depend-attribute rows. The chosen LifeCycleInfoExt is filled in
 * with the activity name, origin status and target status name before it is returned.
 */
package mellano.rm3g.datacontrol.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.events.GetDependedAttributesCustomizationCaller;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.DependAttrInfoExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;
import mellano.rm3g.internaldatatypes.LifeCycleInputInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.ServicesHelper;

/**
 * This class is responsible for analyzing the activity forms and invoke LifeCycle 
 * services.
 * 
 *
 */
public class LifeCycleAnalyzer  {

  /***************************************************************************************************
  *
  *  getLifeCycle
  *  This service retrieves the lifecycleinfo for the activity based on status and resource type  
  *
  **************************************************************************************************/


  public static LifeCycleInfoExt getLifeCycle(RMApplicationContext ctx, ActivityInfoExt activity, AttributesDataExt[] attributesActivityArray, UnifiedEntityView entityView)throws ACMException{


     // Bundles the entity id, its current status from the view, the activity and its attribute
     // values into one input object, then hands off to the overload that does the lookup.
     LifeCycleInputInfoExt lifeCycleInputInfoExt = new LifeCycleInputInfoExt();

     lifeCycleInputInfoExt.setEntityIdInfo(entityView.getEntityIDExt());

     lifeCycleInputInfoExt.setEntityStatusInfo(entityView.getEntityStatusInfo());
     lifeCycleInputInfoExt.setActivityInfo(activity);
     lifeCycleInputInfoExt.setActivityAttributes(attributesActivityArray);

     return LifeCycleAnalyzer.getLifeCycle(ctx, lifeCycleInputInfoExt, entityView);

  }

  /*********************************************************************
  - Function: getActivityByDependAttr
  - Description: This method is used in order the resolve the activity that will
                 be the following activity according to the dependAttr table
  -   Parameters:
  -         1.  RMApplicationContext ctx:
  -         2.  LifeCycleInfoExt [] optionalActivities: The candidate activities.
  -         3.  AttributesDataExt [] attributesActivityArray: Defines an array of attribute values.
  -         4.  UnifiedEntityView entityView: Defines the unified resource view.
  -
  -  Return: 
  -         Will return the correspond Activity LifeCycleInfoExt object, or null.
  *********************************************************************/

  private static LifeCycleInfoExt getActivityByDependAttr(RMApplicationContext ctx,
                                                          LifeCycleInfoExt [] optionalActivities,
                                                          AttributesDataExt[] attributesActivityArray,
                                                          UnifiedEntityView entityView)throws ACMException{

     // Joins the candidates' entry ids with a quote-comma-quote separator and no outer quotes; for
     // ids 5, 7 and 9 the result is 5', '7', '9. The array must be non-empty because the last
     // element is appended outside the loop; the only caller reaches here with at least two
     // candidates.
     String actIDs = "";
     for(int i=0; i < optionalActivities.length - 1; i++){
        actIDs += optionalActivities[i].getEntryId()+ "', '";
     }
     actIDs += optionalActivities[optionalActivities.length - 1].getEntryId();

     DependAttrInfoExt [] dependAttr = null;


     dependAttr = ctx.getRMRefDataManager().getAttrListByActivityIDs(actIDs);


     // No depend-attribute rows for these candidates means no way to choose, so null is returned
     // and the caller raises its own error.
     if((dependAttr == null) || (dependAttr.length == 0))
      return null;

     AttributesDataExt foundDependAttribute = null;


     // Only the attribute name is set here; this object serves as the lookup key for the
     // customization exit and the attribute searches below.
     AttributesDataExt dependedAttributesName = new AttributesDataExt();
     dependedAttributesName.setAttrName(dependAttr[0].getAttrName());
     //The first occurrence - We should verify that all the reset are with the same attribute spelling
     for(int i=1; i < dependAttr.length; i++){
        // Every depend-attribute row for the candidates must name the same attribute as the first
        // row; otherwise the choice is ambiguous and an RMException reports the entity type plus
        // the first candidate's activity name and origin status.
        if (!dependAttr[i].getAttrName().equals(dependedAttributesName.getAttrName()))
              throw new RMException(ErrorMessages.INVALID_INVALID_DEPEND_ATTR_DEF,
                                    new Object[]{entityView.getEntityIDExt().getType(),
                                    optionalActivities[0].getActivityName(),
                                    optionalActivities[0].getOriginStatus()});
     }

     AttributesDataExt exitPointAttribute;

     // A value supplied by the customization exit takes precedence over both attribute sources
     // searched below.
     exitPointAttribute = GetDependedAttributesCustomizationCaller.call(entityView.getUnifiedResourceCustomizationContext(), dependedAttributesName);

     if(exitPointAttribute != null){
      foundDependAttribute = exitPointAttribute;
     }

     if(foundDependAttribute == null){

         // Without an exit value, the attributes sent with the activity are searched first, and
         // only when none matches does the search fall back to the entity's hierarchy.
         foundDependAttribute = ServicesHelper.getAttribute(ctx, attributesActivityArray ,dependedAttributesName);

         if(foundDependAttribute == null){
            foundDependAttribute = ServicesHelper.getAttributeByHierarchy(ctx, entityView, dependedAttributesName);
         }
     }


     LifeCycleInfoExt foundLifeCycleInfoExt = null;

     if(foundDependAttribute != null){

         for(int i=0; i<dependAttr.length; i++){

             // A row matches when its value equals the found attribute's value. The break only
             // leaves the inner loop, so if several rows match, the candidate from the last
             // matching row is the one kept.
             if(dependAttr[i].getAttrValue().equals(foundDependAttribute.getAttrValue())){

                 for(int j=0 ;j< optionalActivities.length;j++){

                     if(optionalActivities[j].getEntryId() == dependAttr[i].getActivityId()){
                         foundLifeCycleInfoExt = optionalActivities[j];
                         break;
                     }
                 }
             }
         }
     }

     return foundLifeCycleInfoExt;

  }

  /***************************************************************************************************
  *
  *  validateBackDateActivity
  *  This service retrieves the activitiesList for the activity based on status and resource type
  *  Back date activity
  *
  **************************************************************************************************/


  public static void validateBackDateActivity(RMApplicationContext ctx,
                                               ActivityInfoExt activity,
                                               UnifiedEntityView entityView)throws RMException, ACMException{

     // Stays null when no status exists at the activity date, and in that case no validation takes
     // place.
     LifeCycleInfoExt[] lifeCycleActivities = null;
     RMEntityIdInfoExt entityIdInfo = entityView.getEntityIDExt();

     // The status is taken as of the activity date, not the current one, so the transition is
     // checked against the state the entity was in at that time.
     StatusInfoExt statusInfo = entityView.getEntityStatusInfo(activity.getActivityDate());

     if (statusInfo!=null) {

       // Only RESOURCE and PACKAGE entities have activity lists; any other entity type is rejected
       // as an invalid field.
       if(DOMAINrmtype.equal(entityIdInfo.getEntityType(), "RESOURCE")){
           lifeCycleActivities = ctx.getRMRefDataManager().getResourceActivitiesList(entityIdInfo, activity, statusInfo);
      }
       else if(DOMAINrmtype.equal(entityIdInfo.getEntityType(), "PACKAGE")){
           lifeCycleActivities = ctx.getRMRefDataManager().getPackageActivitiesList(entityIdInfo, activity, statusInfo);
      }
       else{
              throw new RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE,
                                            new Object[]{entityIdInfo.getEntityType()});
      }

       // An empty candidate list means the activity cannot run from the status held on that date,
       // and the error reports the activity, type, status and date.
       if((lifeCycleActivities == null)||(lifeCycleActivities.length == 0))
       throw new RMValidateException(ErrorMessages.INVALID_BACK_DATE_ACTIVITY,
                                     new Object[]{activity.getActivityName() ,entityIdInfo.getType(), statusInfo.getStatus(),activity.getActivityDate()});
     }





  }

  /***************************************************************************************************
  *
  *  getLifeCycle
  *  This service retrieves the activitiesList for the activity based on status and resource type
  *
  **************************************************************************************************/


  public static LifeCycleInfoExt getLifeCycle(RMApplicationContext ctx, LifeCycleInputInfoExt lifeCycleInputInfoExt, UnifiedEntityView entityView)throws ACMException{
     ctx.logger().enter();
     LifeCycleInfoExt[] lifeCycleActivities = null;
     // Entity id, status and activity all come from the input object; the entity view is used only
     // for choosing among several candidates.
     RMEntityIdInfoExt entityIdInfo = lifeCycleInputInfoExt.getEntityIdInfoExt();
     StatusInfoExt statusInfoExt = null;
     ActivityInfoExt activity = lifeCycleInputInfoExt.getActivityInfoExt();

     // without a given status an empty one is used
     if (!RMApplicationUtils.isEmpty(lifeCycleInputInfoExt.getEntityStatusInfoExt())) statusInfoExt = lifeCycleInputInfoExt.getEntityStatusInfoExt();
     else statusInfoExt = new StatusInfoExt();

     // The same type dispatch as in validateBackDateActivity, but here it is called with the
     // current or empty status instead of a dated one.
     if(DOMAINrmtype.equal(entityIdInfo.getEntityType(), "RESOURCE")){
           lifeCycleActivities = ctx.getRMRefDataManager().getResourceActivitiesList(entityIdInfo, activity, statusInfoExt);
      }
       else if(DOMAINrmtype.equal(entityIdInfo.getEntityType(), "PACKAGE")){
           lifeCycleActivities = ctx.getRMRefDataManager().getPackageActivitiesList(entityIdInfo, activity, statusInfoExt);
      }
       else{
              throw new RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE,
                                            new Object[]{entityIdInfo.getEntityType()});
      }


     // if there is no matching LifeCycle exception is thrown
     LifeCycleInfoExt foundActivityInfo = null;

     if((lifeCycleActivities == null)||(lifeCycleActivities.length == 0))
       throw new RMValidateException(ErrorMessages.FLOW_NO_ACTIVITY_DEFINED,
                                     new Object[]{activity.getActivityName() ,entityIdInfo.getType(), entityIdInfo.getValue(),statusInfoExt.getStatus()});
     else if((lifeCycleActivities.length != 1) && (!RMApplicationUtils.isEmpty(entityView))){

         foundActivityInfo = getActivityByDependAttr(ctx, lifeCycleActivities, lifeCycleInputInfoExt.getActivityAttributesExt(), entityView);

         //if no dependable activity was found using "depend attribute" we will throw an error
         if(foundActivityInfo == null){
            throw new RMValidateException(ErrorMessages.INVALID_FLOW_NO_DEPEND_ACTIVITY_DEFINED,
                                          new Object[]{activity.getActivityName() ,entityIdInfo.getType(), statusInfoExt.getStatus()});


         }

         // The chosen entry is modified in place so the caller receives the activity name and
         // origin status together with the transition ids.
         foundActivityInfo.setActivityName(activity.getActivityName());
         foundActivityInfo.setOriginStatus(statusInfoExt.getStatus());


         GeneralIdInfoExt targetSts = new GeneralIdInfoExt();
         targetSts.setGeneralId(foundActivityInfo.getTargetStatusId());

         // Only the target status id is held by the lifecycle entry, so its name is looked up from
         // reference data through a GeneralIdInfoExt wrapper.
         foundActivityInfo.setTargetStatus(ctx.getRMRefDataManager().getStatusNameByStatusID(targetSts).getRdName());


     }
     else{
         // Carries out the same enrichment as the multi-candidate branch, applied to the single or
         // default candidate.
         foundActivityInfo = lifeCycleActivities[0];

         foundActivityInfo.setActivityName(activity.getActivityName());
         foundActivityInfo.setOriginStatus(statusInfoExt.getStatus());

         GeneralIdInfoExt targetSts = new GeneralIdInfoExt();
         targetSts.setGeneralId(foundActivityInfo.getTargetStatusId());

         foundActivityInfo.setTargetStatus(ctx.getRMRefDataManager().getStatusNameByStatusID(targetSts).getRdName());


     }

     ctx.logger().exit();
     return  foundActivityInfo;

  }



}
