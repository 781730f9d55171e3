package mellano.rm3g.flowcontrol;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.appservices.LocalPMFactory;
import mellano.rm3g.appservices.RMLocalInterfaceFactory;
import mellano.rm3g.customizationexits.nonflow.events.SendNotificationCustomizationCaller;
import mellano.rm3g.db.pm.api.PMThresholds;
import mellano.rm3g.db.pm.data.PMThresholdsData;
import mellano.rm3g.domains.DOMAINurm1crfdnm;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CategorySelectionInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;
import mellano.rm3g.internaldatatypes.NotificationModeInfoExt;
import mellano.rm3g.internaldatatypes.ThresholdCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.ThresholdInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGeneratePackageReportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGenerateResourceReportLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 
 * This Flow controller retrieves all the threshold entries and their
 * corresponding threshold criteria. It then invokes GenerateResourceReport
 * or GeneratePackageReport API based on the unified resource type stored
 * with each threshold entry.
 * The report API are invoked and the count of Unified Resources satisfying
 * the threshold criteria is retrieved . If this count violates the threshold  
 * value an informational message or error message( if there were errors
 * during processing the emails), is sent to recipients using customizations.
 * 
 */

public class RMThresholdTaskFC extends UnifiedFlowController {

	public RMApplicationContext rmApplicationContext;

	public RMThresholdTaskFC(RMApplicationContext rmApplicationContext)
			throws ACMException {
		super(rmApplicationContext);
		this.rmApplicationContext = rmApplicationContext;
	}

	/**
	 * This method retrieves the threshold entries to be processed from the
	 * Thresholds table and Threshold criteria information from Threshold criteria
	 * table  
	 * The report API are invoked and the count of Unified Resources satisfying
	 * the threshold criteria is retrieved.
	 * If this count violates the threshold value an informational message or 
	 * error message( if there were errors during processing the emails), is 
	 * sent to recipients using customizations.
	 */
	public void run() throws ACMException {

		// retrieve all the threshold entries from the THRESHOLDS table
		PMThresholds pmThresholds = LocalPMFactory.getInstance().createPMThresholds();
		PMThresholdsData pmThresholdData = pmThresholds.getAllThresholds(rmApplicationContext);

		ThresholdInfoExt[] thresholdInfoExtArray = null;
		NotificationModeInfoExt[] notificationModeInfoExtArray = null;

		// With no threshold rows both arrays stay null, so nothing is evaluated or sent.
		if (!RMApplicationUtils.isEmpty(pmThresholdData)){
			thresholdInfoExtArray = pmThresholdData.getThresholdInfoExts();
			notificationModeInfoExtArray = pmThresholdData.getNotificationModeInfoExts();
		}

		int thresholdId = 0;
		String key = "";
		CustomizationContext context = null;
		Map ntfParams = new HashMap();

		if (!RMApplicationUtils.isEmpty(thresholdInfoExtArray)) {
			// for each threshold entry (row) from the THRESHOLDS table
			for (int i = 0; thresholdInfoExtArray != null
					&& notificationModeInfoExtArray != null
					&& i < thresholdInfoExtArray.length; i++) {
				
				key = new StringBuffer().append("NOTIFICATION_ID_")
						.append(thresholdInfoExtArray[i].getNotificationModeId())
						.toString();
				// The customization is looked up before the try block so that the catch blocks can
				// send through it too. For a notification mode id of 3 the key is
				// "NOTIFICATION_ID_3".
				context = rmApplicationContext.getCustomizationContexts().getCustomization(
						key, true);
				
				try {
					thresholdId = thresholdInfoExtArray[i].getThresholdId();
	
					long thresholdValue = thresholdInfoExtArray[i].getThresholdValue();
					// This is checked before any report runs, so a bad value costs no report call
					// and ends in an error notification.
					if (thresholdValue <= 0){
						throw new RMValidateException(
								ErrorMessages.INVALID_THRESHOLD_VALUE_SHOULD_NOT_BE_LESS_THAN_OR_EQUAL_TO_0);
					}
					long countOfRes = 0;
	
					// retrieve the threshold criteria for each row in THRESHOLDS
					// table
					pmThresholdData = pmThresholds.getThresholdCriteria(
							rmApplicationContext, thresholdId);
	
					if (!RMApplicationUtils.isEmpty(pmThresholdData)){
						countOfRes = getCountByInvokeReportAPI(thresholdId,
								thresholdInfoExtArray[i].getUnifiedResType(),
								pmThresholdData.getThresholdCriteriaInfoExts());
					}
					else{
						countOfRes = getCountByInvokeReportAPI(thresholdId,
								thresholdInfoExtArray[i].getUnifiedResType(), null);
					}
					
					// if count < threshold value then send a notification
					// information message to the recipients
					if (countOfRes < thresholdInfoExtArray[i].getThresholdValue()) {
						populateNotificationParamsMap(ntfParams, thresholdInfoExtArray[i],
								notificationModeInfoExtArray[i], countOfRes, false, null);
						SendNotificationCustomizationCaller.call(context, ntfParams);
					}
				} catch (RMApplicationException rae) {
					// only a failure while sending the informational message is
					// reported to the configured error recipients; any other
					// application exception is rethrown
					if (rae.getMessageRepository().equals(
							ErrorMessages.INFORMATIONAL_MESSAGE_SENDING_FAILED)){
						// send an error message instead of the informational one,
						// so that corrective action can be taken
						populateNotificationParamsMap(ntfParams, thresholdInfoExtArray[i],
								notificationModeInfoExtArray[i], 0, true, rae);
						// If sending the error notification itself throws, that exception also
						// leaves run() and stops the loop.
						SendNotificationCustomizationCaller.call(context, ntfParams);
					}
					else{
						throw rae;
					}
				}
				catch (RMValidateException rve){
					// Validation failures are reported to the error recipients with a count of 0,
					// and the loop moves on to the next entry. These include a threshold value of
					// 0 or less, a bad criterion, or an unknown unified resource type.
					populateNotificationParamsMap(ntfParams, thresholdInfoExtArray[i],
							notificationModeInfoExtArray[i], 0, true, rve);
					SendNotificationCustomizationCaller.call(context, ntfParams);
				}
			}// end of for loop for each entry in the Threshold table
		}
	}

