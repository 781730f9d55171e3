package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jutil.persistence.Cursor;
import mellano.rm3g.db.views.data.OrderServicesDBViewData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * the default implementation of a Cursors that advances as OrderServices's
 */
public class OrderServicesCursor extends Cursor {
	/**
	 * Converts each row. close() sets it to null, so reading after close throws
	 * NullPointerException.
	 */
	OrderServicesDBView dbView;
	/**
	 * Set only when the view opened the connection itself; close() closes it only then.
	 */
	Connection implicitlyHandledConnection = null;

	/**
	 * OrderServicesCursor class constructor.
	 * @param originalStatement the orginal select statement
	 * @param rSet the result set
	 * @param countStatement the count statement
	 * @param dbView the OrderServicesDBView  implementation
	 */
	public OrderServicesCursor(PreparedStatement originalStatement, ResultSet rSet, PreparedStatement countStatement, OrderServicesDBView dbView){
		super(originalStatement, rSet, countStatement);
		this.dbView = dbView;
	}

	/**
	 * OrderServicesCursor class constructor.
	 * Use this when the connection is open implicitly.
	 * @param originalStatement the orginal select statement
	 * @param rSet the result set
	 * @param countStatement the count statement
	 * @param dbView the OrderServicesDBView  implementation
	 * @param con the connection to close together with the cursor
	 */
	public OrderServicesCursor(PreparedStatement originalStatement, ResultSet rSet, PreparedStatement countStatement, OrderServicesDBView dbView, Connection con){
		super(originalStatement, rSet, countStatement);
		this.dbView = dbView;
		this.implicitlyHandledConnection = con;
	}

	/**
	 *  returns the next element without processing the data
	 */
	public OrderServicesDBViewData nextElement() throws SQLException{
		if(!hasMoreElements()){
			throw new SQLException("There are no more elements left to read");
		}

		return readNextResult();
	}

	/**
	 * returns the results as an array according to the page size given as the parameter.
	 * the method advances in the current result set.
	 */
	public OrderServicesDBViewData[] nextPage() throws SQLException{
		// Reads min(pageSize, rows left). For example, size 25 with 20 rows read and pageSize 10
		// reads 5; with no rows left it returns an empty array.
		int number = 0;

		//in case were this is the last page of elements
		if((size() - recordsCounter) < pageSize){
			//return only the last few elements
			number = (int)(size() - recordsCounter);
		} else {
			//return the number of elements that equal the page size.
			number = pageSize;
		}

		return readNextResults(number);
	}
	
	/**
	 *  moves forward until the given page is reached and reads the pageSize
	 * number of elements.
	 * if the page lies before the current position, an error will be thrown.
	 * param pageNumber the wanted page number.
	 * @throws SQLException in case of unsuccesfull next
	 * return an array with the elements in the given page.
	 */
	public OrderServicesDBViewData[] getPageElements(int pageNumber, int pageSize) throws SQLException {
		
		// Pages are zero-based: page 2 of size 10 starts at element 21. The product is computed in
		// int before widening, so it wraps past Integer.MAX_VALUE.
		long firstElementNumber = (pageNumber * pageSize) + 1;
		
		//test the first element in the wanted page is bigger than the recordsCounter
		if (firstElementNumber <= recordsCounter) {
			// The cursor only moves forward, so asking for a page at or before the current
			// position throws.
			throw new SQLException("Can not read backwards elements");
		}

		//run on all records not in the desired page 
		while (recordsCounter < firstElementNumber -1L) {
			//move to next result
			if (!resultSet.next()) {
				//if the record does not exists return empty array.
				return new OrderServicesDBViewData[0];
			}
			//increase records number by 1.
			recordsCounter++;
		}

		//if this is the last page of elements
		int number;	
		// After skipping, recordsCounter is firstElementNumber - 1. Here pageSize is the
		// parameter, not the field nextPage uses.
		if ((size() - recordsCounter) < pageSize) {
			//return only the last few elements
			number = (int)(size() - recordsCounter);
		} else {
			//return the desired amount of elements
			number = pageSize;
		}
		OrderServicesDBViewData[] resultsArray = new OrderServicesDBViewData[number];
		
		//read the number of records into array 
		for (int i = 0; i < number; i++) {
			 // readSingleResultSet advances the result set itself, so skipped rows and read rows
			 // each move recordsCounter by one.
			 resultsArray[i] = dbView.readSingleResultSet(resultSet);
			//move to next result
			recordsCounter++;
		}

		return resultsArray;
	}
	
