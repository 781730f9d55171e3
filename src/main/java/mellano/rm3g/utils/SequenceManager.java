package mellano.rm3g.utils;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.rm3g.db.views.ViewFactory;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Hands out IDs from five DB sequences, fetched in batches whose size follows the request rate.
 * init must run first, or getNextValue throws.
 */
public class SequenceManager {

    /**
     * Built when the class loads, so ViewFactory.getInstance() runs then; the context and limits
     * stay unset until init.
     */
    private static SequenceManager mInstance = new SequenceManager();
    private ViewFactory viewFactory;
    private int maxIncrementSize;
    private int dbAccessPerMinute;
    private ApplicationContext applicationContext;
    
    /**
     * The '= null' initialisers on the sequence fields below run before this body, whatever their
     * place in the file, so these assignments are the ones that stay.
     */
    private SequenceManager() {
    	viewFactory = ViewFactory.getInstance();
    	rMPackageSequence = new RMPackageSequence();
    	rMRequestSequence = new RMRequestSequence();   	
    	rMPhonewordsSequence =     new RMPhonewordsSequence();
    	orderSequence =    new OrderSequence();
    	rMResourceSequence = new RMResourceSequence();
    }

    public static SequenceManager getInstance() {
        return mInstance;
    }
    
    /**
     * Both limits are read once here, so later changes to the environment are not seen. Calling
     * init again switches all five sequences to the new context.
     */
    public void init(ApplicationContext applicationContext) throws ACMException {
    	
    	this.applicationContext = applicationContext;
    	maxIncrementSize = applicationContext.getEnvironment().getMaxSequenceArraySize();
    	dbAccessPerMinute = applicationContext.getEnvironment().getDbAccessPerMinute();
    	
    }

    //=== RMPackageSequence ===//
    private RMPackageSequence rMPackageSequence = null;

	public RMPackageSequence getRMPackageSequence() {
		return rMPackageSequence;
	}
    /**
     * Non-static, so it reads the outer context, view factory and limits. Each instance locks only
     * itself, so the five sequences refill independently.
     */
    public class RMPackageSequence {

        private int[] sequenceValues;
        private int seqCurrentAmount = 0;
        long previousAccessTime=0;
        int previousIncrementSize=1;
        
        public synchronized int getNextValue() throws SQLException, ACMException{
        	if (applicationContext == null)
        		{
        		throw new ArchApplicationException(ACMArchErrorMessages.JF1_SEQ_MANAGER_NOT_INITIALIZED);
        		}
        	if (seqCurrentAmount == 0)
        	{
        		//need to dip to data base and re-fill the array
    			long currectAccessTime = System.currentTimeMillis();
        		// Taken outside the try, so if getting the connection fails there is nothing to
        		// close.
        		Connection con = applicationContext.getReadConnection(true);
        		try {
	        		// First refill: there is no earlier time to measure a rate from, so one value
	        		// is fetched and the starting size of 1 is kept.
	        		if (previousAccessTime == 0) {
	        			seqCurrentAmount = previousIncrementSize;
	        		} else {
		        		// Refills per minute at the current pace, e.g. 30000 ms since the last
		        		// refill gives 2.0. A refill in the same millisecond divides by zero; with
		        		// positive settings the product is infinite and Math.round makes it
		        		// Integer.MAX_VALUE before the cap.
		        		float intervalTime = ((float)60*(float)1000)/((float)(currectAccessTime-previousAccessTime)); //number of db access per minute;
		        		// E.g. previous size 10, rate 2.0 and dbAccessPerMinute 3 give
		        		// round(2.0*3*10) = 60, or maxIncrementSize if that is lower. A slow pace
		        		// or the clock stepping back gives 1.
		        		seqCurrentAmount = Math.min(Math.max(Math.round(intervalTime*dbAccessPerMinute*previousIncrementSize),1),maxIncrementSize); //at least init array with one value , maxIncrementSize is the maximim init array value

		        		// Feeds the next estimate, so the size builds from one refill on the next.
		        		previousIncrementSize = seqCurrentAmount;
	        		}
	        		// Must return exactly seqCurrentAmount values, because the index below counts
	        		// from the array length.
	        		sequenceValues = viewFactory.getRMPackageDBView().getPackageSequenceID(con, seqCurrentAmount);
	        		// Set only after the fetch returns, so the next interval is measured from this
	        		// refill.
	        		previousAccessTime = currectAccessTime;
        		}finally{
        			applicationContext.getConnectionFactory().closeConnection(con);
        		}        		
        	}
        	// Decrement before reading: with 5 values fetched, the first call sees 4 and reads
        	// index 0, the fifth sees 0 and reads index 4, and the next call refills.
        	seqCurrentAmount--;
        	return sequenceValues[sequenceValues.length-seqCurrentAmount-1];//values are consumed from the start of the array
        }
	}

//=== RMPackageSequence ===//
    
