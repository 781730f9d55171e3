package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.customization.DefaultCustomizationManager;

/**
 * The <code>DefaultCustomizationManager</code> is used by the infrastructure to load a 
 * behaviour customization class or rule class.
 */
public class CustomizationManager extends DefaultCustomizationManager{
    /*
     * The singleton instance.
     */
    private static CustomizationManager INSTANCE = new CustomizationManager();
    
    /**
     * Private constructor.
     */
    private CustomizationManager(){
        super(null);
    }
    
    /**
     * Returns the singleton instance.
     * 
     * @return the singleton instance
     */
    public static CustomizationManager getInstance(){
        return INSTANCE;
    }
    
    /**
     * Returns the class name for the behaviour customization class or rule
     * class of a given flow.
     * 
     * @param flowName the flow name
     * @return the class name or <code>null</code> if no customization is required for this flow
     */
    public String getCustomizationClassName(Object flowName){
        // Always null, so no flow gets a customization class from this manager.
        return null;
    }
}
