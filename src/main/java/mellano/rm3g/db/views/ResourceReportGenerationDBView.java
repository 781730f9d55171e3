package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.jutil.persistence.AppEnviroment;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ResourceReportGenerationDBView {

	private static final String serviceCode = "---";

	/**
	 * This is read from ViewFactory when the class is loaded; init replaces it.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();

	private static final boolean debugMode = ViewFactory.getInstance()
			.getDebugMode();

	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * The NULL placeholders keep eight columns in fixed positions, so readers of the result can
	 * index columns by position.
	 */
	private static final String SELECT = "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE";

	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_RESOURCE";

	// Lazily resolved class references, filled in through class$(String)
	static Class class$mellano$rm3g$db$views$ResourceReportGenerationDBView;
	static Class class$mellano$jf$common$toolkit$IToolkitContext;
	static Class class$java$sql$Connection;
	static Class class$java$util$List;
	static Class class$java$lang$String;
	static Class class$java$util$HashMap;

	/**
	 * Get the static method of the given class and method name by reflection
	 * 
	 * @param processingMethodName -
	 *            the method who suppose to process the array and count, using
	 *            reflection
	 * @param dynamicProcessingMethod -
	 *            whether the method also takes a HashMap parameter
	 */
	private static Method getArrayProcessingMethod(String processingMethodName
			, boolean dynamicProcessingMethod) {
		
		// The cache key is the method name alone, so a later call with the other flag gets
		// whichever signature was resolved first for that name.
		Method method = (Method) arrayProcessingMethods.get(processingMethodName);
		if(method == null)
		{
			Class resourceReportViewClass = class$mellano$rm3g$db$views$ResourceReportGenerationDBView != null ? class$mellano$rm3g$db$views$ResourceReportGenerationDBView : (class$mellano$rm3g$db$views$ResourceReportGenerationDBView = class$("mellano.rm3g.db.views.ResourceReportGenerationDBView"));
		
			String parameterTypesAsText = null;
			Class[] parameterTypes = null;
			if(!dynamicProcessingMethod)
			{
				// This text only feeds the error message; the Class array below is what the lookup
				// uses.
				parameterTypesAsText = "IToolkitContext.class, Connection.class, List.class, String.class";
				parameterTypes = new Class[]{class$mellano$jf$common$toolkit$IToolkitContext != null ? class$mellano$jf$common$toolkit$IToolkitContext
				: (class$mellano$jf$common$toolkit$IToolkitContext = class$("mellano.jf.common.toolkit.IToolkitContext")),
				class$java$sql$Connection != null ? class$java$sql$Connection
				: (class$java$sql$Connection = class$("java.sql.Connection")),
				class$java$util$List != null ? class$java$util$List
				: (class$java$util$List = class$("java.util.List")),
				class$java$lang$String != null ? class$java$lang$String
				: (class$java$lang$String = class$("java.lang.String"))
				};
				
			}
			else
			{
				parameterTypesAsText = "IToolkitContext,Connection,List,String,HashMap";
				parameterTypes = new Class[]{class$mellano$jf$common$toolkit$IToolkitContext != null ? class$mellano$jf$common$toolkit$IToolkitContext
					: (class$mellano$jf$common$toolkit$IToolkitContext = class$("mellano.jf.common.toolkit.IToolkitContext")),
					class$java$sql$Connection != null ? class$java$sql$Connection
					: (class$java$sql$Connection = class$("java.sql.Connection")),
					class$java$util$List != null ? class$java$util$List
					: (class$java$util$List = class$("java.util.List")),
					class$java$lang$String != null ? class$java$lang$String
					: (class$java$lang$String = class$("java.lang.String")),
					class$java$util$HashMap != null ? class$java$util$HashMap
					: (class$java$util$HashMap = class$("java.util.HashMap"))
					};
				
			}
			
			try {
				// getMethod finds only public methods, so processing methods must be public static
				// with exactly these parameter types.
				method = resourceReportViewClass.getMethod(processingMethodName,
						parameterTypes);
				
				// Only successful lookups are cached; a failed name is looked up again on every
				// call.
				arrayProcessingMethods.put(processingMethodName, method);
			} catch (SecurityException se) {
				// Both failures raise the same error, carrying the method name and the signature
				// text.
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {
								processingMethodName, parameterTypesAsText }, se);
			} catch (NoSuchMethodException nsme) {
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {
								processingMethodName, parameterTypesAsText }, nsme);
			}
		}

		return method;
	}

	public static void init(AppEnviroment otherEnv) {

		env = otherEnv;
	}

	public static String getPureSelectStatement() {
		// Returns the statement with no WHERE clause; callers append their own conditions.
		return SELECT;
	}

}