  //=== RMRequestSequence ===//
    private RMRequestSequence rMRequestSequence = null;

	public RMRequestSequence getRMRequestSequence() {
		return rMRequestSequence;
	}
    /**
     * Same batching as RMPackageSequence, drawing from the request view.
     */
    public class RMRequestSequence {

        private int[] sequenceValues;
        private int seqCurrentAmount = 0;
        long previousAccessTime=0;
        int previousIncrementSize=1;
        
        public synchronized int getNextValue() throws SQLException, ACMException{
        	if (applicationContext == null)
        		{
        		throw new ArchApplicationException(ACMArchErrorMessages.JF1_SEQ_MANAGER_NOT_INITIALIZED);
        		}
        	if (seqCurrentAmount == 0)
        	{
        		//need to dip to data base and re-fill the array
    			long currectAccessTime = System.currentTimeMillis();
        		Connection con = applicationContext.getReadConnection(true);
        		try {
	        		if (previousAccessTime == 0) {
	        			seqCurrentAmount = previousIncrementSize;
	        		} else {
		        		float intervalTime = ((float)60*(float)1000)/((float)(currectAccessTime-previousAccessTime)); //number of db access per minute;
		        		seqCurrentAmount = Math.min(Math.max(Math.round(intervalTime*dbAccessPerMinute*previousIncrementSize),1),maxIncrementSize); //at least init array with one value , maxIncrementSize is the maximim init array value

		        		previousIncrementSize = seqCurrentAmount;
	        		}
	        		sequenceValues = viewFactory.getRMRequestDBView().getRequestSequenceID(con, seqCurrentAmount);
	        		previousAccessTime = currectAccessTime;
        		}finally{
        			applicationContext.getConnectionFactory().closeConnection(con);
        		}        		
        	}
        	seqCurrentAmount--;
        	return sequenceValues[sequenceValues.length-seqCurrentAmount-1];//values are consumed from the start of the array
        }
	}
    
    //=== RMRequestSequence ===//
    
    	//=== Phoneword Sequence ===//
        
        private RMPhonewordsSequence rMPhonewordsSequence = null;

    	public RMPhonewordsSequence getRMPhonewordsSequence() {
    		return rMPhonewordsSequence;
    	}
        /**
         * Same batching as RMPackageSequence, drawing phoneword values.
         */
        public class RMPhonewordsSequence {

            private int[] sequenceValues;
            private int seqCurrentAmount = 0;
            long previousAccessTime=0;
            int previousIncrementSize=1;
            
            public synchronized int getNextValue() throws SQLException, ACMException{
            	if (applicationContext == null)
            		{
            		throw new ArchApplicationException(ACMArchErrorMessages.JF1_SEQ_MANAGER_NOT_INITIALIZED);
            		}
            	if (seqCurrentAmount == 0)
            	{
            		//need to dip to data base and re-fill the array
        			long currectAccessTime = System.currentTimeMillis();
            		Connection con = applicationContext.getReadConnection(true);
            		try {
    	        		if (previousAccessTime == 0) {
    	        			seqCurrentAmount = previousIncrementSize;
    	        		} else {
    		        		float intervalTime = ((float)60*(float)1000)/((float)(currectAccessTime-previousAccessTime)); //number of db access per minute;
    		        		seqCurrentAmount = Math.min(Math.max(Math.round(intervalTime*dbAccessPerMinute*previousIncrementSize),1),maxIncrementSize); //at least init array with one value , maxIncrementSize is the maximim init array value

    		        		previousIncrementSize = seqCurrentAmount;
    	        		}
    	        		sequenceValues = viewFactory.getRMPhonewordsDBView().getPhonewordSeqArray(con, seqCurrentAmount);
    	        		previousAccessTime = currectAccessTime;
            		}finally{
            			applicationContext.getConnectionFactory().closeConnection(con);
            		}        		
            	}
            	seqCurrentAmount--;
            	return sequenceValues[sequenceValues.length-seqCurrentAmount-1];//values are consumed from the start of the array
            }
    	}
        
