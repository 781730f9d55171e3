package mellano.rm3g.customizationexits.nonflow.handlers.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointDefaultHanler;
import mellano.rm3g.customizationexits.nonflow.handlers.PhonewordCustomization;
import mellano.rm3g.customizationexits.utils.RMDefaultNonFlowHandler;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;

import java.util.Map;

/**
 * Default for PhonewordCustomization. The two validation methods throw nothing, so every phoneword
 * and every update passes. The other methods return null. This includes handlePhonewordNameCase,
 * which returns null rather than the input name unchanged.
 */
public class PhonewordCustomizationDefaultHandler extends RMDefaultNonFlowHandler implements PhonewordCustomization,
        IExitPointDefaultHanler {
    /**
     * This method will process the phoneword name and return the processed name
     * 
     */
    public String handlePhonewordNameCase(String inputPhonewordName) throws ACMException {
        // clear default implementation
        return null;
    }

    /**
     * This methods will validate whether the phoneword update activity can be performed or not
     * 
     * 
     * 
     */
    public void validatePhonewordUpdation(PhonewordInfoExt oldPhonewordInfoExt, PhonewordInfoExt newPhonewordInfoExt)
            throws ACMException {
    }

    /**
     * Reserved for future design
     * 
     * 
     */
    public UnifiedResourceCriteriaInfoExt setPhonewordPattern(UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo)
            throws ACMException {
        // clear default implementation
        return null;
    }

    /**
     * This method will handle the auto addition of attributes
     * 
     */
    public Map handlePhonewordAttributes(UnifiedResourceInfoExt unifiedResourceInfoExt,
            UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt) throws ACMException {
        // clear default implementation
        return null;
    }

    /**
     * This method will validate the phoneword name
     * 
     */
    public void validatePhoneword(PhonewordInfoExt phonewordInfoExt) throws ACMException {
    }
}
