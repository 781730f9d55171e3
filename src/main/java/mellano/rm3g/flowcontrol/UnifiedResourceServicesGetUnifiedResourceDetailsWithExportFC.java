/*
 * Returns the details of one unified resource, either directly or through an export that runs in
 * two phases. getUnifiedResourceDetailsWithExport reads the export flag. When it is not 'Y', it
 * fetches the details with the inherited getUnifiedResourceDetails and wraps them. When it is 'Y',
 * exportUnifiedResourceDetailsToFile checks the request data and branches on the request mode held
 * by the application context. GENERATE_REQUEST stores a request inside a transaction and returns
 * only its id. PROCESS_REQUEST fetches the details again, writes them as one text record through
 * FileWriter and may zip the file. The shared objectParser field turns that record into labelled
 * lines joined by the configured outer separator.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCategoryInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsOutputInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.fileutils.FileRecordCreator;
import mellano.rm3g.utils.fileutils.FileWriter;

/**
 * Reuses the superclass's getUnifiedResourceDetails, logger, transaction methods and application
 * context, and adds only the export flow and the record formatting.
 */
public class UnifiedResourceServicesGetUnifiedResourceDetailsWithExportFC extends UnifiedResourceServicesGetUnifiedResourceDetailsFC
{
	/**
	 * Set as the logical API name on outputs that carry details or a request id, and used as the
	 * middle part of every export file name.
	 */
	public static final String REPORT_NAME = "UnifiedResourceDetails";

	/**
	 * Does no work of its own beyond handing the context to the superclass, which the later
	 * getRMApplicationContext calls rely on.
	 */
	public UnifiedResourceServicesGetUnifiedResourceDetailsWithExportFC(ApplicationContext rmAplicationContext)throws ACMException
	{
		super(rmAplicationContext);

	}

	/**
	 * Wraps the public input in its Ext form so that session data, entity id, export flag and
	 * request data can all be read from one object. The returned output holds either the resource
	 * details or request response info, depending on the branch taken.
	 */
	public UnifiedResourceDetailsOutputInfo getUnifiedResourceDetailsWithExport(UnifiedResourceDetailsInputInfo unifiedResourceDetailsInputInfo)throws ACMException
	{
		logger().enter();

		UnifiedResourceDetailsOutputInfoExt unifiedResourceDetailsOutputInfoExt = null;

		UnifiedResourceDetailsInputInfoExt unifiedResourceDetailsInputInfoExt = new UnifiedResourceDetailsInputInfoExt(
																							   unifiedResourceDetailsInputInfo);

		// Only the byte 'Y' selects the export path, and any other flag value gets an immediate
		// lookup.
		if (DOMAINyesnoind.equal((byte) 'Y',unifiedResourceDetailsInputInfoExt.getExportToFile()))
		{
			unifiedResourceDetailsOutputInfoExt = exportUnifiedResourceDetailsToFile(unifiedResourceDetailsInputInfoExt);
			
		}
		else
		{
			unifiedResourceDetailsOutputInfoExt = new UnifiedResourceDetailsOutputInfoExt();
			
			// Direct path: no request is validated or stored, and no file is written.
			UnifiedResourceDetailsInfo unifiedResourceDetailsInfo = getUnifiedResourceDetails(unifiedResourceDetailsInputInfoExt.getRmSessionDataExt(),
			unifiedResourceDetailsInputInfoExt.getUnifiedEntityIdInfoExt());
			
			UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt = null;
			// A null lookup result still yields an output with the report name set but no details,
			// not an exception.
			if(unifiedResourceDetailsInfo != null)
			{
				unifiedResourceDetailsInfoExt = new UnifiedResourceDetailsInfoExt(unifiedResourceDetailsInfo);
			}
			unifiedResourceDetailsOutputInfoExt.setUnifiedResourceDetailsInfo(unifiedResourceDetailsInfoExt);
			unifiedResourceDetailsOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
		}

		logger().exit();

		return unifiedResourceDetailsOutputInfoExt;
	}