	/**
	 * This method populates the parameters required for sending notification
	 * messages.
	 * 
	 * @param ntfParams
	 * @param thresholdInfoExt
	 * @param notificationModeExt
	 * @param isError
	 * @throws ACMException
	 */
	private void populateNotificationParamsMap(Map ntfParams,
			ThresholdInfoExt thresholdInfoExt,
			NotificationModeInfoExt notificationModeExt, long countOfRes, 
			boolean isError, ACMException ae)
			throws ACMException {
		rmApplicationContext.logger().enter();
		ntfParams.clear();
		StringBuffer messageBody = new StringBuffer();
		if (!RMApplicationUtils.isEmpty(thresholdInfoExt)) {
			if (!RMApplicationUtils.isEmpty(thresholdInfoExt.getSubject())) {
				String subject = "";
				if (isError) {
					subject = "ERROR : ";
				}
				// Error subjects get a prefix, so "Low count" becomes "ERROR : Low count". The
				// SUBJECT key is set only when the entry has a subject.
				subject = new StringBuffer().append(subject).append(
						thresholdInfoExt.getSubject()).toString();
				ntfParams.put("SUBJECT", subject);
			}

			// An error body starts with fixed text in place of the configured message header.
			if (isError) {
				messageBody
						.append("Error has occured while processing Threshold Notification. Please take corrective actions :");
			} else if (!RMApplicationUtils.isEmpty(thresholdInfoExt
					.getMessageHeader())) {
				messageBody.append(thresholdInfoExt.getMessageHeader());
			}

			if (!RMApplicationUtils.isEmpty(thresholdInfoExt.getCriteriaDesc())) {
				messageBody.append("\n").append("THRESHOLD CRITERIA :").append(
						"\n").append(thresholdInfoExt.getCriteriaDesc());
			}
			
			// An error message carries the stack trace instead of the count and threshold value,
			// so the count argument is not used for errors.
			if (isError) {
				messageBody.append("\n").append("ERROR STACKTRACE :").append(
						"\n").append(new StringBuffer().append(
								RMApplicationUtils.convertExceptionStackTraceToString(
										ae)).append("\n").toString());
			} else {
				messageBody.append("\n")
				.append("EXISTING COUNT OF UNIFIED RESOURCES :")
				.append("\n").append(countOfRes);
			
				messageBody.append("\n").append("THRESHOLD VALUE :").append(
						"\n").append(thresholdInfoExt.getThresholdValue());
			}

			if (!RMApplicationUtils.isEmpty(thresholdInfoExt.getMessageFooter())) {
				// A blank line separates the footer from the rest of the body.
				messageBody.append("\n \n").append(
						thresholdInfoExt.getMessageFooter());
			}

			ntfParams.put("BODY", messageBody.toString());
			// error messages go to the error recipients, informational
			// messages to the notification recipients
			if (isError) {
				if (!RMApplicationUtils.isEmpty(thresholdInfoExt
						.getErrorRecipients())) {
					ntfParams.put("RECIPIENTS", thresholdInfoExt
							.getErrorRecipients());
				}
			} else {
				if (!RMApplicationUtils.isEmpty(thresholdInfoExt
						.getNotificationRecipients())) {
					ntfParams.put("RECIPIENTS", thresholdInfoExt
							.getNotificationRecipients());
				}
			}
		}

		// Session parameters are added to informational and error messages alike, and even when
		// thresholdInfoExt is empty.
		if (!RMApplicationUtils.isEmpty(notificationModeExt)
				&& !RMApplicationUtils.isEmpty(notificationModeExt
						.getNotificationParams())) {
			ntfParams.put("SESSIONPARAM", notificationModeExt
					.getNotificationParams());
		}
		rmApplicationContext.logger().exit();
	}