        //=== Phoneword Sequence ===//
        
        //=== Order Sequence ===//
        
        private OrderSequence orderSequence = null;

    	public OrderSequence getOrderSequence() {
    		return orderSequence;
    	}
        /**
         * Same batching as RMPackageSequence, drawing from the order view.
         */
        public class OrderSequence {

            private int[] sequenceValues;
            private int seqCurrentAmount = 0;
            long previousAccessTime=0;
            int previousIncrementSize=1;
            
            public synchronized int getNextValue() throws SQLException, ACMException{
            	if (applicationContext == null)
            		{
            		throw new ArchApplicationException(ACMArchErrorMessages.JF1_SEQ_MANAGER_NOT_INITIALIZED);
            		}
            	if (seqCurrentAmount == 0)
            	{
            		//need to dip to data base and re-fill the array
        			long currectAccessTime = System.currentTimeMillis();
            		Connection con = applicationContext.getReadConnection(true);
            		try {
	            		if (previousAccessTime == 0) {
	            			seqCurrentAmount = previousIncrementSize;
	            		} else {
		            		float intervalTime = ((float)60*(float)1000)/((float)(currectAccessTime-previousAccessTime)); //number of db access per minute;
		            		seqCurrentAmount = Math.min(Math.max(Math.round(intervalTime*dbAccessPerMinute*previousIncrementSize),1),maxIncrementSize); //at least init array with one value , maxIncrementSize is the maximim init array value

		            		previousIncrementSize = seqCurrentAmount;
	            		}
	            		sequenceValues = viewFactory.getOrderDBView().getOrderSequenceIdArr(con, seqCurrentAmount);
	            		previousAccessTime = currectAccessTime;
            		}finally{
            			applicationContext.getConnectionFactory().closeConnection(con);
            		}        		
            	}
            	seqCurrentAmount--;
            	return sequenceValues[sequenceValues.length-seqCurrentAmount-1];//values are consumed from the start of the array
            }
    	}
        
        //=== Order Sequence ===//

      //=== RMResourceSequence ===//
        private RMResourceSequence rMResourceSequence = null;

    	public RMResourceSequence getRMResourceSequence() {
    		return rMResourceSequence;
    	}
        /**
         * Same batching as RMPackageSequence, drawing from the resource view.
         */
        public class RMResourceSequence {

            private int[] sequenceValues;
            private int seqCurrentAmount = 0;
            long previousAccessTime=0;
            int previousIncrementSize=1;
            
            public synchronized int getNextValue() throws SQLException, ACMException{
            	if (applicationContext == null)
            		{
            		throw new ArchApplicationException(ACMArchErrorMessages.JF1_SEQ_MANAGER_NOT_INITIALIZED);
            		}
            	if (seqCurrentAmount == 0)
            	{
            		//need to dip to data base and re-fill the array
        			long currectAccessTime = System.currentTimeMillis();
            		Connection con = applicationContext.getReadConnection(true);
            		try {
	            		if (previousAccessTime == 0) {
	            			seqCurrentAmount = previousIncrementSize;
	            		} else {
		            		float intervalTime = ((float)60*(float)1000)/((float)(currectAccessTime-previousAccessTime)); //number of db access per minute;
		            		seqCurrentAmount = Math.min(Math.max(Math.round(intervalTime*dbAccessPerMinute*previousIncrementSize),1),maxIncrementSize); //at least init array with one value , maxIncrementSize is the maximim init array value
	
		            		previousIncrementSize = seqCurrentAmount;
	            		}
	            		sequenceValues = viewFactory.getRMResourceDBView().getResourceSequenceID(con, seqCurrentAmount);
	            		previousAccessTime = currectAccessTime;
            		}finally{
            			applicationContext.getConnectionFactory().closeConnection(con);
            		}        		
            	}
            	seqCurrentAmount--;
            	return sequenceValues[sequenceValues.length-seqCurrentAmount-1];//values are consumed from the start of the array
            }
    	}
        
        //=== RMResourceSequence ===//
       
}