	/**
	 * Request id info is checked and completed before the mode is read, so both phases get request
	 * data that has gone through this helper. The mode comes from the application context, not
	 * from the input. Any value other than the two known modes raises RMValidateException carrying
	 * that mode string.
	 */
	public UnifiedResourceDetailsOutputInfoExt exportUnifiedResourceDetailsToFile(UnifiedResourceDetailsInputInfoExt unifiedResourceDetailsInputInfoExt) throws ACMException
	{
		logger().enter();

		UnifiedResourceDetailsOutputInfoExt unifiedResourceDetailsOutputInfoExt = null;

		RMRequestHelper.validateAndCompleteRequestIdInfo(this.getRMApplicationContext(),unifiedResourceDetailsInputInfoExt.getRequestDataInfoExt());

		if ("GENERATE_REQUEST".equals(this.getRMApplicationContext().getRequestMode().getMode()))
		{
			unifiedResourceDetailsOutputInfoExt = generateRequest(unifiedResourceDetailsInputInfoExt);
		}
		else if ("PROCESS_REQUEST".equals(this.getRMApplicationContext().getRequestMode().getMode()))
		{
			unifiedResourceDetailsOutputInfoExt = processRequest(unifiedResourceDetailsInputInfoExt);
		}
		else
		{
			throw new RMValidateException(ErrorMessages.INVALID_INVALID_REQUEST_MODE,new Object[]{this.getRMApplicationContext().getRequestMode().getMode()});
		}


		logger().exit();

		return unifiedResourceDetailsOutputInfoExt;
	}


	/**
	 * First phase: stores a request through Request.generateRequest and returns its id without
	 * fetching any resource details. The Request entity is built from the same application context
	 * whose transaction is opened below.
	 */
	public UnifiedResourceDetailsOutputInfoExt generateRequest(UnifiedResourceDetailsInputInfoExt unifiedResourceDetailsInputInfoExt) throws ACMException
	{
		logger().enter();

		RMRequestIdInfoExt requestIdInfo = null;

		Request request = new Request(this.getRMApplicationContext());

		beginTransaction();
		// ACMException, Error and RuntimeException are each logged at debug level, rolled back and
		// rethrown unchanged, so a failed request never leaves the transaction open or partly
		// written.
		try
		{

			requestIdInfo = request.generateRequest(unifiedResourceDetailsInputInfoExt);

		}
		catch(ACMException e)
		{

			logger().debug(e.getMessage(), e);
			rollback();
			throw e;

		}
		catch(Error e)
		{

			logger().debug(e.getMessage(), e);
			rollback();
			throw e;

		}
		catch(RuntimeException RTExp)
		{

			logger().debug(RTExp.getMessage(),RTExp);
			rollback();
			throw RTExp;

		}

		// Commit happens only after generateRequest returns, and before the response objects are
		// built.
		commit();

		// The request id travels inside a bulk request response wrapper, and the details field of
		// the output stays unset in this phase.
		RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();
		parentRequestResponseInfo.setRequestIdInfo(requestIdInfo);

		UnifiedResourceDetailsOutputInfoExt unifiedResourceDetailsOutputInfoExt = new UnifiedResourceDetailsOutputInfoExt();
		unifiedResourceDetailsOutputInfoExt.setRequestResponseInfo(parentRequestResponseInfo);
		unifiedResourceDetailsOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);

		logger().exit();