	/**
	 * This method is used to create the input required for invoking
	 * GetPackageReport and GetResourceReport API, retrieve the output from
	 * these report API and return the retrieved count from the report API.
	 * 
	 * @param thresholdId
	 * @param uniResType
	 * @param thresoldCriteriaInfoExtArray
	 * @return the count returned by the report API, or 0 if it returned none
	 * @throws RMValidateException
	 * @throws ACMException
	 */
	public long getCountByInvokeReportAPI(int thresholdId,
			String uniResType,
			ThresholdCriteriaInfoExt[] thresoldCriteriaInfoExtArray)
			throws RMValidateException, ACMException {

		rmApplicationContext.logger().enter();

		long count = 0;

		UnifiedResourceReportInputInfo input = null;

		// populate the input required for invoking the
		// GenerateResourceReport or GeneratePackageReport API
		input = buildReportInput(thresoldCriteriaInfoExtArray);

		// Each report call gets a fresh, empty session data object.
		RMSessionData rmSessionData = new RMSessionData();

		UnifiedResourceReportOutputInfo unifiedResourceReportOutputInfo = null;

		// invoke the appropriate API and retrieve the output
		if (uniResType.equals("RESOURCE")) {
			UnifiedResourceServicesGenerateResourceReportLocalInterface resourceLocalInterface = RMLocalInterfaceFactory
					.getUnifiedResourceServicesGenerateResourceReportLocalInterface(rmApplicationContext);
			try {
				unifiedResourceReportOutputInfo = resourceLocalInterface
						.generateResourceReport(rmSessionData, input);
			} finally {
				resourceLocalInterface.close();
			}

		} else if (uniResType.equals("PACKAGE")) {
			UnifiedResourceServicesGeneratePackageReportLocalInterface packageLocalInterface = RMLocalInterfaceFactory
					.getUnifiedResourceServicesGeneratePackageReportLocalInterface(rmApplicationContext);
			try {
				unifiedResourceReportOutputInfo = packageLocalInterface
						.generatePackageReport(rmSessionData, input);
			} finally {
				packageLocalInterface.close();
			}
		} else {
			throw new RMValidateException(
					ErrorMessages.INVALID_INVALID_VALUE_UNIRESTP_IN_THRESHOLD_TABLE,
					new Object[] { uniResType, new StringBuffer().append(
							thresholdId).append("").toString() });
		}

		// check the output of the report API and retrieve the Count value
		if (!RMApplicationUtils.isEmpty(unifiedResourceReportOutputInfo)
				&& !RMApplicationUtils
						.isEmpty(unifiedResourceReportOutputInfo
								.getReportFieldsInfos())) {
			// Only the first report field's count is used. An empty output yields 0, and run()
			// rejects thresholds of 0 or less, so a count of 0 always falls below the threshold
			// and triggers the informational message.
			count = unifiedResourceReportOutputInfo.getReportFieldsInfos()[0]
					.getCount();
		}
		rmApplicationContext.logger().exit();
		return count;
	}

