package mellano.rm3g.utils;

import mellano.acmarch.core.DefaultEnvironment;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;

/**
 * RMEnvironment class is responsible to handle all the RM Environment properties
 * reading the properties and serve them to the interested parties.
 */

public class RMEnvironment extends DefaultEnvironment {

    private static RMEnvironment INSTANCE;  

	/* ========================== CONSTS ========================== */
    public final static int CURSOR_FETCH_SIZE = 1000; 
	public final static int MAX_DEFAULT_LOOKUP_SIZE 					= 10;
	public final static int SUB_REQUEST_SIZE 							= 500;
	public final static int MAX_CALCULATED_LENGTH 						= 8;
	public final static int NEXT_AVAILABLE_INVOKE_ACTIVITY_MAX_EFFORTS_FOR_LOCKING = 5;
	public final static int BULK_REQUEST_PRIORITY 						= 10;
	public final static int BULK_PRIORITY 								= 100;
	public final static int END_SATATE_PRIORITY 						= 1000;
	public final static int DEFAULT_MAX_RANDOM_NUMBER_LENGTH            = 5;
	public final static int DEFAULT_MAX_RANDOMIZATION_ITERATIONS        = 5;
	/**
	 * Kept in minutes. The getters multiply by 60, so 360 becomes 21600 s.
	 */
	private final static int DEFAULT_THRESHOLD_DAEMON_SLEEPTIME         = 360 ; // 6 hours in minutes
	/**
	 * Minutes, which is 300 s after conversion. It must stay at or below the threshold sleep time.
	 */
	private final static int DEFAULT_THRESHOLD_DAEMON_SHUTDOWN_SLEEPTIME = 5; // 5 minutes
	private final static String PROPERTY_THRESHOLD_DAEMON_SLEEPTIME     = "mellano.rm.daemon.threshold.sleeptime";
	private final static String PROPERTY_THRESHOLD_DAEMON_SHUTDOWN_SLEEPTIME     = "mellano.rm.daemon.threshold.shutdown_sleeptime";
    private final static String DEFAULT_REPORT_OUTER_SEPERATOR = ",";
    private final static boolean ZIP_INDICATOR                          = true;
    public final static int EXPORT_TO_FILE_REQUEST_PRIORITY             = 50;
    /**
     * Minutes, which is 360 s after conversion.
     */
    private final static int DEFAULT_ORDER_SYNC_DAEMON_SLEEPTIME = 6; // 6 minutes
    /**
     * Minutes, which is 120 s. It must stay at or below the order-sync sleep time.
     */
    private final static int DEFAULT_ORDER_SYNC_DAEMON_SHUTDOWN_SLEEPTIME = 2; // 2 minutes
    private final static String DEFAULT_FILE_LOAD_FIELD_SEPERATOR = ",";
    private final static String DEFAULT_FILE_LOAD_CONTENT_SEPERATOR = ":";
    private final static String DEFAULT_FILE_LOAD_CANCEL_ACTIVITY = "CANCEL";
    private final static String DEFAULT_FILE_LOAD_HANDLER_CLASS = "mellano.rm3g.customizationexits.nonflow.handlers.helpers.OrdersCustomizationDefaultHandler";
	private static final String PROPERTY_ORDER_SYNC_DAEMON_SLEEPTIME                    = "mellano.rm.daemon.ordersync.sleeptime";
	private static final String PROPERTY_ORDER_SYNC_DAEMON_SHUTDOWN_SLEEPTIME           = "mellano.rm.daemon.ordersync.shutdown_sleeptime";
	private static final String LOCAL_MODE = "local";
	private static final String REMOTE_MODE = "remote";
	/**
	 * Cached flag texts. Null means the property has not been read yet.
	 */
	private String testMode = null;
	private String logicalRunDateInd = null;
	private long dateDeltaBefore = 0L;
	private long dateDeltaAfter = 0L;
	
	/**
	 * These flags record that the matching delta has been computed, so a cached 0 is told apart
	 * from one not yet read.
	 */
	private boolean dateDeltaBeforeLoaded = false;
	private boolean dateDeltaAfterLoaded = false;
	
	/**
	 * The first call builds the single instance from the property files and every later call
	 * returns that same object. Because of this, the values cached in its fields last for the life
	 * of the instance.
	 */
	public static RMEnvironment getInstance() throws ACMException { 
      if(INSTANCE == null) {
          INSTANCE = new RMEnvironment("RM");
      }
         return INSTANCE;
     }

