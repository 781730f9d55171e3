package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.jutil.persistence.AppEnviroment;

import java.lang.reflect.Method;
import java.util.HashMap;

public class PackageReportGenerationDBView {
	private final static String serviceCode = "---";

	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	private static final boolean debugMode = ViewFactory.getInstance()
			.getDebugMode();
	
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	private static HashMap arrayProcessingMethods = new HashMap();
	
	// Resolves the named array processing method of this class by reflection and caches it by name.
	private static Method getArrayProcessingMethod(String processingMethodName, boolean dimension)
	{
		// Keyed by name only, so the parameter list resolved on the first call for a name is
		// returned for later calls with either flag.
		if(arrayProcessingMethods.get(processingMethodName) == null)
		{
			Class packageViewClass = PackageReportGenerationDBView.class;
			String methodParametersName;
			Class[] methodParameters;
			// The dimension form adds a trailing HashMap parameter to the four shared ones.
			if(! dimension)
			{
				methodParametersName = "IToolkitContext.class, Connection.class, List.class, String.class";
				methodParameters = new Class[] {mellano.jf.common.toolkit.IToolkitContext.class, java.sql.Connection.class, java.util.List.class, java.lang.String.class};
			}
			else
			{
				methodParametersName = "IToolkitContext,Connection,List,String,HashMap";
				methodParameters = new Class[] {mellano.jf.common.toolkit.IToolkitContext.class, java.sql.Connection.class, java.util.List.class, java.lang.String.class, java.util.HashMap.class};	
			}
			try {
				// getMethod finds only public methods, so a non-public method or a different
				// signature raises NoSuchMethodException.
				arrayProcessingMethods.put(processingMethodName, packageViewClass.getMethod(processingMethodName, methodParameters));
			} catch (SecurityException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]
				    {processingMethodName, methodParametersName}, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]
				    {processingMethodName, methodParametersName}, e);
			}
		}
		return (Method)arrayProcessingMethods.get(processingMethodName);
	}
	
	/**
	 * Replaces the environment taken from ViewFactory when the class loaded.
	 */
	public static void init(AppEnviroment otherEnv) 
	{
		env = otherEnv;
	}

	/**
	 * Seven columns, where only three come from RM1_PACKAGE; the NULLs keep the column positions
	 * fixed.
	 */
	private static final String SELECT = 
		"SELECT "
		+"NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL "
		+"FROM "
		+"RM1_PACKAGE";
	
	private static final String SELECT_NO_FIELDS = 
			"SELECT 1 "
			+"FROM "
			+"RM1_PACKAGE";
		
	public static String getPureSelectStatement()
	{
		return SELECT;
	}
	
}
