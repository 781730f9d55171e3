package mellano.rm3g.customizationexits.nonflow.handlers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointHandler;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;

import java.util.Map;

/**
 * Exit point for phoneword naming, validation and attributes. The validation methods return void,
 * so they can only reject input by throwing ACMException.
 */
public interface PhonewordCustomization extends IExitPointHandler {

    /**
     * This method will process the phoneword name and return the processed name
     */
    public String handlePhonewordNameCase(String inputPhonewordName) throws ACMException;

    /**
     * This methods will validate whether the phoneword update activity can be performed or not
     */
    public void validatePhonewordUpdation(PhonewordInfoExt oldPhonewordInfoExt, PhonewordInfoExt newPhonewordInfoExt)
            throws ACMException;

    /**
     * Reserved for future design
     */
    public UnifiedResourceCriteriaInfoExt setPhonewordPattern(UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo)
            throws ACMException;

    /**
     * This method will handle the auto addition of attributes
     */
    public Map handlePhonewordAttributes(UnifiedResourceInfoExt unifiedResourceInfoExt,
            UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt) throws ACMException;

    /**
     * This method will validate the phoneword name
     */
    public void validatePhoneword(PhonewordInfoExt phonewordInfoExt) throws ACMException;
}