	/**
	 * private CTOR - DO NOT CALL! ( call  getInstance() )
	 * @param applicationName
	 * @throws ACMException
	 */
    private RMEnvironment(String applicationName)throws ACMException {
    	
    	// Two lists of four property files under mellano.system.home are built. With
    	// applicationName "RM", the first list is RM1JF, RM1App, RM1JFEJB and RM1AppEJB, each
    	// followed by .properties. The second list shares the first two and ends with RM1JFBatch
    	// and RM1AppBatch.
    	super(applicationName,  
                new String[] {System.getProperty("mellano.system.home") + "/" + applicationName +
                        "1JF" + 
                        ".properties",
                        System.getProperty("mellano.system.home") + "/" + applicationName +
                        "1App"
                        + ".properties",
                        System.getProperty("mellano.system.home") + "/" + applicationName +
                        "1JF" +
                        "EJB" + 
                        ".properties",
                        System.getProperty("mellano.system.home") + "/" + applicationName +
                        "1App" +
                        "EJB"
                        + ".properties"              
                },
                new String[]{
                        System.getProperty("mellano.system.home") + "/" + applicationName +
                        "1JF" + 
                        ".properties",
                        System.getProperty("mellano.system.home") + "/" + applicationName +
                        "1App"
                        + ".properties",
                        System.getProperty("mellano.system.home") + "/" + applicationName +
                        "1JF" +
                        "Batch" + 
                        ".properties",
                        System.getProperty("mellano.system.home") + "/" + applicationName +
                        "1App" +
                        "Batch"
                        + ".properties"
                    });
    }

    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.rmResource.typeKey" which is the partition key number to update 
     * @return int partitionKey (0 if missing)
     * @throws ACMException
     */
    public int getRm1ResourcePartitionTypeKey() throws ACMException {
    	// A missing partition property yields 0 rather than an error. The same holds for every
    	// partition and period getter below.
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.rmResource.typeKey");
    	if(value == null) {
    		return 0;
    	}
    	return(value).intValue();
    }

    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.rmResource.valueKey" which is the partition number to update 
     * @return int partitionKey (0 if missing)
     * @throws ACMException
     */
    public int getRm1ResourcePartitionValueKey() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.rmResource.valueKey");
    	if(value == null) {
    		return 0;
    	}
    	return(value).intValue();
    }

    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.rmPackage.typeKey" which is the partition key number to update 
     * @return int partitionKey (0 if missing)
     * @throws ACMException
     */
    public int getRm1PackagePartitionTypeKey() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.rmPackage.typeKey");
    	if(value == null) {
    		return 0;
    	}
    	return(value).intValue();
    }
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.rmPackage.valueKey" which is the partition number to update 
     * @return int partitionKey (0 if missing)
     * @throws ACMException
     */
    public int getRm1PackagePartitionValueKey() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.rmPackage.valueKey");
    	if(value == null) {
    		return 0;
    	}
    	return(value).intValue();
    }
    
    
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.period.rm1Resource.periodkey" which is the periodkey for order by limit  
     * @return int period (0 if missing)
     * @throws ACMException
     */
    public int getRm1ResourceHistoryMonthsToKeep() throws ACMException {
    	// Returns 0 when the period key is not configured.
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.period.rm1Resource.periodkey");
    	if(value == null) { 
    		return 0;
    	}
    	return(value).intValue();
    }
 
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.period.rm1Package.periodkey" which is the periodkey for order by limit  
     * @return int period (0 if missing)
     * @throws ACMException
     */
    public int getRm1PackageHistoryMonthsToKeep() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.period.rm1Package.periodkey");
    	if(value == null) {
    		return 0;
    	}
    	return(value).intValue();
    }
 
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.period.rm1Request.periodkey" which is the periodkey for bulk request to keep  
     * @return int period (0 if missing)
     * @throws ACMException
     */
    public int getRm1RequestMonthsToKeep() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.period.rm1Request.periodkey");
    	if (value == null) {return 0; }
    	return(value).intValue();
    }    
    
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.period.rm1Resource.query" which is the period for order by limit  
     * @return int period (0 if missing)
     * @throws ACMException
     */
    public int getRm1ResourceHistoryMonthsToQuery() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.period.rm1Resource.query");
    	if(value == null) { 
    		return 0;
    	}
    	return(value).intValue();
    }
 
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.period.rm1Package.query" which is the period for order by limit  
     * @return int period (0 if missing)
     * @throws ACMException
     */
    public int getRm1PackageHistoryMonthsToQuery() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.period.rm1Package.query");
    	if(value == null) {
    		return 0;
    	}
    	return(value).intValue();
    }
 
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.period.rm1Request.query" which is the period for bulk request  
     * @return int period (0 if missing)
     * @throws ACMException
     */
    public int getRm1RequestMonthsToQuery() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.period.rm1Request.query");
    	if (value == null) {return 0; }
    	return(value).intValue();
    }   

    /**
     * This Method will return The value of the property "mellano.rm.default.rownum.rm1Package.query" which is the default rownum for package query
     * @return int rownum 
     * @throws ACMException
     */
    public int getRm1PackageDefaultQueryRowNum() throws ACMException {
    	// Mandatory property. When it is absent, the error carries the mellano.system.home path so
    	// the message can point at the configuration location.
    	Integer value = getIntegerProperty("mellano.rm.default.rownum.rm1Package.query");
    	if(value == null) { 
    		throw new RMValidateException(ErrorMessages.MISSING_MISSING_MANDATORY_PROPERTY_DEFAULT_ROWNUM_RM1PACKAGE_QUERY, 
    				new Object[] {System.getProperty("mellano.system.home")});
    	}
    	return(value).intValue();
    }
 
    /**
     * This Method will return The value of the property "mellano.rm.default.rownum.rm1Resource.query" which is the default rownum for resource query
     * @return int rownum
     * @throws ACMException
     */
    public int getRm1ResourceDefaultQueryRowNum() throws ACMException {
    	// Mandatory like the package row number. There is no default, and a missing value raises
    	// with the mellano.system.home path.
    	Integer value = getIntegerProperty("mellano.rm.default.rownum.rm1Resource.query");
    	if(value == null) {
    		throw new RMValidateException(ErrorMessages.MISSING_MISSING_MANDATORY_PROPERTY_DEFAULT_ROWNUM_RM1RESOURCE_QUERY, 
    				new Object[] {System.getProperty("mellano.system.home")});
    	}
    	return(value).intValue();
    }

    /**
     * This Method will return The value of the property "mellano.rm.online.max.list.size" 
     * @return int
     * @throws ACMException
     */
    public int getRm1OnlineMaxListSize() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.online.max.list.size");
    	if(value == null) { 
    		return 0;
    	}
    	return(value).intValue();
    }

    /**
     * This Method will return The value of the property "mellano.rm.preview.lookup.size" 
     * @return int
     * @throws ACMException
     */
    public int getPreviewLookupSize() throws ACMException {
    	// Missing means MAX_DEFAULT_LOOKUP_SIZE, which is 10.
    	Integer value = getIntegerProperty("mellano.rm.preview.lookup.size");
    	if(value == null) { 
    		return MAX_DEFAULT_LOOKUP_SIZE; 
    	}
    	return(value).intValue();
    }

    /**
     * This Method will return The value of the property "mellano.rm.chunk.max.commit.size" 
     * @return int
     * @throws ACMException
     */
    public int getRm1ChunkMaxCommitSize() throws ACMException {
        Integer value = getIntegerProperty("mellano.rm.chunk.max.commit.size");
        if(value == null) { 
         return 0;
        }
        return(value).intValue();
    }
 
   /**
     * This Method will return The value of the property "mellano.rm.bulk.request.process" 
     * @return int
     * @throws ACMException
     */
    public int getRm1BulkRequestProcess() throws ACMException {
        // A missing property falls back to BULK_PRIORITY (100), the same value used as the bulk
        // priority default.
        Integer value = getIntegerProperty("mellano.rm.bulk.request.process");
        if(value == null) { 
         return BULK_PRIORITY;
        }
        return(value).intValue();
    }
 
   /**
     * This Method will return The value of the property "mellano.rm.daemon.shutdowntime" 
     * @return int
     * @throws ACMException
     */
    public int getRm1DaemonShutDowntime() throws ACMException {
        // Missing means 10. No unit is applied here.
        Integer value = getIntegerProperty("mellano.rm.daemon.shutdowntime");
        if(value == null) { 
         return 10;
        }
        return(value).intValue();
    }   
    
    /**
     * This Method will return The value of the property "mellano.rm.initial.list.ratio" 
     * @return int
     * @throws ACMException
     */
    public int getRm1InitialListRatio() throws ACMException {
        // Missing means a ratio of 1.
        Integer value = getIntegerProperty("mellano.rm.initial.list.ratio");
        if(value == null) { 
         return 1;
        }
        return(value).intValue();
    }

    /**
     * This Method will return The value of the property "mellano.rm.cursor.fetch.size" 
     * @return int
     * @throws ACMException
     */
    public int getRm1CursorFetchSize() throws ACMException {
        // Missing means CURSOR_FETCH_SIZE, which is 1000.
        Integer value = getIntegerProperty("mellano.rm.cursor.fetch.size");
        if(value == null) { 
         return CURSOR_FETCH_SIZE;
        }
        return(value).intValue();
    }
    
    /**
     * This Method will return The value of the property "mellano.rm.sub.request.size" 
     * @return int
     * @throws ACMException
     */
    public int getRm1SubRequestSize() throws ACMException {
        // Missing means SUB_REQUEST_SIZE, which is 500.
        Integer value = getIntegerProperty("mellano.rm.sub.request.size");
        if(value == null) { 
         return SUB_REQUEST_SIZE;
        }
        return(value).intValue();
    }    
    
    /**
     * This Method will return The value of the property "mellano.rm.max.request.size" 
     * @return int
     * @throws ACMException
     */
    public int getRm1MaxRequestSize() throws ACMException {
        return getIntegerProperty("mellano.rm.max.request.size");
    }
    
    /**
     * This Method will return The value of the property "mellano.rm.daemon.sleeptime" 
     * @return maxSleepTime (specify in minutes)
     * @throws ACMException
     */
    public int getDaemonSleepTime() throws ACMException {
        // Missing means 60. Per the method's own comment, the value is in minutes, and it is
        // returned unconverted.
        Integer value = getIntegerProperty("mellano.rm.daemon.sleeptime");
        if(value == null) { 
         return 60;
        }
        return(value).intValue();
    }    

    /**
     * This Method will return The value of the property "mellano.rm.daemon.runmode" 
     * @return daemonRunMode
     * @throws ACMException
     */
    public String getDaemonRunMode() throws ACMException {
        // Returns the raw configured text when present. Only a missing property is replaced by
        // "local".
        String value = getEnvironmentProperty("mellano.rm.daemon.runmode");
        if(value == null) { 
         return LOCAL_MODE;
        }
        return(value);
    }   
    
    /**
     * Returns whether rm is running in test mode or not 
     * @return true if testMode is 'Y' otherwise false
     * @throws ACMException
     */
    public boolean isTestMode() throws ACMException {
       (RMGlobal.getContext()).logger().enter();
       // The property is read only while the field is still null. Once it holds any value,
       // including one other than "Y", later calls use the cached text.
       if(testMode == null)
    	   testMode = super.getEnvironmentProperty("mellano.rm.testMode");
       
       // Only an exact upper-case "Y" counts. "y", "yes" or any other value gives false.
       if("Y".equals(testMode)) {
         (RMGlobal.getContext()).logger().exit();
         return true;
       }
       	// A missing property is cached as "N" so it is not looked up again. Every return path
       	// calls exit once to match the enter above.
       	if(testMode == null)
      	   testMode = "N";

         (RMGlobal.getContext()).logger().exit();
         return false;
    }
    
    /**
     * Returns whether time should be ignored or not 
     * @return true if ignoreTimeInd is on otherwise false 
     * @throws ACMException
     */
       public boolean ignoreTime() throws ACMException { 
         (RMGlobal.getContext()).logger().enter();
         // Unlike the test-mode flag, this is read again on every call and is not cached.
         String timeIgnoreFlag = super.getEnvironmentProperty("mellano.rm.ignoreTimeInd");
         boolean returnValue;
         try {
         	// A value that DOMAINyesnoind cannot parse raises InvalidValueException, which is
         	// treated as "do not ignore time".
         	returnValue = DOMAINyesnoind.equal((byte) 'Y', DOMAINyesnoind.parse(timeIgnoreFlag));
         }catch(InvalidValueException e) {
         	returnValue = false;
         }
         (RMGlobal.getContext()).logger().exit();
         return returnValue;
    }
    
    /**
     * Returns whether Logical run date should be used or not 
     * @return true if LogicalRunDateInd is 'Y' otherwise false 
     * @throws ACMException
     */
       public boolean isLogicalRunDateInd() throws ACMException { 
         (RMGlobal.getContext()).logger().enter();
         // Same caching as isTestMode: the property is read once, and a missing value is stored as
         // "N" below.
         if(logicalRunDateInd == null) { 
           logicalRunDateInd = getEnvironmentProperty("mellano.rm.LogicalRunDateInd");
         }
         if("Y".equals(logicalRunDateInd)) {
         	(RMGlobal.getContext()).logger().exit();
         	return true;
         }
	   	   if(logicalRunDateInd == null)
	     	 logicalRunDateInd = "N";
	     (RMGlobal.getContext()).logger().exit();
	     return false;       
    }
    
       /**
        * returns the number of ms to subtract from current time in order to get past time 
        * @return
        * @throws ACMException
        */
       public long getDateDeltaBefore() throws ACMException{
    	   (RMGlobal.getContext()).logger().enter();
         	if(dateDeltaBeforeLoaded) {
         		(RMGlobal.getContext()).logger().exit();
         		return dateDeltaBefore;
         	}
    	   	String deltaBefore = super.getEnvironmentProperty("mellano.rm.dateDeltaBefore");
    	   	// The flag is set before parsing, so an empty or illegal value is also cached, as 0.
    	   	// Later calls return it without re-reading the property, and a changed property is not
    	   	// picked up until the singleton is rebuilt.
    	   	dateDeltaBeforeLoaded = true;
    	   	if(deltaBefore.equals("")) {
    			(RMGlobal.getContext()).logger().exit();
        		dateDeltaBefore = 0L;
    	   	} else {
    	   		dateDeltaBefore = parseDelta(deltaBefore);
    	   	}
    	   	(RMGlobal.getContext()).logger().exit();
    	   	return dateDeltaBefore;
       }
       
       /**
        * returns the number of ms to add to future time in order to get current time 
        * @return
        * @throws ACMException
        */
       public long getDateDeltaAfter() throws ACMException{
    	   (RMGlobal.getContext()).logger().enter();
    	   	if(dateDeltaAfterLoaded) {
    	   		(RMGlobal.getContext()).logger().exit();
    	   		return dateDeltaAfter;
    	   	}
    	   	String deltaAfter = super.getEnvironmentProperty("mellano.rm.dateDeltaAfter");
    	   	// Same caching rule as getDateDeltaBefore: the first result, including 0 for an
    	   	// illegal value, is kept for all later calls.
    	   	dateDeltaAfterLoaded = true;
    	   	if(deltaAfter.equals("")) {
    			(RMGlobal.getContext()).logger().exit();
    			dateDeltaAfter = 0L;
    	   	} else {
    	   		dateDeltaAfter = parseDelta(deltaAfter);
    	   	}
    	   	(RMGlobal.getContext()).logger().exit();
    	   	return dateDeltaAfter;
       }
       
       /**
        * converts a delta property value to ms; the unit (d/h/m/s) is the character before the last one
        * and the number precedes it. Illegal values give 0.
        */
       private long parseDelta(String delta) throws ACMException{
    	   	(RMGlobal.getContext()).logger().enter();
    	   	long deltaMilis = 0L;
    	   	int deltaLength = delta.length();
    	   	int deltaTime = 0;
    	   	try {
    			// A value shorter than two characters throws IndexOutOfBoundsException here, and
    			// the catch below turns that into 0 instead of an error.
    			char deltaIndicator = delta.charAt(deltaLength-2);
    			// Integer.parseInt accepts a leading sign, so "-3m;" gives -180000 ms. Spaces or a
    			// decimal point in the number throw NumberFormatException, which yields 0.
    			deltaTime = Integer.parseInt(delta.substring(0,deltaLength-2));
    			switch(deltaIndicator) {
    				case 's': deltaMilis = deltaTime*1000; break;
    				case 'm': deltaMilis = deltaTime*60000; break;
    				case 'h': deltaMilis = deltaTime*3600000; break;
    				case 'd': deltaMilis = deltaTime*86400000; break;
    				default:
    					(RMGlobal.getContext()).logger().debug("property date delta: "+delta+" is illegal");
    					deltaMilis = 0L;
    			}
    	   	} catch (NumberFormatException nfe) {
				(RMGlobal.getContext()).logger().debug("property date delta: "+delta+" is illegal");
				deltaMilis = 0L;
    	   	} catch (IndexOutOfBoundsException ioobe) {
				(RMGlobal.getContext()).logger().debug("property date delta: "+delta+" is illegal");
				deltaMilis = 0L;
    	   	}
    	   	(RMGlobal.getContext()).logger().exit();
    	   	return deltaMilis;
       }

 
    /**
     * Always returns true. No property is consulted.
     */
    public boolean isLockingEnabled() throws ACMException {
        return true;
    }   
    
    /**
     * This Method will return a boolean for where batch is running in local or remote
     * @return true unless the daemon run mode is remote
     * @throws ACMException
     */
    public boolean isBatchRunModeLocal() throws ACMException {
    	
    	// Only the exact text "remote" makes the run mode non-local. A missing property defaults
    	// to "local", and any other value also counts as local.
    	if (getDaemonRunMode().equals(REMOTE_MODE)) {
    		return false;
    	}
    	return true;
    }    
 
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.max.calculated.length" 
     * @return int max calculated length (MAX_CALCULATED_LENGTH if missing)
     * @throws ACMException
     */
    public int getValueMaxCalculatedLengthForPartition() throws ACMException {
    	// Missing means MAX_CALCULATED_LENGTH, which is 8.
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.max.calculated.length");
    	if(value == null) { 
    		return MAX_CALCULATED_LENGTH;
    	}
    	return(value).intValue();
    }
    
    
    /**
     * This Method will return The value of the property "mellano.rm.request.compressInd" 
     * @return byte 'Y' or 'N' 
     * @throws ACMException
     */
    public byte getRequestCompressInd() throws ACMException {
    	String requestCompressInd = super.getEnvironmentProperty("mellano.rm.request.compressInd");
    	// Only an exact "Y" or "N" is passed through. Null, lower case or any other text gives
    	// 'N'.
    	if(requestCompressInd == null || 
    		(!requestCompressInd.equals("Y") && 
    		!requestCompressInd.equals("N"))) { 
    		return (byte) 'N';
    	}
    	// The value is known to be "Y" or "N" here, so the first byte is that letter's code in an
    	// ASCII-compatible default charset.
    	return requestCompressInd.getBytes()[0];
    }    
    
    /**
     * This Method will return with current if need to compress request or not
     * @return true if the request should be compressed
     * @throws ACMException
     */
    public boolean isCompressRequest() throws ACMException {
  		// Compares the byte with the char 'Y', so only a configured exact "Y" yields true.
  		return getRequestCompressInd() == 'Y';
    }      
    
    /**
     * This Method will return The value of the property "mellano.rm.response.compressInd" 
     * @return byte 'Y' or 'N' 
     * @throws ACMException
     */
    public byte getResponseCompressInd() throws ACMException {
    	String responseCompressInd = super.getEnvironmentProperty("mellano.rm.response.compressInd");
    	// Same rule as the request indicator: anything other than exact "Y" or "N" is treated as
    	// 'N'.
    	if(responseCompressInd == null || 
    		(!responseCompressInd.equals("Y") && 
    		!responseCompressInd.equals("N"))) { 
    		return (byte) 'N';
    	}
    	return responseCompressInd.getBytes()[0];
    }    
    
    /**
     * This Method will return with current if need to compress response or not
     * @return true if the response should be compressed
     * @throws ACMException
     */
    public boolean isCompressResponse() throws ACMException {
  		return getResponseCompressInd() == 'Y';
    }
    
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.rmResource.actualPartitionNum.typeKey" which is the partition key number to update 
     * @return int partitionKey (0 if missing)
     * @throws ACMException
     */    
    public int getRm1ActualResourcePartitionTypeKey() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.rmResource.actualPartitionNum.typeKey");
    	if(value == null) { 
    		return 0;
    	}
    	return(value).intValue();
    }
    
    /**
     * This Method will return The value of the property "mellano.rm.partitionKey.rmResource.actualPartitionNum.valueKey" which is the partition number to update 
     * @return int partitionKey (0 if missing)
     * @throws ACMException
     */
    public int getRm1ActualResourcePartitionValueKey() throws ACMException {
    	Integer value = getIntegerProperty("mellano.rm.partitionKey.rmResource.actualPartitionNum.valueKey");
    	if(value == null) {
    		return 0;
    	}
    	return(value).intValue();
    }

    /**
     * This method returns the max number of efforts of the next available invoke activity to acquire a lock
     * @return
     * @throws ACMException
     */
    public int getNextAvailableInvokeActivityMaxEffortsForLocking() throws ACMException {
    	// Missing means NEXT_AVAILABLE_INVOKE_ACTIVITY_MAX_EFFORTS_FOR_LOCKING, which is 5.
    	Integer value = getIntegerProperty("mellano.rm.nextavailable.invokeactivity.maxefforts");
    	if(value == null) {
    		return NEXT_AVAILABLE_INVOKE_ACTIVITY_MAX_EFFORTS_FOR_LOCKING;
    	}
    	return(value).intValue();
    }

  	public boolean shouldValidateBackdatedStatus() throws ACMException{
  		(RMGlobal.getContext()).logger().enter();
  		// Only an exact "Y" enables the check. Null or any other text leaves it off.
  		String validateInd = getEnvironmentProperty("mellano.rm.validate.backdate.invoke.status");
  		boolean shouldValidate = false;
  		if(validateInd != null && validateInd.equals("Y")) {
  			shouldValidate = true;
  		}
  		(RMGlobal.getContext()).logger().exit();
  		return shouldValidate;
  	}

  	public boolean shouldValidateBackdatedChildrenStatus() throws ACMException{
  		(RMGlobal.getContext()).logger().enter();
  		// Same rule: only exact "Y" turns on the children-status check.
  		String validateInd = getEnvironmentProperty("mellano.rm.validate.backdate.group.children.status");
  		boolean shouldValidate = false;
  		if(validateInd != null && validateInd.equals("Y")) {
  			shouldValidate = true;
  		}
  		(RMGlobal.getContext()).logger().exit();
  		return shouldValidate;
  	}
  	
    /**
     * Returns -1 when mellano.dvm.cache.maxItems is not configured.
     */
    public int getDVMReferenceDataCacheMaxItems() throws ACMException{
      	int maxItems = -1;
    	Integer maximumItems = null;
    	
        maximumItems = getIntegerProperty("mellano.dvm.cache.maxItems");
        if ( maximumItems != null ) {
         maxItems = maximumItems.intValue();
        }
        return maxItems; 
    }
    
    
    /**
     * This Method will return the end state request priority  
     * @return endState priority
     * @throws ACMException
     */
    public int getEndStateRequestPriority() throws ACMException{
      	// The default is END_SATATE_PRIORITY, which is 1000.
      	int priority = END_SATATE_PRIORITY;
    	Integer intPriority = getIntegerProperty("mellano.rm.request.priority.endState");
        if ( intPriority != null ) {
         priority = intPriority.intValue();
        }
        return priority; 
    }    
    
    /**
     * This Method will return the bulk request priority  
     * @return bulk request priority
     * @throws ACMException
     */
    public int getRequestBulkRequestPriority() throws ACMException{
      	// This reads mellano.rm.request.priority.bulkRequest with a default of 10. It is a
      	// different property from getBulkRequestPriority.
      	int priority = BULK_REQUEST_PRIORITY;
    	Integer intPriority = getIntegerProperty("mellano.rm.request.priority.bulkRequest");
        if ( intPriority != null ) {
         priority = intPriority.intValue();
        }
        return priority; 
    }   
    
    /**
     * This Method will return the bulk priority  
     * @return bulk priority
     * @throws ACMException
     */
    public int getBulkRequestPriority() throws ACMException{
      	// This reads mellano.rm.request.priority.bulk with a default of 100.
      	int priority = BULK_PRIORITY;
    	Integer intPriority = getIntegerProperty("mellano.rm.request.priority.bulk");
        if ( intPriority != null ) {
         priority = intPriority.intValue();
        }
        return priority; 
    }
    
    /**
     * This Method will return The max length of random number used for randomization 
     * @return max length
     * @throws ACMException
     */
    public int getMaxLengthOfRandomNumberForRandomization() throws ACMException {
    	// Missing means DEFAULT_MAX_RANDOM_NUMBER_LENGTH, which is 5.
    	Integer value = getIntegerProperty("mellano.rm.service.random.length.max");
    	if(value == null) {
    		return DEFAULT_MAX_RANDOM_NUMBER_LENGTH;
    	}
    	return(value).intValue();
    }

    /**
     * This Method will return The max number of iterations for randomization
     * @return max iterations count
     * @throws ACMException
     */
    public int getMaxIterationsForRandomization() throws ACMException {
    	// Missing means DEFAULT_MAX_RANDOMIZATION_ITERATIONS, which is 5.
    	Integer value = getIntegerProperty("mellano.rm.service.random.iterations.max");
    	if(value == null) {
    		return DEFAULT_MAX_RANDOMIZATION_ITERATIONS;
    	}
    	return(value).intValue();
    }

    /**
     * This Method will return The value of property "mellano.rm.daemon.threshold.sleeptime" 
     * @return maxSleepTime (specify seconds)
     * @throws ACMException
     */
    public int getThresholdDaemonSleepTime() throws ACMException {
    	Integer sleepTime = null;
    	try
    	{
	        sleepTime = getIntegerProperty(PROPERTY_THRESHOLD_DAEMON_SLEEPTIME);
	        int sleepTimeInSeconds;
	        // The property is in minutes and the result is in seconds. A missing or negative value
	        // uses 360 minutes, which is 21600 s, while 10 gives 600 s and 0 is accepted as 0 s.
	        if(sleepTime == null || sleepTime.intValue() < 0) { 
	        	sleepTimeInSeconds = DEFAULT_THRESHOLD_DAEMON_SLEEPTIME*60;
	        } else {
	        	sleepTimeInSeconds = 60*sleepTime.intValue();
	        }
	        
	        return sleepTimeInSeconds;
     	}
    	catch(Exception exp)
    	{
    		// throw validate exception
    		throw new RMValidateException(ErrorMessages.INVALID_INVALID_PROPERTY_VALUE,new Object[]{PROPERTY_THRESHOLD_DAEMON_SLEEPTIME,getEnvironmentProperty(PROPERTY_THRESHOLD_DAEMON_SLEEPTIME)});
    	}
    }    

    /**
     * This Method will return The value of property "mellano.rm.daemon.threshold.shutdown_sleeptime" 
     * @return shutdown sleep time (specify seconds)
     * @throws ACMException
     */
    public int getThresholdDaemonShutdownSleepTime() throws ACMException {
    	Integer shutDownTime = null;
    	try
    	{	        
	        shutDownTime = getIntegerProperty(PROPERTY_THRESHOLD_DAEMON_SHUTDOWN_SLEEPTIME);
	        int shutDownTimeInSeconds;
	        // Missing or negative means the 5-minute default, which is 300 s. Otherwise minutes
	        // are converted to seconds, for example 3 gives 180.
	        if(shutDownTime == null || shutDownTime.intValue() < 0) { 
	        	shutDownTimeInSeconds = DEFAULT_THRESHOLD_DAEMON_SHUTDOWN_SLEEPTIME*60;
	        }else {
	        	shutDownTimeInSeconds = 60*shutDownTime.intValue();
	        }
	        
	        int daemonSleepTime = getThresholdDaemonSleepTime();
	        
	        // The shutdown wait may not exceed the daemon sleep time, both in seconds. With the
	        // defaults, 300 s is within 21600 s. A shutdown of 400 minutes (24000 s) against the
	        // default sleep time is rejected.
	        if(shutDownTimeInSeconds > daemonSleepTime ){
	        	throw new RMValidateException(ErrorMessages.INVALID_INVALID_SHUTDOWN_TIME_OF_THRESHOLD_DAEMON);
	        }
	        return shutDownTimeInSeconds;
     	
    	}catch(RMValidateException valExp)
    	{ 
    		throw valExp;
    	}
    	catch(Exception exp)
    	{
    		// throw validate exception
    		throw new RMValidateException(ErrorMessages.INVALID_INVALID_PROPERTY_VALUE,new Object[]{PROPERTY_THRESHOLD_DAEMON_SHUTDOWN_SLEEPTIME,getEnvironmentProperty(PROPERTY_THRESHOLD_DAEMON_SHUTDOWN_SLEEPTIME)});
    	}
    }    

    /**
     * This Method will return The control file used as a file trigger to stop the daemon
     * @return
     * @throws ACMException
     */
    public String getThresholdDaemonControlFilePath() throws ACMException {
    	String thresholdDaemonControlFilePath = getEnvironmentProperty("mellano.rm.daemon.threshold.controlfile");
    	// Both null and empty text are rejected, since the daemon needs a real control file path.
    	if(thresholdDaemonControlFilePath == null || thresholdDaemonControlFilePath.equals("")) {
  			throw new RMValidateException(ErrorMessages.MISSING_MISSING_THRESHOLD_DAEMON_CONTROL_FILE);
    	}
  		return thresholdDaemonControlFilePath;
    }
    
    /**
     * This Method will return The value of property "mellano.rm.report.exportfile" 
     * @return
     * @throws ACMException
     */    
    public String getExportFilePath() throws ACMException {       
        String exportFilePath = getEnvironmentProperty("mellano.rm.report.exportfile");
        // No default. An empty export path is an error.
        if(RMApplicationUtils.isEmpty(exportFilePath))
            throw new RMValidateException(ErrorMessages.MISSING_MISSING_EXPORT_FILE_PATH);
        return exportFilePath;
    }    
    
    /**
     * return the seperator String that will seperate between lines in a report
     * @return
     * @throws ACMException
     */
    public String getReportOuterSeperator() throws ACMException {       
        String outerSeperator = getEnvironmentProperty("mellano.rm.report.outer_separator");
        // An empty value falls back to ",".
        if(RMApplicationUtils.isEmpty(outerSeperator))
            outerSeperator = DEFAULT_REPORT_OUTER_SEPERATOR;
        return outerSeperator;
    } 
    
    /**
     * return the maximun number of records in a report file
     * @return
     * @throws ACMException
     */    
    public int getMaxRecordsInFile() throws ACMException             
    { 
        Integer maxRecordsInFile = null;
        
        maxRecordsInFile = getIntegerProperty("mellano.rm.report.file_max_records");
        // When isEmpty reports the value as empty, the limit becomes Integer.MAX_VALUE
        // (2147483647). A configured value of zero or less is rejected rather than defaulted.
        if ( RMApplicationUtils.isEmpty(maxRecordsInFile)){
            maxRecordsInFile = Integer.valueOf("2147483647");
        }
        else {
            if (maxRecordsInFile.intValue() <= 0)
                 throw new RMValidateException(ErrorMessages.INVALID_INVALID_PROPERTY_VALUE, 
                        new Object[]{"mellano.rm.report.file_max_records",maxRecordsInFile.toString()});
        }
        return maxRecordsInFile.intValue();
    }
    
    /**
     * return the maximun number of records that a query may return (size)
     * @return
     * @throws ACMException
     */       
    public int getMaxRecordsFetchedByQuery()throws ACMException             
    { 
        Integer maxRecordsFetchedByQuery = null;
        
        maxRecordsFetchedByQuery = getIntegerProperty("mellano.rm.report.query_max_records");
        // Same rule as the file limit: an empty value means 2147483647, and values of zero or less
        // raise an invalid-property error.
        if ( RMApplicationUtils.isEmpty(maxRecordsFetchedByQuery)){
            maxRecordsFetchedByQuery = Integer.valueOf("2147483647");
        }
        else{
            if (maxRecordsFetchedByQuery.intValue() <= 0)
                 throw new RMValidateException(ErrorMessages.INVALID_INVALID_PROPERTY_VALUE, 
                        new Object[]{"mellano.rm.report.query_max_records",maxRecordsFetchedByQuery.toString()});
        }
        return maxRecordsFetchedByQuery.intValue();
    }
    
    /**
     * return true if the file will be compressed when being created
     * @return
     * @throws ACMException
     */       
    public boolean getZipIndicator()throws ACMException             
    { 
        String zipIndicatorString = null;
        // A failed lookup is swallowed, so the indicator then falls back to ZIP_INDICATOR (true)
        // instead of raising.
        try {
            zipIndicatorString = getEnvironmentProperty("mellano.rm.report.zip");
        } catch (ACMException acmExp) {}
        boolean zipIndicator = ZIP_INDICATOR;
        if( RMApplicationUtils.isEmpty(zipIndicatorString))
        {
            zipIndicator = ZIP_INDICATOR;           
        }
        else if(zipIndicatorString.equals("Y")){
            zipIndicator = true;
        }
        else if(zipIndicatorString.equals("N")){
             zipIndicator = false;
        }
        return zipIndicator;
    }  
    
    public int getExportToFileRequestPriority() throws ACMException{
      	int priority = EXPORT_TO_FILE_REQUEST_PRIORITY;
    	Integer intPriority = null;
    	
    	// A failed lookup is swallowed and the default priority 50 is used.
    	try{    	
    	    intPriority = getIntegerProperty("mellano.rm.request.priority.fileExportRequest");   
    	}
    	catch(ACMException acmExp){}

        if ( intPriority != null ) 
        {
        	priority = intPriority.intValue();
        }
        return priority;
    }
    
    /**
     * This Method will return The value of property "mellano.rm.daemon.ordersync.sleeptime" in seconds
     * @return
     * @throws ACMException
     */        
    public int getOrderSyncDaemonSleepTime() throws ACMException {
    	Integer sleepTime = null;
    	try
    	{
	        sleepTime = getIntegerProperty(PROPERTY_ORDER_SYNC_DAEMON_SLEEPTIME);
	        int sleepTimeInSeconds;
	        // Minutes in, seconds out. A missing or negative value gives 6 * 60 = 360 s.
	        if(sleepTime == null || sleepTime.intValue() < 0) { 
	        	sleepTimeInSeconds = DEFAULT_ORDER_SYNC_DAEMON_SLEEPTIME * 60;
	        } else {
	        	sleepTimeInSeconds = 60 * sleepTime.intValue();
	        }
	        return sleepTimeInSeconds;
     	}
    	catch(Exception exp)
    	{
    		// throw validate exception
    		throw new RMValidateException(ErrorMessages.INVALID_INVALID_PROPERTY_VALUE,new Object[]{PROPERTY_ORDER_SYNC_DAEMON_SLEEPTIME,getEnvironmentProperty(PROPERTY_ORDER_SYNC_DAEMON_SLEEPTIME)});
    	}
    }    

    /**
     * This Method will return The value of property "mellano.rm.daemon.ordersync.shutdown_sleeptime" in seconds
     * @return
     * @throws ACMException
     */ 
    public int getOrderSyncDaemonShutdownSleepTime() throws ACMException {
    	Integer shutDownTime = null;
    	try
    	{
	        shutDownTime = getIntegerProperty(PROPERTY_ORDER_SYNC_DAEMON_SHUTDOWN_SLEEPTIME);
	        int shutDownTimeInSeconds;
	        // A missing or negative value gives 2 * 60 = 120 s, which is within the 360 s default
	        // sleep time.
	        if(shutDownTime == null || shutDownTime.intValue() < 0) { 
	        	shutDownTimeInSeconds = DEFAULT_ORDER_SYNC_DAEMON_SHUTDOWN_SLEEPTIME*60;
	        }else {
	        	shutDownTimeInSeconds = 60*shutDownTime.intValue();
	        }
	        
	        int daemonSleepTime = getOrderSyncDaemonSleepTime();
	        
	        // Same rule as the threshold daemon: the shutdown wait must not exceed the order-sync
	        // sleep time in seconds.
	        if(shutDownTimeInSeconds > daemonSleepTime ){
	        	throw new RMValidateException(ErrorMessages.INVALID_SHUTDOWN_TIME_OF_ORDER_SYNC_DAEMON);
	        }
	        return shutDownTimeInSeconds;
     	
    	}catch(RMValidateException valExp)
    	{ 
    		throw valExp;
    	}
    	catch(Exception exp)
    	{
    		// throw validate exception
    		throw new RMValidateException(ErrorMessages.INVALID_INVALID_PROPERTY_VALUE,new Object[]{PROPERTY_ORDER_SYNC_DAEMON_SHUTDOWN_SLEEPTIME,getEnvironmentProperty(PROPERTY_ORDER_SYNC_DAEMON_SHUTDOWN_SLEEPTIME)});
    	}
    }

    /**
     * This Method will return The control file used as a file trigger to stop the daemon
     * @return
     * @throws ACMException
     */
    public String getOrderSyncDaemonControlFilePath() throws ACMException {
    	String orderSyncDaemonControlFilePath = getEnvironmentProperty("mellano.rm.daemon.ordersync.controlfile");
    	// Null and zero-length values are rejected with the order-sync specific error.
    	if(orderSyncDaemonControlFilePath == null || orderSyncDaemonControlFilePath.length() == 0) {
  			throw new RMValidateException(ErrorMessages.MISSING_ORDER_SYNC_DAEMON_CONTROL_FILE);
    	}
  		return orderSyncDaemonControlFilePath;
    }

	/**
	 * returns the File Load folder path 
	 * @return
	 * @throws ACMException
	 */
	public String getFileLoadFolderPath() throws ACMException {
          String inputFileFolderPath = getEnvironmentProperty("mellano.rm.fileload.folder");
          // No default. An empty folder path is an error.
          if(RMApplicationUtils.isEmpty(inputFileFolderPath))
              throw new RMValidateException(ErrorMessages.MISSING_FILE_LOAD_FOLDER_PATH);
          return inputFileFolderPath;
	}	

    public String getFileLoadFieldSeperator() throws ACMException {
        // An empty value falls back to ",". The property key is spelled "separetor" and must match
        // the configuration exactly.
        String fieldSeperator = getEnvironmentProperty("mellano.rm.fileload.field.separetor");
        if(RMApplicationUtils.isEmpty(fieldSeperator))
            fieldSeperator = DEFAULT_FILE_LOAD_FIELD_SEPERATOR;
        return fieldSeperator;
    }
    
    public String getFileLoadContentSeperator() throws ACMException {
        // An empty value falls back to ":". The key uses the same "separetor" spelling.
        String contentSeperator = getEnvironmentProperty("mellano.rm.fileload.content.separetor");
        if(RMApplicationUtils.isEmpty(contentSeperator))
            contentSeperator = DEFAULT_FILE_LOAD_CONTENT_SEPERATOR;
        return contentSeperator;
    }

    public String getFileLoadCancelActivity() throws ACMException {
        String cancelActivity = getEnvironmentProperty("mellano.rm.fileload.cancel.activity");
        // An empty value falls back to "CANCEL".
        if(RMApplicationUtils.isEmpty(cancelActivity))
            cancelActivity = DEFAULT_FILE_LOAD_CANCEL_ACTIVITY;
        return cancelActivity;
    }
    
    public String getFileLoadHandlerClass() throws ACMException {
        String handler = getEnvironmentProperty("mellano.rm.fileload.handler");
        // An empty value falls back to OrdersCustomizationDefaultHandler.
        if(RMApplicationUtils.isEmpty(handler))
            handler = DEFAULT_FILE_LOAD_HANDLER_CLASS;
        return handler;
    }
    
}