		return unifiedResourceDetailsOutputInfoExt;
	}


	/**
	 * Second phase: looks up the details again and exports them. If RMApplicationUtils.isEmpty
	 * reports the details as empty, no file is written and an output with neither details nor
	 * report name is returned.
	 */
	public UnifiedResourceDetailsOutputInfoExt processRequest(UnifiedResourceDetailsInputInfoExt unifiedResourceDetailsInputInfoExt) throws ACMException
	{
		logger().enter();

		UnifiedResourceDetailsOutputInfoExt unifiedResourceDetailsOutputInfoExt = new UnifiedResourceDetailsOutputInfoExt();

		UnifiedResourceDetailsInfo unifiedResourceDetailsInfo = getUnifiedResourceDetails(unifiedResourceDetailsInputInfoExt.getRmSessionDataExt(),
		unifiedResourceDetailsInputInfoExt.getUnifiedEntityIdInfoExt());
		
		if(!RMApplicationUtils.isEmpty(unifiedResourceDetailsInfo))
		{
			// Record limit, export directory and zip switch are all read from the RMEnvironment
			// singleton at call time, not from the input.
			int maxRecordsInFile = RMEnvironment.getInstance().getMaxRecordsInFile();

			String filePath = RMEnvironment.getInstance().getExportFilePath();

			// The session date and time, not the current clock, is formatted as day, month,
			// four-digit year, hour, minute and second, giving 14 digits with no separators.
			String timestamp = RMApplicationUtils.getTimeStamp("ddMMyyyyHHmmss" ,this.getRMApplicationContext().getSessionDateTime());

			// The name joins parent request id, report name and timestamp with underscores. For
			// example, parent request 42 gives "42_UnifiedResourceDetails_" followed by the 14
			// timestamp digits, and the txt extension is passed to the writer separately.
			String fileName =  new StringBuffer().append(unifiedResourceDetailsInputInfoExt.getRequestDataInfo().getRequestsGeneral().getParentRequestId()).append("_").append(REPORT_NAME).append("_").append(timestamp).toString();

			FileWriter fileWriter = new FileWriter(filePath,fileName,"txt","/",maxRecordsInFile,"HEADER: ","\n","RECORD: ","\n","FOOTER: ","\n");

			// The array holds exactly one element, so objectParser.getRecordString is handed the
			// details object once.
			fileWriter.addRecordsToFile(objectParser,new Object[]{unifiedResourceDetailsInfo});

			// The writer is closed before zip and delete are called on it.
			fileWriter.close();

			boolean zipIndicator = RMEnvironment.getInstance().getZipIndicator();

			if(zipIndicator)
			{
				// fileName is replaced by the zip file's name, which is used only in the debug
				// message below and is not returned to the caller. The writer's delete is called
				// only after zip has returned.
				fileName = fileWriter.zip(filePath,fileName).getZipFileName();

				fileWriter.delete();

				logger().debug(new StringBuffer().append("Zip File Name :: ").append(fileName).toString());
			}
			
			// The exported details are also returned in the output, so callers receive the data
			// whether or not they read the file.
			UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt = new UnifiedResourceDetailsInfoExt(unifiedResourceDetailsInfo);
			
			unifiedResourceDetailsOutputInfoExt.setUnifiedResourceDetailsInfo(unifiedResourceDetailsInfoExt);
			unifiedResourceDetailsOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
			
		}

		
		logger().exit();

		return unifiedResourceDetailsOutputInfoExt;
	}

	// OBJECT PARSER IMPLEMENTATION
	FileRecordCreator objectParser = new FileRecordCreator() {

		String outerSeperator = RMEnvironment.getInstance().getReportOuterSeperator();

		// Gives the writer null for the file header.
		public String getFileHeader() throws ACMException
		{
			UnifiedResourceServicesGetUnifiedResourceDetailsWithExportFC.this.logger().enter();

			return null;
		}

		// Gives the writer null for the file footer.
		public String getFileFooter() throws ACMException
		{
			UnifiedResourceServicesGetUnifiedResourceDetailsWithExportFC.this.logger().enter();

			return null;
		}

		// Casts the record to UnifiedResourceDetailsInfo, so any other type throws
		// ClassCastException. Each value line is a label, then the outer separator, then the value
		// and a newline. For example, with separator "=" and a type of T1 the line is "UNIFIED
		// RESOURCE TYPE=T1". Identity, status and parent blocks appear only when present, while
		// the attribute, category and component headings are always written, even with empty
		// lists.
		public String getRecordString(Object recordObject) throws ACMException
		{
			UnifiedResourceServicesGetUnifiedResourceDetailsWithExportFC.this.logger().enter();

			UnifiedResourceDetailsInfo unifiedResourceDetailsInfo = (UnifiedResourceDetailsInfo)recordObject;
			StringBuffer recordStringBuffer = new StringBuffer();

			if(!RMApplicationUtils.isEmpty(unifiedResourceDetailsInfo.getUnifiedResourceIdInfo()))
			{
				// The leading blank line is written only when the identity block is present.
				recordStringBuffer.append("\n");
				recordStringBuffer.append(new StringBuffer().append("UNIFIED RESOURCE TYPE").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getUnifiedResourceIdInfo().getType()).append("\n").toString());

				recordStringBuffer.append(new StringBuffer().append("UNIFIED RESOURCE VALUE").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getUnifiedResourceIdInfo().getValue()).append("\n").toString());

				recordStringBuffer.append(new StringBuffer().append("UNIFIED RESOURCE POOL").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getUnifiedResourceIdInfo().getPoolId()).append("\n").toString());
			}

			// Status lines include the last activity, its date, the end status request id and the
			// issue date, each printed as its object's string form.
			if(!RMApplicationUtils.isEmpty(unifiedResourceDetailsInfo.getStatusInfo()))
			{
				recordStringBuffer.append(new StringBuffer().append("STATUS").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getStatusInfo().getStatus()).append("\n").toString());

				recordStringBuffer.append(new StringBuffer().append("LAST ACTIVITY").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getStatusInfo().getActivity()).append("\n").toString());

				recordStringBuffer.append(new StringBuffer().append("LAST ACTIVITY DATE").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getStatusInfo().getLastActivityDate()).append("\n").toString());

				recordStringBuffer.append(new StringBuffer().append("END STATUS REQUEST ID").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getStatusInfo().getEndStatusReqId()).append("\n").toString());

				recordStringBuffer.append(new StringBuffer().append("STATUS ISSUE DATE").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getStatusInfo().getStatusIssueDate()).append("\n").toString());
			}

			if(!RMApplicationUtils.isEmpty(unifiedResourceDetailsInfo.getParentIdInfo()))
			{
				recordStringBuffer.append(new StringBuffer().append("PARENT TYPE").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getParentIdInfo().getType()).append("\n").toString());

				recordStringBuffer.append(new StringBuffer().append("PARENT VALUE").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getParentIdInfo().getValue()).append("\n").toString());

				recordStringBuffer.append(new StringBuffer().append("PARENT POOL").append(outerSeperator).toString());
				recordStringBuffer.append(new StringBuffer().append(unifiedResourceDetailsInfo.getParentIdInfo().getPoolId()).append("\n").toString());
			}

			//Export of Attributes Info
			recordStringBuffer.append("ATTRIBUTE INFORMATION\n");

			if(!RMApplicationUtils.isEmpty(unifiedResourceDetailsInfo.getAttributesInfo()))
			{
				AttributesData[] attributeArray = unifiedResourceDetailsInfo.getAttributesInfo();

				for(int i = 0; i < attributeArray.length; i++)
				{
					recordStringBuffer.append(new StringBuffer().append(attributeArray[i].getAttrName()).append(outerSeperator).toString());
					recordStringBuffer.append(new StringBuffer().append(attributeArray[i].getAttrValue()).append("\n").toString());
				}
			}

			//Export of Category Informaton

			recordStringBuffer.append("CATEGORY INFORMATION\n");

			if(!RMApplicationUtils.isEmpty(unifiedResourceDetailsInfo.getCategoryInfo()))
			{
				UnifiedResourceCategoryInfo[] catInfoArray = unifiedResourceDetailsInfo.getCategoryInfo();

				for(int i = 0; i < catInfoArray.length; i++)
				{
					// Element numbers are zero-based indices, so two categories are labelled
					// ELEMENT 0 and ELEMENT 1.
					recordStringBuffer.append(new StringBuffer().append("ELEMENT ").append(i).append("\n").toString());

					recordStringBuffer.append(new StringBuffer().append("CATEGORY TYPE").append(outerSeperator).toString());
					recordStringBuffer.append(new StringBuffer().append(catInfoArray[i].getCategoryType()).append("\n").toString());

					recordStringBuffer.append(new StringBuffer().append("CATEGORY VALUE").append(outerSeperator).toString());
					recordStringBuffer.append(new StringBuffer().append(catInfoArray[i].getCategoryValue()).append("\n").toString());

					// The category attribute heading is written only for categories that actually
					// have attributes.
					if(!RMApplicationUtils.isEmpty(catInfoArray[i].getCategoryValueAttributs()))
					{
						AttributesData[] attributeArray = catInfoArray[i].getCategoryValueAttributs();

						recordStringBuffer.append("CATEGORY ATTRIBUTE  INFORMATION\n");
						for(int j = 0; j < attributeArray.length; j++)
						{
							recordStringBuffer.append(new StringBuffer().append(attributeArray[j].getAttrName()).append(outerSeperator).toString());
							recordStringBuffer.append(new StringBuffer().append(attributeArray[j].getAttrValue()).append("\n").toString());
						}
					}
				}
			}

			//Export of Component Information
			recordStringBuffer.append("COMPONENT INFORMATION\n");

			if(!RMApplicationUtils.isEmpty(unifiedResourceDetailsInfo.getComponentsInfo()))
			{
				UnifiedResourceInfo[] resourceInfoArray = unifiedResourceDetailsInfo.getComponentsInfo();

				for(int i = 0; i < resourceInfoArray.length; i++)
				{
					// Components are numbered from zero like categories, but only their identity
					// and status are exported, not their attributes or categories.
					recordStringBuffer.append(new StringBuffer().append("COMPONENT ").append(i).append("\n").toString());

					if(!RMApplicationUtils.isEmpty(resourceInfoArray[i].getUnifiedResourceIdInfo()))
					{
						// Component labels carry a trailing space before the separator, unlike the
						// top-level labels, so TYPE with separator "=" becomes "TYPE =".
						recordStringBuffer.append(new StringBuffer().append("TYPE ").append(outerSeperator).toString());
						recordStringBuffer.append(new StringBuffer().append(resourceInfoArray[i].getUnifiedResourceIdInfo().getType()).append("\n").toString());

						recordStringBuffer.append(new StringBuffer().append("VALUE ").append(outerSeperator).toString());
						recordStringBuffer.append(new StringBuffer().append(resourceInfoArray[i].getUnifiedResourceIdInfo().getValue()).append("\n").toString());

						recordStringBuffer.append(new StringBuffer().append("POOL ").append(outerSeperator).toString());
						recordStringBuffer.append(new StringBuffer().append(resourceInfoArray[i].getUnifiedResourceIdInfo().getPoolId()).append("\n").toString());
					}

					if(!RMApplicationUtils.isEmpty(resourceInfoArray[i].getStatusInfo()))
					{
						recordStringBuffer.append(new StringBuffer().append("STATUS ").append(outerSeperator).toString());
						recordStringBuffer.append(new StringBuffer().append(resourceInfoArray[i].getStatusInfo().getStatus()).append("\n").toString());

						recordStringBuffer.append(new StringBuffer().append("LAST ACTIVITY").append(outerSeperator).toString());
						recordStringBuffer.append(new StringBuffer().append(resourceInfoArray[i].getStatusInfo().getActivity()).append("\n").toString());

						recordStringBuffer.append(new StringBuffer().append("LAST ACTIVITY DATE").append(outerSeperator).toString());
						recordStringBuffer.append(new StringBuffer().append(resourceInfoArray[i].getStatusInfo().getLastActivityDate()).append("\n").toString());

						recordStringBuffer.append(new StringBuffer().append("END STATUS REQUEST ID").append(outerSeperator).toString());
						recordStringBuffer.append(new StringBuffer().append(resourceInfoArray[i].getStatusInfo().getEndStatusReqId()).append("\n").toString());

						recordStringBuffer.append(new StringBuffer().append("STATUS ISSUE DATE").append(outerSeperator).toString());
						recordStringBuffer.append(new StringBuffer().append(resourceInfoArray[i].getStatusInfo().getStatusIssueDate()).append("\n").toString());
					}
				}
			}

			// The whole resource becomes a single string, returned as the only record passed to
			// addRecordsToFile.
			UnifiedResourceServicesGetUnifiedResourceDetailsWithExportFC.this.logger().exit();
			return recordStringBuffer.toString();
		}

	};

}