	/**
	 * The cursor's own resources close first, then the connection, and only an implicitly opened
	 * one.
	 */
	public void close() throws SQLException{
		try {
			super.close();
		} finally {
			dbView = null;
			if(implicitlyHandledConnection != null){
				implicitlyHandledConnection.close();
			}
		}
	}

	/**
	 *  returns the next element and passes it to the post-select exit point
	 */
	public OrderServicesDBViewData nextElement(IToolkitContext context) throws SQLException, ACMException{
		if(!hasMoreElements()){
			throw new SQLException("There are no more elements left to read");
		}

		OrderServicesDBViewData result = readNextResult();

		if(context != null){
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if(epToolkit != null){
				//call the post-select exit point.
				epToolkit.callCustomization("dbPostSelectOrderServicesDBViewData", new Object[]{result});
			}
		}

		return result;
	}

	/**
	 * returns the results as an array according to the page size given as the parameter.
	 * the method advances in the current result set.
	 * @param context the operation context.
	 * @throws SQLException in case of SQL problems.
	 * @throws ACMException in any other case.
	 */
	public OrderServicesDBViewData[] nextPage(IToolkitContext context) throws SQLException, ACMException{
		int number = 0;

		//in case were this is the last page of elements
		if((size() - recordsCounter) < pageSize){
			//return only the last few elements
			number = (int)(size() - recordsCounter);
		} else {
			//return the number of elements that equal the page size.
			number = pageSize;
		}

		// The exit point gets the whole array once, after all rows are read.
		OrderServicesDBViewData[] resultsArray = readNextResults(number);

		if(context != null){
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if(epToolkit != null){
				//call the exit point with the list of read objects
				epToolkit.callCustomization("dbPostSelectOrderServicesDBViewDataList", new Object[]{resultsArray});
			}
		}

		return resultsArray;
	}

	/**
	 * reads the elements of the given page and passes them to the post-select exit point.
	 * @param context the operation context.
	 * @param pageNumber the wanted page number.
	 * @throws SQLException in case of SQL problems.
	 * @throws ACMException in any other case.
	 * return an array with the elements in the given page.    
	 */
	public OrderServicesDBViewData[] getPageElements(IToolkitContext context, int pageNumber, int pageSize) throws SQLException, ACMException {
		
		// Same zero-based arithmetic as the overload without a context: page 2 of size 10 starts
		// at element 21.
		long firstElementNumber = (pageNumber * pageSize) + 1;
		
		//test the first element in the wanted page is bigger than the recordsCounter
		if (firstElementNumber <= recordsCounter) {
			throw new SQLException("Can not read backwards elements");
		}

		//run on all records not in the desired page 
		while (recordsCounter < firstElementNumber -1L) {
			//move to next result
			if (!resultSet.next()) {
				//if the record does not exists return empty array.
				return new OrderServicesDBViewData[0];
			}
			//increase records number by 1.
			recordsCounter++;
		}

		//if this is the last page of elements
		int number;	
		if ((size() - recordsCounter) < pageSize) {
			//return only the last few elements
			number = (int)(size() - recordsCounter);
		} else {
			//return the desired amount of elements
			number = pageSize;
		}
		OrderServicesDBViewData[] resultsArray = new OrderServicesDBViewData[number];
		
		//read the number of records into array 
		for (int i = 0; i < number; i++) {
			 resultsArray[i] = dbView.readSingleResultSet(resultSet);
			//move to next result
			recordsCounter++;
		}

		// Not reached on the early empty-array return, so the exit point sees only pages that were
		// read.
		if(context != null){
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if(epToolkit != null){
				epToolkit.callCustomization("dbPostSelectOrderServicesDBViewDataList", new Object[]{resultsArray});
			}
		}

		return resultsArray;
	}

	/**
	 * creates an OrderServicesDBViewData list from the next rows in the result set.
	 * advance in the current result set.
	 * @param number the size of the list.
	 * @throws SQLException in case of SQL problems.
	 */
	private OrderServicesDBViewData[] readNextResults(int number) throws SQLException{
		// Callers cap number at the rows left; reading past the end is not checked here.
		OrderServicesDBViewData[] results = new OrderServicesDBViewData[number];

		//advance into the result set and convert the results for each line.
		for(int i=0 ; i<number ; i++){
			results[i] = readNextResult();
		}

		return results;
	}

	/**
	 *  advance in the result set and convert the data into an OrderServicesDBViewData.
	 * @throws SQLException in cases of sql errors.
	 */
	private OrderServicesDBViewData readNextResult() throws SQLException{
		//read the results from the result set.
		OrderServicesDBViewData result = dbView.readSingleResultSet(resultSet);

		//advance the internal object to the next position.
		recordsCounter++;
		return result;
	}



}
