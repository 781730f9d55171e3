package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;

/**
 * Maps a logical activity name to a builder; each builder is created on first use and then shared
 * by all callers.
 */
public class UnifiedResourceBuilderFactory{
    
    private static UnifiedResourceBuilderFactory INSTANCE = new UnifiedResourceBuilderFactory();
    
    private UnifiedResourceBuilderFactory(){
        
    }
    
    /**
     * Factory method to get the singleton instance.
     * 
     * @return The singleton instance.
     */
    public static UnifiedResourceBuilderFactory getInstance(){
        return INSTANCE;
    }

    /**
     * Static caches filled by the getters below; every later getBuilder call for the same activity
     * returns the same object.
     */
    private static NewPackageBuilder newPackageBuilderInstance = null;
    private static InvokeActivityBuilder invokeActivityBuilder  = null;

    /** Builder factory getBuilder method
     *  If logical activity name is not in the supported activity list, throws a ACMException   
     * @param logicalActivityName
     * @return the builder for the given logical activity
     */
    public UnifiedResourceBuilder getBuilder(String logicalActivityName) throws ACMException{
        (RMGlobal.getContext()).logger().enter();
        UnifiedResourceBuilder unifiedResourceBuilder = null;
        
        // A null or empty name fails with the same validation error as an unknown name.
        if (RMApplicationUtils.isEmpty(logicalActivityName)) {
            throw new RMValidateException(ErrorMessages.INVALID_ACTIVITY, new String[] { "Logical", logicalActivityName});
        }
        // Trimmed before a case-sensitive match, so " CREATE_PACKAGE " is accepted but
        // "create_package" is not. This differs from UrmConstants.CREATE_PACKAGE, which is
        // "CREATE".
        if (logicalActivityName.trim().equals("CREATE_PACKAGE")) {
            unifiedResourceBuilder = getNewPackageBuilderInstance();
        }else if (logicalActivityName.trim().equals("INVOKE_UNIFIED_RESOURCE_ACTIVITY")) {
            unifiedResourceBuilder = getInvokeActivityBuilderInstance();
        }else {
            throw new RMValidateException(ErrorMessages.INVALID_ACTIVITY, new String[] { "Logical", logicalActivityName});
        }

        (RMGlobal.getContext()).logger().exit();
        return unifiedResourceBuilder;
    }
    
    /**
     * Factory method to get the NewPackageBuilder class instance.
     * 
     * @return The NewPackageBuilder instance.
     * @throws ACMException
     */
    private synchronized NewPackageBuilder getNewPackageBuilderInstance() throws ACMException {
        if (RMApplicationUtils.isEmpty(newPackageBuilderInstance)) {
            newPackageBuilderInstance = new NewPackageBuilder();
        }
        return newPackageBuilderInstance;
    }
    
    /**
     * Factory method to get the InvokeActivityBuilder class instance.
     * 
     * @return The InvokeActivityBuilder instance.
     * @throws ACMException
     */
    private synchronized InvokeActivityBuilder getInvokeActivityBuilderInstance() throws ACMException {
        if (RMApplicationUtils.isEmpty(invokeActivityBuilder)) {
            invokeActivityBuilder = new InvokeActivityBuilder();
        }
        return invokeActivityBuilder;
    }
}
