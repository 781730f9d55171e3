package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.DateUtils;
import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINgnlgcldttp;
import mellano.rm3g.db.pm.api.PMLogicalDate;
import mellano.rm3g.db.pm.data.PMLogicalDateData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.DateInfoExt;
import mellano.rm3g.internaldatatypes.LogicalDateInfoExt;
import mellano.rm3g.internaldatatypes.LogicalDateTypeInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Singleton holding one cached logical date. It is shared by every caller and context, whatever
 * their logical date mode, until setLogicalDate runs again.
 */
public class RunDate {
    private static RunDate INSTANCE = new RunDate();

    private RunDate() {
    }

    public static RunDate getInstance() {
        return INSTANCE;
    }


    
    private LogicalDateInfoExt logicalDateInfoExt = null;
    
    /**
    * force the logical date update in memory
    * 
    * @param aApplicationContext
    * @throws ACMException
    */
    public void refreshLogicalDate(RMApplicationContext aApplicationContext) throws ACMException
    {
        RMGlobal.getContext().logger().enter();
        // Reloads only when logical run dates are enabled. Otherwise the cached value is left
        // untouched.
        if (RMEnvironment.getInstance().isLogicalRunDateInd()) {
            setLogicalDate(aApplicationContext);
        }
        RMGlobal.getContext().logger().exit();
    }
    
    /**
     * Used for initial publishing date for request and activity. 
     * In test mode the test logical date time is returned.
     * @param aApplicationContext
     * @return Date - with time
     */
    public Date getRunDateTime(RMApplicationContext aApplicationContext) throws ACMException {
        
        
        RMGlobal.getContext().logger().enter();
        Date dateTime;
        
        // Outside test mode the result is derived from the run date. In test mode it is read from
        // the stored test logical date time on every call, without caching.
        if (!RMEnvironment.getInstance().isTestMode()) {
            final Date currentDate = DateUtils.dateTimeToDate(new java.util.Date(System.currentTimeMillis()));
            final Date runDate = getRunDate(aApplicationContext);
            
            // Both sides are day-only, so this compares calendar days. A past run date gives the
            // end of that day, a future one gives its start, and today gives the current time.
            if (runDate.before(currentDate)) {
                // if the RunDate is smaller than today, the date time should be in the past 
                dateTime = DateUtils.dateToEndOfDay(runDate);
            }
            else if (runDate.after(currentDate)) {
                // if the RunDate is bigger than today, the date time should be in the future time
                dateTime = DateUtils.dateToStartOfDay(runDate);
            }
            else {
                // if the RunDate is same as today, the date time should be now
                final java.util.Date currentDateTime = new java.util.Date(System.currentTimeMillis());
                
                Calendar origDateTime = new GregorianCalendar();
                origDateTime.setTime( currentDateTime );
                // Milliseconds are cleared, as getCalculatedDate does for dates entered by users.
                origDateTime.set(Calendar.MILLISECOND, 0);
                
                dateTime = origDateTime.getTime();
            }
        }
        else {
            PMLogicalDate pm = aApplicationContext.getPMFactory()
                .createPMLogicalDate();
            LogicalDateTypeInfo logicalDateTypeInfo = new LogicalDateTypeInfo();
            logicalDateTypeInfo.setLogicalDateType(aApplicationContext.getLogicalDateMode());
            DateInfoExt dateTimeInfo = pm.getTestLogicalDateTime(aApplicationContext, logicalDateTypeInfo);
            dateTime = dateTimeInfo.getDate();
        }
        RMGlobal.getContext().logger().exit();
        return dateTime;
    }


    /**
     * Loads the logical date object into the logicalDateInfoExt field 
     * @param applicationContext
     * @return the loaded logical date
     * @throws ACMException
     */
    public LogicalDateInfoExt setLogicalDate(RMApplicationContext applicationContext) throws ACMException {
        RMGlobal.getContext().logger().enter();
        LogicalDateTypeInfo logicalDateType = new LogicalDateTypeInfo();
        logicalDateType.setLogicalDateType(applicationContext.getLogicalDateMode());
        PMLogicalDate pm = applicationContext.getPMFactory()
            .createPMLogicalDate();
        PMLogicalDateData pmLogicalDateData = 
            pm.getLogicalDateByDateType(applicationContext, logicalDateType);
        // The field is set before the null check, so a failed load leaves the cache empty and the
        // next getLogicalDate tries again.
        final LogicalDateInfoExt loaded = pmLogicalDateData == null ? null : pmLogicalDateData.getLogicalDateInfoExt();
        this.logicalDateInfoExt = loaded;
        if (loaded == null) {
            throw new RMException(ErrorMessages.MISSING_LOGICAL_DATE_WAS_NOT_SET,
                                   new Object[]{ DOMAINgnlgcldttp.toString(logicalDateType.getLogicalDateType())});
        }
        RMGlobal.getContext().logger().exit();
        return loaded;
    }
    