	/**
	 * This method populates the input required for GeneratePackage or
	 * GenerateResource Report API to work based on the threshold criteria.
	 * 
	 * @param thresoldCriteriaInfoExtArray
	 * @return the report input built from the criteria
	 * @throws RMValidateException
	 * @throws ACMException
	 */
	private UnifiedResourceReportInputInfo buildReportInput(
			ThresholdCriteriaInfoExt[] thresoldCriteriaInfoExtArray)
			throws RMValidateException, ACMException {

		rmApplicationContext.logger().enter();
		UnifiedResourceReportInputInfo unifiedResourceReportInputInfo = new UnifiedResourceReportInputInfo();
		UnifiedResourceReportCriteriaInfo unifiedResourceReportCriteriaInfo = new UnifiedResourceReportCriteriaInfo();

		ThresholdCriteriaInfoExt thresholdCriteriaInfoExt = null;
		String fieldName = null;
		String fieldValue = null;

		// temporary collecting objects for certain data types of report input
		Set resTypeSet = null;
		Set statusSet = null;
		Set poolIdSet = null;
		Set parentPackageTypeSet = null;
		List poolAttrList = null;
		List resAttrList = null;
		Map resTypeAndCatValues = null;
		Map resTypeAndCatAttrs = null;

		int thresholdId = 0;
		// check field name and field value types from each of the threshold
		// entry rows

		if (thresoldCriteriaInfoExtArray != null) {
			for (int i = 0; i < thresoldCriteriaInfoExtArray.length; i++) {

				thresholdCriteriaInfoExt = thresoldCriteriaInfoExtArray[i];
				// The field name is trimmed before it is checked, so surrounding spaces do not
				// make a name invalid.
				fieldName = thresholdCriteriaInfoExt.getFieldName().trim();

				try {
					thresholdCriteriaInfoExt.checkData();
					// An invalid criterion or field name is wrapped as RMValidateException, so
					// run() reports it to the error recipients instead of stopping.
					DOMAINurm1crfdnm.checkValidValues(fieldName);
				} catch (InvalidDataException ide) {
					throw new RMValidateException(
							ErrorMessages.INVALID_DATA_IS_INVALID,
							new String[] { ide.getMessage() }, ide);
				} catch (InvalidValueException ive) {
					throw new RMValidateException(
							ErrorMessages.INVALID_DATA_IS_INVALID,
							new String[] { ive.getMessage() }, ive);
				}

				fieldValue = thresholdCriteriaInfoExt.getFieldValues().trim();
				thresholdId = thresholdCriteriaInfoExt.getThresholdId();
				if (fieldName != null) {
					// for unified resource types
					if (fieldName.equalsIgnoreCase("UNI_RES_TP_NAMES")) {
						String[] resTypeStringArray = RMApplicationUtils
								.tokenizeAndGetStrArr(fieldValue, ",", false);
						if (resTypeStringArray != null) {
							// Rows with the same field name are merged: STATUSES rows "A,B" and
							// "B,C" give {A, B, C}. A HashSet drops duplicates, and the array
							// built from it later has no set order.
							if (RMApplicationUtils.isEmpty(resTypeSet)) {
								resTypeSet = new HashSet();
							}
							addToSetFromArray(resTypeSet, resTypeStringArray);
						}
					} else if (fieldName.equalsIgnoreCase("STATUSES")) {
						String[] tempStatuses = RMApplicationUtils
								.tokenizeAndGetStrArr(fieldValue, ",", false);
						if (tempStatuses != null) {
							if (RMApplicationUtils.isEmpty(statusSet)) {
								statusSet = new HashSet();
							}
							addToSetFromArray(statusSet, tempStatuses);
						}
					} else if (fieldName.equalsIgnoreCase("POOL_IDS")) {
						String[] tempPoolIds = RMApplicationUtils
								.tokenizeAndGetStrArr(fieldValue, ",", false);
						if (tempPoolIds != null) {
							if (RMApplicationUtils.isEmpty(poolIdSet)) {
								poolIdSet = new HashSet();
							}
							addToSetFromArray(poolIdSet, tempPoolIds);
						}
					} else if (fieldName.equalsIgnoreCase("PARENT_PCKG_TPS")) {
						String[] tempParentPackageTypes = RMApplicationUtils
								.tokenizeAndGetStrArr(fieldValue, ",", false);
						if (tempParentPackageTypes != null) {
							if (RMApplicationUtils.isEmpty(parentPackageTypeSet)) {
								parentPackageTypeSet = new HashSet();
							}
							addToSetFromArray(parentPackageTypeSet,
									tempParentPackageTypes);
						}
					} else if (fieldName.equalsIgnoreCase("CHILD_IND")) {
						// Yes selects only child unified resources and No selects only independent
						// ones. Any other value is rejected along with the field name.
						if (fieldValue != null) {
							// indicator value 89 is 'Y'
							if (fieldValue.equalsIgnoreCase("Yes")) {
								unifiedResourceReportCriteriaInfo
										.setSelectChildUnifiedResOnlyIndicator((byte) 89);
							} else if (fieldValue.equalsIgnoreCase("No")) {
								unifiedResourceReportCriteriaInfo
										.setSelectIndependentUnifiedResOnlyIndicator((byte) 89);
							} else {
								throw new RMValidateException(
										ErrorMessages.INVALID_INVALID_FIELD_VALUE,
										new Object[] { fieldValue, "CHILD_IND" });
							}
						}
					} else if (fieldName.equalsIgnoreCase("POOL_ATTRS")) {
						AttributesData[] tempPoolAttrs = tokenizeAndGetAttrDataArr(
								fieldValue, ",", "=", thresholdId);

						if (tempPoolAttrs != null) {
							if (RMApplicationUtils.isEmpty(poolAttrList)) {
								// Unlike the sets above, attribute lists keep duplicates and the
								// order of the rows.
								poolAttrList = new ArrayList();
							}
							for (int j = 0; j < tempPoolAttrs.length; j++) {
								poolAttrList.add(tempPoolAttrs[j]);
							}
						}
					} else if (fieldName.equalsIgnoreCase("RES_ATTRS")) {
						AttributesData[] temResourceAttrs = tokenizeAndGetAttrDataArr(
								fieldValue, ",", "=", thresholdId);
						if (temResourceAttrs != null) {
							if (RMApplicationUtils.isEmpty(resAttrList)) {
								resAttrList = new ArrayList();
							}
							for (int j = 0; j < temResourceAttrs.length; j++) {
								resAttrList.add(temResourceAttrs[j]);
							}
						}
					} else if (fieldName.equalsIgnoreCase("CATEGORY_VALUES")) {
						// The expected format is "type:value1,value2", so "SIM:RED,BLUE" adds RED
						// and BLUE under SIM. More than two parts are rejected with the threshold
						// id. A value holding only a type records that type with an empty set.
						String[] typeAndValuesArray = RMApplicationUtils
								.tokenizeAndGetStrArr(fieldValue, ":", true);
						if (typeAndValuesArray != null) {
							String resourceType = null;
							if (typeAndValuesArray.length > 2) {
								throw new RMValidateException(
										ErrorMessages.INVALID_INVALID_FIELD_VALUE_FORMAT_FOR,
										new Object[] {
												"CATEGORY_VALUES",
												new StringBuffer().append("")
														.append(thresholdId)
														.toString() });
							}

							if (typeAndValuesArray.length > 0) {
								resourceType = typeAndValuesArray[0].trim();
							}

							String[] catValues = null;
							if (typeAndValuesArray.length > 1) {
								catValues = RMApplicationUtils
										.tokenizeAndGetStrArr(
												typeAndValuesArray[1], ",",
												false);
							}

							if (RMApplicationUtils.isEmpty(resTypeAndCatValues)) {
								resTypeAndCatValues = new HashMap();
							}

							if (resTypeAndCatValues.containsKey(resourceType)) {
								Set tempSet = (Set) resTypeAndCatValues
										.get(resourceType);
								addToSetFromArray(tempSet, catValues);
							} else {
								Set tempSet = new HashSet();
								addToSetFromArray(tempSet, catValues);
								resTypeAndCatValues.put(resourceType, tempSet);
							}

						}
					} else if (fieldName.equalsIgnoreCase("CATEGORY_ATTRS")) {
						String[] typeAndAttrArray = RMApplicationUtils
								.tokenizeAndGetStrArr(fieldValue, ":", true);
						if (typeAndAttrArray != null) {
							if (typeAndAttrArray.length > 2) {
								throw new RMValidateException(
										ErrorMessages.INVALID_INVALID_FIELD_VALUE_FORMAT_FOR,
										new Object[] {
												"CATEGORY_ATTRS",
												new StringBuffer().append("")
														.append(thresholdId)
														.toString() });
							}

							String resourceType = typeAndAttrArray.length > 0 ? typeAndAttrArray[0].trim()
									: null;
							// Attributes are recorded only when a part follows the type. A type
							// with nothing after it adds no entry, unlike CATEGORY_VALUES.
							if (typeAndAttrArray.length > 1) {
								AttributesData[] attrDataArray = tokenizeAndGetAttrDataArr(
										typeAndAttrArray[1], ",", "=",
										thresholdId);
								if (RMApplicationUtils.isEmpty(resTypeAndCatAttrs)) {
									resTypeAndCatAttrs = new HashMap();

								}

								if (resTypeAndCatAttrs
										.containsKey(resourceType)) {
									Set tempSet = (Set) resTypeAndCatAttrs
											.get(resourceType);
									addToSetFromArray(tempSet, attrDataArray);
								} else {
									Set tempSet = new HashSet();
									addToSetFromArray(tempSet, attrDataArray);
									resTypeAndCatAttrs.put(resourceType,
											tempSet);
								}

							}
						}
					}
				}
			}

			if (!RMApplicationUtils.isEmpty(resTypeSet)) {
				unifiedResourceReportCriteriaInfo
						.setUnifiedResourceTypes((String[]) resTypeSet
								.toArray(new String[] {}));
			}

			if (!RMApplicationUtils.isEmpty(statusSet)) {
				unifiedResourceReportCriteriaInfo
						.setStatuses((String[]) statusSet
								.toArray(new String[] {}));
			}

			if (!RMApplicationUtils.isEmpty(poolIdSet)) {
				String[] poolIdStringArray = (String[]) poolIdSet
						.toArray(new String[] {});
				// Pool ids are converted to int. A non-numeric id is rejected, and the error names
				// the threshold id of the first criterion.
				int[] poolIdArray = new int[poolIdStringArray.length];

				for (int i = 0; i < poolIdStringArray.length; i++) {
					try {
						poolIdArray[i] = Integer.parseInt(poolIdStringArray[i]
								.trim());
					} catch (NumberFormatException nfe) {
						if (thresoldCriteriaInfoExtArray.length > 0) {
							throw new RMValidateException(
									ErrorMessages.INVALID_INVALID_VALUE_FOR_POOL_IDS_IN_THRESHOLD_CRITERIA_TABLE,
									new Object[] {
											poolIdStringArray[i],
											new StringBuffer().append(
													thresoldCriteriaInfoExtArray[0]
															.getThresholdId())
													.append("").toString() });
						}
					}
				}

				unifiedResourceReportCriteriaInfo.setPoolIds(poolIdArray);
			}

			if (!RMApplicationUtils.isEmpty(poolAttrList)) {
				unifiedResourceReportCriteriaInfo
						.setPoolAttributes((AttributesData[]) poolAttrList
								.toArray(new AttributesData[] {}));
			}

			if (!RMApplicationUtils.isEmpty(resAttrList)) {
				unifiedResourceReportCriteriaInfo
						.setUnifiedResourceAttributes((AttributesData[]) resAttrList
								.toArray(new AttributesData[] {}));
			}

			if (!RMApplicationUtils.isEmpty(parentPackageTypeSet)) {
				unifiedResourceReportCriteriaInfo
						.setParentPackageTypes((String[]) parentPackageTypeSet
								.toArray(new String[] {}));
			}

			// build the category selection structure based on the resource
			// type against which the category values and/or attrs correspond to
			CategorySelectionInfo[] catSelectionInfoArray = buildCategorySelectionInfo(
					resTypeAndCatValues, resTypeAndCatAttrs);

			// This is set even when null, which happens when neither category field was given.
			unifiedResourceReportCriteriaInfo
					.setCategorySelectionInfos(catSelectionInfoArray);

			unifiedResourceReportInputInfo
					.setUnifiedResourceReportCriteriaInfo(unifiedResourceReportCriteriaInfo);
		}
		rmApplicationContext.logger().exit();
		return unifiedResourceReportInputInfo;
	}

