package mellano.rm3g.exceptions;

public class DataNotFoundException extends RDMException
{

	//Singleton
	private static DataNotFoundException INSTANCE = null; 
	private String message = null;

	
	/**
	 * Lazily creates one shared instance, synchronized so concurrent first calls cannot create
	 * two. Creating it clears that instance's message to an empty string.
	 */
	public static synchronized DataNotFoundException getInstance()
	{ 
		if( INSTANCE == null )
		{ 
			INSTANCE = new DataNotFoundException();
			INSTANCE.message = "";
		} 
		
		return INSTANCE; 
	}
	public DataNotFoundException()
	{
	    super( ErrorMessages.INFRA_QUERY_PRODUCED_NO_RESULTS );
	}	
	
	/**
	 * Returns the message set on this instance, or the text given to the superclass when no
	 * message has been set.
	 */
	public String getMessage() {
		return message != null ? message : super.getMessage();
	}
	public void setMessage(String msg) {
		message = msg;
	}
}
