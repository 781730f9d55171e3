package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

/**
 * Proxy for getResourceDetails. It validates the arguments, wraps them in internal Ext types, runs
 * the pre, error and post customization hooks around fc, returns a public clone of the result, and
 * maps failures to RM exceptions.
 */
public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject {
    private ApplManagerFC fc = null;

    public mellano.rm3g.interfaces.datatypes.ResourceDetailsData getResourceDetails(mellano.rm3g.interfaces.datatypes.AdminData adminData, mellano.rm3g.interfaces.datatypes.ResourceValueData resourceValue) throws mellano.rm3g.exceptions.RMException {
        logger().enter();
        if (ioLogger().isDebugEnabled()) {
            // When an argument is null, its declared type name is logged in place of its runtime
            // class.
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<adminData ( ").append((adminData != null) ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append(adminData).append("\n").append("\n<<<resourceValue ( ").append((resourceValue != null) ? resourceValue.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceValueData").append(") >>> \n").append(resourceValue).append("\n").toString());
        }
        try {
            // Mapping methods validations
            if ( adminData != null && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) ) {

                // adminData itself may be null. Only when it is present must its sessionId be set.
                String ObjFields[] = { "sessionId", "adminData" };
                throw new mellano.rm3g.exceptions.RMValidateException( mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, ObjFields );

            } // end if ( adminData != null )

            // resourceValue is mandatory, unlike adminData. It must also carry rscValue and,
            // checked below, rscType.
            if ( resourceValue == null ) {

                String ObjParam[] = { "mellano.rm3g.interfaces.datatypes.ResourceValueData", "resourceValue" };
                throw new mellano.rm3g.exceptions.RMValidateException( mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, ObjParam );
            } else if (  resourceValue.isRscValueNull() || resourceValue.isRscValueUnAssigned()  ) {

                String ObjFields[] = { "rscValue", "resourceValue" };
                throw new mellano.rm3g.exceptions.RMValidateException( mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, ObjFields );

            } // end if ( resourceValue != null )

            if ( resourceValue != null  ) {
                if  (  resourceValue.isRscTypeNull() || resourceValue.isRscTypeUnAssigned()  ) {

                    String ObjFields[] = { "rscType", "resourceValue" };
                    throw new mellano.rm3g.exceptions.RMValidateException( mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, ObjFields );
                } // end if ( resourceValue != null )
            }
            
            // This push is paired with the pop after wrapping. The second push, before the pre
            // hook, is paired with the pop in the finally block.
            pushCustomization();
            // complete not assign datatype fields
            if ( adminData != null )
                adminData.completeNotAssignedData();
            if ( resourceValue != null )
                resourceValue.completeNotAssignedData();

            mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null;
            mellano.rm3g.interfaces.datatypes.ResourceValueData resourceValueExt = null;
            try
            {
                // wrap a public datatype in its internal Ext counterpart
                if  (   adminData != null && !(adminData instanceof InternalDatatype)  )
                {

                    String TypeName = adminData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                    java.lang.reflect.Constructor ctor;
                    Class[] parameters = { adminData.getClass() };

                    // The internal class name is built from the runtime class's simple name plus
                    // "Ext". For example, an argument of class
                    // mellano.rm3g.interfaces.datatypes.AdminData leads to
                    // mellano.rm3g.internaldatatypes.AdminDataExt with a constructor taking
                    // AdminData. The parameter type is the runtime class, so a subclass needs its
                    // own matching Ext class and constructor.
                    ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters );

                    Object[] args = { adminData };
                    adminDataExt = ( mellano.rm3g.interfaces.datatypes.AdminData ) ctor.newInstance( args );
                }

                // An argument that is already internal is used as it is, without creating a new
                // Ext instance.
                if  (  adminData instanceof InternalDatatype  )
                {

                    adminDataExt = adminData;
                }

                // wrap a public datatype in its internal Ext counterpart
                if  (   resourceValue != null && !(resourceValue instanceof InternalDatatype)  )
                {

                    String TypeName = resourceValue.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                    java.lang.reflect.Constructor ctor;
                    Class[] parameters = { resourceValue.getClass() };

                    ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters );

                    Object[] args = { resourceValue };
                    resourceValueExt = ( mellano.rm3g.interfaces.datatypes.ResourceValueData ) ctor.newInstance( args );
                }

                if  (  resourceValue instanceof InternalDatatype  )
                {

                    resourceValueExt = resourceValue;
                }

            }
            catch  (  Exception e  )
            {

                // Any reflection failure, such as a missing Ext class or constructor, is reported
                // as GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS with the cause attached.
                logger().error( e );
                mellano.acmarch.exceptions.ArchApplicationException exc =
                    new mellano.acmarch.exceptions.ArchApplicationException( mellano.acmarch.exceptions.ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{ "Reflected Class" }, e );
                publishACMExceptionToBean( exc );
                formatMessage( exc );
                throw exc;
            }
            popCustomization();

            // set CustomizationKey           
            if  (   fc.hasDynamicCustomizationKey( "ApplManagerConv", "getResourceDetails" )  )
            {

                // The key is computed from the Ext arguments. With a null key the customization
                // context is left as it is. Otherwise this proxy is handed to the customization as
                // its core object.
                Object key = fc.getDynamicCustomizationKey( "ApplManagerConv", "getResourceDetails", new Object[]{ adminDataExt, resourceValueExt } );
                if  (  key != null  )
                {

                    setCustomizationContext( key );
                    getCustomizationContext().callCustomization( "setApplManagerConvCoreObject", new Object[]{ this } );
                }
            }

            pushCustomization();
            // The pre hook receives the same Ext objects that are passed to fc, so changes it
            // makes reach the flow-control call.
            getCustomizationContext().callCustomization( "apiPreApplManagerConvGetResourceDetails", new Object[]{ adminDataExt, resourceValueExt } );

            mellano.rm3g.interfaces.datatypes.ResourceDetailsData retValue = null;

            try
            {
                mellano.rm3g.interfaces.datatypes.ResourceDetailsData ret = (mellano.rm3g.interfaces.datatypes.ResourceDetailsData)fc.getResourceDetails((mellano.rm3g.internaldatatypes.AdminDataExt) adminDataExt, (mellano.rm3g.internaldatatypes.ResourceValueDataExt) resourceValueExt );

                if ( ret != null ){

                     // Callers get a public clone of the flow-control result, never the internal
                     // object. A null result stays null and is still handed to the post hook.
                     retValue = ( mellano.rm3g.interfaces.datatypes.ResourceDetailsData ) ret.cloneToPublic();

                } // end if ( ret != null )


            }

               catch (
mellano.rm3g.exceptions.RMException e) {
                    // In resubmit mode, an exception already marked resubmitable is always
                    // rewrapped as a RESOURCE-category JF1_RESUBMITABLE_ERROR. A non-resubmitable
                    // one is rewrapped only when ErrorUtils classifies it as resubmitable. Outside
                    // resubmit mode the original is rethrown.
                    RMException eWrapper = e;
                    if ( isResubmitModeEnabled() ) {
                        if ( !eWrapper.isResubmitable() )  {
                                if ( mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e) ) {
                                        eWrapper = (RMException) new RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                        eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                        eWrapper.setIsResubmitable(true);
                                }
                        }
                        else  {
                                eWrapper = (RMException) new RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                eWrapper.setIsResubmitable(true);
                        }

                    } // end if ( resubmitModeEnabled /

                                        // The error hook gets the original exception here, not
                                        // eWrapper, unlike the ACMException branch below.
                                        getCustomizationContext().callCustomization( "apiErrorApplManagerConvGetResourceDetails", new Object[]{ adminDataExt, resourceValueExt, e} );
                                        // This throw is still inside the outer try, so the
                                        // exception also passes through the outer catch blocks,
                                        // which repeat the resubmit check and then log, format and
                                        // publish it.
                                        throw eWrapper;
                } catch (mellano.acmarch.exceptions.ACMException e){
                                // Client-visible ACMExceptions become an RMValidateException that
                                // keeps their message repository and parameters. All others become
                                // an RMApplicationException.
                                RMException eWrapper;
                                if (e.isClientVisible()) {
                                    eWrapper = new mellano.rm3g.exceptions.RMValidateException(e.getMessageRepository(),
                                                                               e.getErrorParameters(),
                                                                               e);

                                } else {
                                    eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
                                }

                                if ( isResubmitModeEnabled() ) {
                                        if ( !eWrapper.isResubmitable() )  {

                                                if ( mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e) ) {

                                                        eWrapper = (mellano.rm3g.exceptions.RMException) new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                                eWrapper.setIsResubmitable(true);
                                                }
                                        }
                                        else  {

                                                eWrapper = (mellano.rm3g.exceptions.RMException) new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                                eWrapper.setIsResubmitable(true);
                                        }

                                    } // end if ( resubmitModeEnabled

                                        getCustomizationContext().callCustomization( "apiErrorApplManagerConvGetResourceDetails",
                                                                                new Object[]{ adminDataExt, resourceValueExt, eWrapper} );
                                        throw eWrapper;

                } catch (java.lang.RuntimeException e) {
                                        // Runtime exceptions from fc reach the error hook already
                                        // wrapped as RMApplicationException.
                                        mellano.rm3g.exceptions.RMApplicationException eRMApplicationException =
                                                new mellano.rm3g.exceptions.RMApplicationException(e);
                                        getCustomizationContext().callCustomization( "apiErrorApplManagerConvGetResourceDetails",
                                                                                new Object[]{ adminDataExt, resourceValueExt,
                                                                                eRMApplicationException} );
                                        throw eRMApplicationException;

                } // end catch  ( runtimeException ) 


            // execute the post customization code

            mellano.rm3g.interfaces.datatypes.ResourceDetailsData ret = ( mellano.rm3g.interfaces.datatypes.ResourceDetailsData ) getCustomizationContext().callCustomization( "apiPostApplManagerConvGetResourceDetails", new Object[]{ adminDataExt, resourceValueExt, retValue } );
            // A non-null result from the post hook replaces the flow-control result and is also
            // cloned to public. A null result keeps the existing one.
            if  (  ret != null  )
            {

                retValue = ( mellano.rm3g.interfaces.datatypes.ResourceDetailsData ) ret.cloneToPublic();
            }

            // end of post customization code

            // debug the return value
            if  (  ioLogger().isDebugEnabled()  )
            {

                ioLogger().debug( new StringBuffer().append( "The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.ResourceDetailsData >>>\n" ).append( retValue ).toString() );

            } // debug output

            // Exit is logged only on this success path. Exits by exception skip it.
            logger().exit();
            return( retValue );

        } catch (mellano.rm3g.exceptions.RMException e) {
                RMException eWrapper = e;
                if ( isResubmitModeEnabled() ) {
                        if ( !eWrapper.isResubmitable() )  {
                                // isResumbitableException may itself throw ACMException. It is
                                // only logged, and the original exception is rethrown unchanged.
                                try {
                                        if ( mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e) ) {
                                                eWrapper = (mellano.rm3g.exceptions.RMException) new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                        eWrapper.setIsResubmitable(true);
                                        }
                                } catch (mellano.acmarch.exceptions.ACMException acme){
                                        logger().error(acme);
                                }
                        }
                        else  {
                                eWrapper = (mellano.rm3g.exceptions.RMException) new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                eWrapper.setIsResubmitable(true);
                        }

                    } // end if ( resubmitModeEnabled /
                    // The original exception is logged, but the wrapper is what gets formatted,
                    // published and thrown.
                    logACMException(e);
                    formatMessage(eWrapper);
                    publishACMExceptionToBean(eWrapper);
                    throw eWrapper;

        }  catch (mellano.acmarch.exceptions.ACMException acme){
                        RMException eWrapper;
                        if (acme.isClientVisible()) {
                            eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(),
                                                                       acme.getErrorParameters(),
                                                                       acme);

                        } else {
                            eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
                        }

                        if ( isResubmitModeEnabled() ) {
                                if ( !eWrapper.isResubmitable() )  {

                                        try {
                                                if ( mellano.jf.fw.utils.ErrorUtils.isResumbitableException(acme) ) {

                                                        eWrapper = (mellano.rm3g.exceptions.RMException) new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                                eWrapper.setIsResubmitable(true);
                                                }

                                        } catch (mellano.acmarch.exceptions.ACMException e) {
                                                logger().error(e);
                                        }

                                }
                                else  {
                                        eWrapper = (mellano.rm3g.exceptions.RMException) new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                                        eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                        eWrapper.setIsResubmitable(true);
                                }

                            } // end if ( resubmitModeEnabled

                            logACMException(acme);
                            formatMessage(eWrapper);
                            publishACMExceptionToBean(eWrapper);
                            throw eWrapper;

        } // end catch  ( ACMException ) 

        catch (  java.lang.RuntimeException rte  )
        {
            logger().error( rte );
            mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException( rte );
            publishACMExceptionToBean( e );
            formatMessage( e );
            throw e;
        }
        // Throw the Java errors as they are
        catch ( java.lang.Error internalArchetypeException )
        {

            logger().fatal( internalArchetypeException );
            throw ( internalArchetypeException );

        }
        finally
        {
            // Runs on every exit, including the return above, and balances the push made before
            // the pre hook.
            popCustomization();

        } // end of try-catch

    } // end getResourceDetails
} // end ApplManagerConvProxy