	/**
	 * This method returns an Array of AttributesData for attributes string in
	 * the format attr1= val1, attr2=va12, attr3=val3
	 * 
	 * @param strToTokenize
	 * @param delimiter1
	 * @param delimiter2
	 * @return the parsed attributes, or null if any argument is empty
	 */
	private AttributesData[] tokenizeAndGetAttrDataArr(String strToTokenize,
			String delimiter1, String delimiter2, int thresholdId)
			throws ACMException {
		rmApplicationContext.logger().enter();
		AttributesData[] attributesDataArray = null;
		if (!RMApplicationUtils.isEmpty(strToTokenize)
				&& !RMApplicationUtils.isEmpty(delimiter1)
				&& !RMApplicationUtils.isEmpty(delimiter2)) {
			String[] attrNameValueArray = RMApplicationUtils
					.tokenizeAndGetStrArr(strToTokenize, ",", false);
			if (attrNameValueArray != null) {
				int arrayLength = attrNameValueArray.length;
				attributesDataArray = new AttributesData[arrayLength];
				AttributesData attributesData = null;
				String[] tempAttrArray = null;
				for (int i = 0; i < arrayLength; i++) {
					attributesData = new AttributesData();
					// Each comma-separated item is split at "=". "COLOR=RED,SIZE" gives COLOR with
					// value RED and SIZE with no value, while "A=B=C" is rejected. An item whose
					// split is empty still yields an AttributesData with no name.
					tempAttrArray = RMApplicationUtils.tokenizeAndGetStrArr(
							attrNameValueArray[i], "=", true);
					if (!RMApplicationUtils.isEmpty(tempAttrArray)) {
						if (tempAttrArray.length > 2) {
							throw new RMValidateException(
									ErrorMessages.INVALID_INVALID_FIELD_VALUE_FORMAT_FOR,
									new Object[] {
											"Attributes",
											new StringBuffer().append("")
													.append(thresholdId)
													.toString() });
						}
						attributesData.setAttrName(tempAttrArray[0]);
						if (tempAttrArray.length > 1) {
							attributesData.setAttrValue(tempAttrArray[1]);
						}
					}
					attributesDataArray[i] = attributesData;

				}
			}
			rmApplicationContext.logger().exit();
			return attributesDataArray;

		}
		// This is returned when the string or either delimiter is empty, and callers then add no
		// attributes.
		return null;
	}

