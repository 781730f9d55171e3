package mellano.rm3g.exceptions;

public class DataNotFoundException extends RDMException
{

	//Singleton
	private static DataNotFoundException INSTANCE = null; 
	private static String message = null;

	
	/**
	 * Lazily creates one shared instance, synchronized so concurrent first calls cannot create
	 * two. Creating it clears the shared message to an empty string.
	 */
	public static synchronized DataNotFoundException getInstance()
	{ 
		if( INSTANCE == null )
		{ 
			INSTANCE = new DataNotFoundException();
			message = "";
		} 
		
		return INSTANCE; 
	}
	public DataNotFoundException()
	{
	    super( ErrorMessages.INFRA_QUERY_PRODUCED_NO_RESULTS );
	}	
	
	/**
	 * Returns the one static message shared by every instance, or the text given to the
	 * superclass when no message has been set.
	 */
	public String getMessage() {
		return message != null ? message : super.getMessage();
	}
	public void setMessage(String msg) {
		message = msg;
	}
}