    private LogicalDateInfoExt getLogicalDate(RMApplicationContext aApplicationContext) throws ACMException {
        
        // load the logical date only if it is not cached yet
        LogicalDateInfoExt loaded = logicalDateInfoExt;
        if ( loaded == null ) {
            loaded = setLogicalDate(aApplicationContext);
        }
        
        return loaded;
    }
    
    
    /**
     * returns the run date: the logical date if enabled, otherwise the current date 
     * @param aApplicationContext
     * @return Date - without time
     */
    public Date getRunDate(RMApplicationContext aApplicationContext) throws ACMException {
        RMGlobal.getContext().logger().enter();
        Date runDate;
        
        if (RMEnvironment.getInstance().isLogicalRunDateInd()) {
            // Fills the cache if needed. The date is then read from the returned value and its
            // time removed.
            final LogicalDateInfoExt loadedInfo = getLogicalDate(aApplicationContext);
            runDate = DateUtils.dateTimeToDate(loadedInfo.getLogicalDate());
        }
        else {
            java.util.Date currentDate = new java.util.Date(System.currentTimeMillis());
            runDate = DateUtils.dateTimeToDate(currentDate);
        }
        RMGlobal.getContext().logger().exit();
        return runDate;
    }
    
    public Date getCalculatedDate(Date origDate,RMApplicationContext applicationContext ) throws ACMException {
        
        
        // The session date is both the value returned for an empty date and the reference point
        // for the delta checks below.
        Date sessionDate = applicationContext.getSessionDateTime();
        
        RMGlobal.getContext().logger().enter();
       
        // With ignoreTime the date is cut to the start of its day, so a date of today is usually
        // earlier than the session time and is treated as a past date.
        if (RMEnvironment.getInstance().ignoreTime()&& (!DOMAINdate.isEmpty(origDate))) {
            // truncate the time from dates
            origDate = DateUtils.dateTimeToDate(origDate);
        }
        //If date inserted by user is not empty truncate the milliseconds.
        else if (!DOMAINdate.isEmpty(origDate)) {
           
            
            Calendar origDateCalendar = new GregorianCalendar();
                origDateCalendar.setTime( origDate );
                origDateCalendar.set(Calendar.MILLISECOND, 0);
                origDate=origDateCalendar.getTime();
            
        }
        if (DOMAINdate.isEmpty(origDate)) {
            return sessionDate;
        }

        // Dates within the configured window around the session time are snapped to it. With a
        // before delta of 5000 ms, a session at 10:00:05 and an input at 10:00:02 differ by 3000,
        // so the session date is returned.
        final long sessionDateMS = sessionDate.getTime();
        final long originalDateMS = origDate.getTime();
        final long datesDifference = sessionDateMS - originalDateMS;
        
        if (datesDifference > 0) {
            //If the date is compared to the past (before "now")
            if (datesDifference <= RMEnvironment.getInstance().getDateDeltaBefore()) {
                //If the delta between the dates is within the configured delta, use the session date.
                origDate = sessionDate;
            }
        }

        // An input later than the session by more than the after delta keeps its value and fails
        // the check below. With an after delta of 2000 ms, an input 3000 ms ahead throws.
        if (datesDifference < 0) {
            //If the date is compared to the future (after "now")
            if (datesDifference*-1 <= RMEnvironment.getInstance().getDateDeltaAfter()) {
                //If the delta between the dates is within the configured delta, use the session date.
                origDate = sessionDate;
            }
        }

        Calendar origDateCalendar = new GregorianCalendar();
            origDateCalendar.setTime( origDate );
        
        
        Calendar sessionCalendar = new GregorianCalendar();
        sessionCalendar.setTime( sessionDate );
        
        // A snapped date equals the session date and passes here. Only dates still after the
        // session are rejected.
        if (origDateCalendar.before(sessionCalendar) || origDateCalendar.equals(sessionCalendar)) {
            
           //If the original Date is not after the session, then return original Date. 
            Date returnDate=origDate;
            RMGlobal.getContext().logger().exit();
            return returnDate;
        }
        
       // Future dates are not allowed
       throw new RMValidateException(ErrorMessages.INVALID_FUTURE_TIME_NOT_SUPPORTED, new Object[] {
               origDate.toString(), sessionDate.toString() });
        
        }

    
    /**
     * Returns the calculated expiration date.
     * An empty expiration date is returned as is.
     */
    public Date getCalculatedExpirationDate(Date expDate, RMApplicationContext applicationContext) throws ACMException {
        
        RMGlobal.getContext().logger().enter();
        
        Date calculatedExpDate;
        
        // Unlike getCalculatedDate, this returns an empty expiration date as is instead of
        // replacing it with the session date.
        if (DOMAINdate.isEmpty(expDate)) {
            calculatedExpDate = expDate;
        }
        else {  
            calculatedExpDate = getCalculatedDate(expDate, applicationContext); 
        }

        RMGlobal.getContext().logger().exit();
        
        return calculatedExpDate;
    }
}