	/**
	 * Adds every element of the array to the set; does nothing if either is
	 * null.
	 * 
	 * @param set
	 * @param array
	 */
	private void addToSetFromArray(Set set, Object[] array) {
		rmApplicationContext.logger().enter();
		if (array != null && set != null) {
			for (int i = 0; i < array.length; i++) {
				set.add(array[i]);
			}
		}
		rmApplicationContext.logger().exit();
	}

	/**
	 * This method builds the category selection structure based on the
	 * resource type against which the category values and/or attrs correspond
	 * to
	 * 
	 * @param resTypeAndCatValues
	 * @param resTypeAndCatAttrs
	 * @return the category selections, or null if both maps are empty
	 * @throws ACMException
	 */
	private CategorySelectionInfo[] buildCategorySelectionInfo(
			Map resTypeAndCatValues, Map resTypeAndCatAttrs)
			throws ACMException {
		rmApplicationContext.logger().enter();
		CategorySelectionInfo[] catSelectionArray = null;
		Set resTypeSet = null;
		if (!RMApplicationUtils.isEmpty(resTypeAndCatValues)
				|| !RMApplicationUtils.isEmpty(resTypeAndCatAttrs)) {
			if (!RMApplicationUtils.isEmpty(resTypeAndCatValues)) {
				// The TreeSet sorts the resource types from the category values map, and types
				// from the attributes map are merged in. A type present in both maps becomes a
				// single selection entry carrying both its values and its attributes. For example,
				// values for SIM and attributes for MSISDN and SIM give two entries, MSISDN then
				// SIM.
				resTypeSet = new TreeSet(resTypeAndCatValues.keySet());
			}

			if (!RMApplicationUtils.isEmpty(resTypeAndCatAttrs)) {
				if (!RMApplicationUtils.isEmpty(resTypeSet)) {
					resTypeSet.addAll(resTypeAndCatAttrs.keySet());
				} else {
					// When there are no category values, the attributes map's key set is used as
					// it is, so the order follows that HashMap and is not sorted.
					resTypeSet = resTypeAndCatAttrs.keySet();
				}
			}

			String resType = null;
			Iterator iterater = resTypeSet.iterator();

			CategorySelectionInfo categorySelectionInfo = null;
			String[] categoryValues = null;
			AttributesData[] attributesDataArray = null;
			Set set = null;
			int i = 0;
			// The array is sized to the merged set of types, so the loop below fills every slot
			// exactly once.
			catSelectionArray = new CategorySelectionInfo[resTypeSet.size()];
			while (iterater.hasNext()) {
				categorySelectionInfo = new CategorySelectionInfo();
				resType = (String) iterater.next();
				if (resTypeAndCatValues != null
						&& resTypeAndCatValues.containsKey(resType.trim())) {
					set = (Set) resTypeAndCatValues.get(resType.trim());
					categoryValues = (String[]) set.toArray(new String[] {});
					categorySelectionInfo.setCategoryValues(categoryValues);
				}
				if (resTypeAndCatAttrs != null
						&& resTypeAndCatAttrs.containsKey(resType.trim())) {
					set = (Set) resTypeAndCatAttrs.get(resType.trim());
					attributesDataArray = (AttributesData[]) set
							.toArray(new AttributesData[] {});
					categorySelectionInfo.setCategoryAttributes(attributesDataArray);
				}
				categorySelectionInfo.setUnifiedResourceType(resType.trim());
				catSelectionArray[i++] = categorySelectionInfo;
			}
		}
		rmApplicationContext.logger().exit();
		return catSelectionArray;
	}
}
