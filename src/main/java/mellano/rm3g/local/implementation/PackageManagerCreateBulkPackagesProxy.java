package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.PackageManagerCreateBulkPackagesCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.PackageManagerCreateBulkPackagesFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.CreateBulkPackagesDataExt;
import mellano.rm3g.local.interfaces.api.PackageManagerCreateBulkPackagesLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Proxy class of PackageManagerCreateBulkPackages. 
 */
public class PackageManagerCreateBulkPackagesProxy extends BasicProxy 
        implements PackageManagerCreateBulkPackagesLocalInterface, PackageManagerCreateBulkPackagesCoreObject { 

    /**
     * Assigned only in the constructor, which otherwise throws, so it is never null on a
     * constructed proxy.
     */
    private PackageManagerCreateBulkPackagesFC fc = null;

    /**
     * autoSetName false keeps whatever customization context the base constructor set up; true
     * switches it to the flow name from getFlowName().
     */
    public PackageManagerCreateBulkPackagesProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
        super(applicationContext);
        logger().enter();
        
        try {
            if (autoSetName) {
                // Configure this proxy to use the flow name by default.
                setCustomizationContext(getFlowName());
            }
            
            // Push the customization before creating the flow controller.
            pushCustomization();

            // The flow controller is created while the customization is pushed, and the finally
            // block pops it on every path, including a failure here.
            fc = new PackageManagerCreateBulkPackagesFC((RMApplicationContext) applicationContext);
            
            // Call the customization to set the CO data into the customization context.
            getCustomizationContext().callCustomization("setPackageManagerCreateBulkPackagesCoreObject", new Object[] { this });
        }
        catch (RMException e) 
        {
            // Log, format and publish the exception.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
        
            // Re-throw the exception.
            throw e;
        }
        catch (ACMException acme) 
        {
            RMException eWrapper;
    
            // A client-visible exception becomes an RMValidateException with the same message
            // repository and parameters. Otherwise the cause is kept inside an
            // RMApplicationException.
            if (acme.isClientVisible()) 
            {
                // If the exception is an ACM exception and it was set to be client
                // visible then create an exception of type RMValidateException
                // and copy all the properties to the new exception.
    
                eWrapper = new RMValidateException(
                                     acme.getMessageRepository(), 
                                     acme.getErrorParameters(),
                                     acme);
            }
            else
            {
                // Else create an exception of type RMApplicationException and
                // copy all the properties to the new exception.
    
                eWrapper = new RMApplicationException(acme);
            }
    
            // Log, format and publish the exception.
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
        
            // Re-throw the exception.
            throw eWrapper;
        }
        catch (RuntimeException rte) 
        {
            // Log the exception and create a RMException for the proxy to throw.
            logger().error(rte);
            // Runtime failures are surfaced to callers as the checked RMApplicationException.
            RMApplicationException e = new RMApplicationException(rte);
            
            // Format and publish the exception.
            publishACMExceptionToBean(e);
            formatMessage(e);
        
            // Re-throw the exception.
            throw e;
        } 
        catch (Error e) 
        {
            // Log the exception.
            logger().fatal(e);
        
            // Re-throw the exception.
            throw e;
        }
        finally
        {
            // Runs on success and on every failure path, so the push above is always undone.
            popCustomization();
        }
        // Reached only when construction succeeds.
        logger().exit();
    }

    /**
     * Returns the name of the flow.
     *
     * @return the flow name
     */
    protected String getFlowName() {
        // Used as the customization context when the proxy is built with autoSetName true.
        return "PackageManagerCreateBulkPackages";
    }

    /**
     * @return an implementor of the api interface.
     */
    public Object getImplementor()
    {
        // Returns the flow controller itself, not this proxy.
        return fc;
    }


    /**
     * Cleanup method
     * @throws RMException 
     */ 
    public void close() 
        throws RMException {

        // Log that the method has been entered.
        logger().enter();
        
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: \n").append("None").toString());            
        }

        try {

            //for dynamic customization key
            if (fc.hasDynamicCustomizationKey("PackageManagerCreateBulkPackages", "close")){
                Object key = fc.getDynamicCustomizationKey("PackageManagerCreateBulkPackages", "close", new Object[]{});
                if (key != null) {
                    // Switch the customization context to the dynamic key.
                    setCustomizationContext(key);

                    // Call the customization to set the CO data into the customization context.
                    getCustomizationContext().callCustomization("setPackageManagerCreateBulkPackagesCoreObject", new Object[] { this });
                }
            }


            pushCustomization();

            // Pre hook, execution and post hook run in that order. The post hook is skipped when
            // the call fails.
            getCustomizationContext().callCustomization("apiPrePackageManagerCreateBulkPackagesClose", new Object[]{});


             try 
             {
                 // ++++++++++++++++ EXECUTION ++++++++++++++++
                    fc.close();
                 // +++++++++++++++ END EXECUTION +++++++++++++++
             }
             catch (RMException e) 
             {
                 // An RMException reaches the hook as is. Other exceptions reach it already
                 // wrapped.
                 getCustomizationContext().callCustomization("apiErrorPackageManagerCreateBulkPackagesClose", new Object[]{e});
                 throw e;
             }
             catch (ACMException e) 
             {
                 RMException eWrapper;
           
                // Client-visible errors become RMValidateException, keeping the message repository
                // and parameters. All others become RMApplicationException.
                if (e.isClientVisible()) 
                {
                    // If the exception is an ACM exception and it was set to be client
                    // visible then create an exception of type RMValidateException
                    // and copy all the properties to the new exception.
     
                    eWrapper = new RMValidateException(
                                     e.getMessageRepository(), 
                                     e.getErrorParameters(),
                                     e);
                }
                else
                {
                    // Else create an exception of type RMApplicationException and
                    // copy all the properties to the new exception.
     
                    eWrapper = new RMApplicationException(e);
                }
           
               getCustomizationContext().callCustomization("apiErrorPackageManagerCreateBulkPackagesClose", 
                                                           new Object[]{eWrapper});
               throw eWrapper;
            }
             catch (RuntimeException e)
             {
               RMApplicationException eRMApplicationException = new RMApplicationException(e);
               getCustomizationContext().callCustomization("apiErrorPackageManagerCreateBulkPackagesClose", 
                                                           new Object[]{eRMApplicationException});
               throw eRMApplicationException;
             }

            getCustomizationContext().callCustomization("apiPostPackageManagerCreateBulkPackagesClose", new Object[]{});


            // Log that the method has been exited.
            logger().exit();
        }
        catch (RMException e)
        {
            // Log, format and publish the exception.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);

            // Re-throw the exception.
            throw e;
        }
        catch (ACMException acme)
        {
            RMException eWrapper;
    
            if (acme.isClientVisible())
            {
                // If the exception is an ACM exception and it was set to be client
                // visible then create an exception of type RMValidateException
                // and copy all the properties to the new exception.
    
                eWrapper = new RMValidateException(
                                                   acme.getMessageRepository(),
                                                   acme.getErrorParameters(),
                                                   acme);
            }
            else
            {
                // Else create an exception of type RMApplicationException and
                // copy all the properties to the new exception.
    
                eWrapper = new RMApplicationException(acme);
            }
    
            // Log, format and publish the exception.
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
    
            // Re-throw the exception.
            throw eWrapper;
        }
        catch (RuntimeException rte)
        {
            // Log the exception and create an RMException for the proxy to throw.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
    
            // Format and publish the exception.
            publishACMExceptionToBean(e);
            formatMessage(e);
    
            // Re-throw the exception.
            throw e;
        }
        catch (Error e)
        {
            // Log the exception.
            logger().fatal(e);
    
            // Re-throw the exception.
            throw e;
        }
        finally
        {
            popCustomization();
        }
    }

    /**
     * Creates the bulk packages
     * @return the public copy of the processed quantity data
     * @throws RMException 
     */ 
    public QuantityProcessedData createBulkPackages(AdminData adminData, CreateBulkPackagesData bulkPackageData) 
        throws RMException {

        // Log that the method has been entered.
        logger().enter();
        
        // Guarded so the parameter dump is only built when debug output is enabled.
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: ")
                                .append("\n\n<<<").append("adminData").append(" ( ")
                                .append(adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")
                                .append(") >>> \n").append(String.valueOf(adminData)).append("\n")
                                .append("\n<<<").append("bulkPackageData").append(" ( ")
                                .append(bulkPackageData != null ? bulkPackageData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData")
                                .append(") >>> \n").append(String.valueOf(bulkPackageData)).append("\n")
                                .toString());            
        }

        try {
        pushCustomization();

        // +++++++++++++++++++++++
        // Begin api input validation.
        // +++++++++++++++++++++++

        if((adminData != null) && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
        {
            String[] errorParams = { "sessionId",   "adminData" };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        // bulkPackageData is mandatory, along with its packageType and quantity.
        if(bulkPackageData == null)
        {
            String[] params = { "mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData", "bulkPackageData" };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
        }
        if(bulkPackageData.isPackageTypeNull() || bulkPackageData.isPackageTypeUnAssigned())
        {
            String[] errorParams = { "packageType",   "bulkPackageData" };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        if(bulkPackageData.isQuantityNull() || bulkPackageData.isQuantityUnAssigned())
        {
            String[] errorParams = { "quantity",   "bulkPackageData" };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }

        // +++++++++++++++++++++++
        // End api input validation.
        // +++++++++++++++++++++++
 
        // Runs only after the mandatory-field checks, so those checks see the fields as the caller
        // set them.
        if (adminData!=null) {
            adminData.completeNotAssignedData();
        }
        if (bulkPackageData!=null) {
            bulkPackageData.completeNotAssignedData();
        }

        AdminData adminDataExt = null;
        CreateBulkPackagesData bulkPackageDataExt = null;

        //Construct the corresponding DataType Ext type for the Public DataTypes received.
        try
        {
            if(adminData != null && !(adminData instanceof InternalDatatype))
            {
                // Maps the runtime class to a same-named class with an Ext suffix, e.g.
                // mellano.rm3g.interfaces.datatypes.AdminData gives
                // mellano.rm3g.internaldatatypes.AdminDataExt. For a class with no package,
                // lastIndexOf returns -1 and the whole name is used.
                String TypeName = adminData.getClass().getName();
                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1 );

                // The constructor is looked up for the exact runtime class, so the Ext class needs
                // a constructor taking that class.
                Class[] parameters = {adminData.getClass()};
                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);

                Object[] args = {adminData};
                adminDataExt = (AdminData)ctor.newInstance(args);
            }

            // An argument that is already internal is passed through unchanged. A null adminData
            // leaves adminDataExt null, and the flow controller receives null.
            if(adminData instanceof InternalDatatype)
                adminDataExt = adminData;

            if(bulkPackageData != null && !(bulkPackageData instanceof InternalDatatype))
            {
                String TypeName = bulkPackageData.getClass().getName();
                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1 );

                Class[] parameters = {bulkPackageData.getClass()};
                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);

                Object[] args = {bulkPackageData};
                bulkPackageDataExt = (CreateBulkPackagesData)ctor.newInstance(args);
            }

            if(bulkPackageData instanceof InternalDatatype)
                bulkPackageDataExt = bulkPackageData;

        } catch(Exception e)
        {
            logger().error(e);
            ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                                                                    new String[] { "Reflected Class" }, e);
            publishACMExceptionToBean(exc);
            formatMessage(exc);
            throw exc;
        }

        // Pops the customization pushed for validation and conversion, so that a context switched
        // by the dynamic key below is the one pushed at the next step. The finally block pops that
        // second push.
        popCustomization();

        //for dynamic customization key
        if (fc.hasDynamicCustomizationKey("PackageManagerCreateBulkPackages", "createBulkPackages")){
            // The dynamic key is computed from the converted Ext arguments, not from the caller's
            // objects.
            Object key = fc.getDynamicCustomizationKey("PackageManagerCreateBulkPackages", "createBulkPackages", new Object[]{adminDataExt, bulkPackageDataExt});
            if (key != null) {
                // Switch the customization context to the dynamic key.
                setCustomizationContext(key);

                // Call the customization to set the CO data into the customization context.
                getCustomizationContext().callCustomization("setPackageManagerCreateBulkPackagesCoreObject", new Object[] { this });
            }
        }


        // This push pairs with the popCustomization in the finally block.
        pushCustomization();

        QuantityProcessedData retValue = null;

        getCustomizationContext().callCustomization("apiPrePackageManagerCreateBulkPackagesCreateBulkPackages", new Object[]{adminDataExt, bulkPackageDataExt});


         try 
         {
             // ++++++++++++++++ EXECUTION ++++++++++++++++
                QuantityProcessedData ret = fc.createBulkPackages((AdminDataExt)adminDataExt, (CreateBulkPackagesDataExt)bulkPackageDataExt);
                // The caller and the post hook only ever see a public copy. A null result stays
                // null.
                if(ret != null)
                    retValue = ret.cloneToPublic();
             // +++++++++++++++ END EXECUTION +++++++++++++++
         }
         catch (RMException e)
          {
              RMException eWrapper = e;
              // With resubmit mode on, the exception is always rethrown as a resubmitable RESOURCE
              // error. This happens when it was already resubmitable, or when ErrorUtils
              // classifies it so. With the mode off, it passes through unchanged.
              if (isResubmitModeEnabled())
              {
                  if ( ! eWrapper.isResubmitable())
                  {
                      // If this check throws an ACMException, the error hook below is skipped and
                      // the outer ACMException handler takes over.
                      if (ErrorUtils.isResumbitableException(e))
                      {
                          eWrapper = new RMApplicationException((ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR),e);
                          eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                          eWrapper.setIsResubmitable(true);
                      }
                  }
                  else
                  {
                      eWrapper = new RMApplicationException((ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR),e);
                      eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                      eWrapper.setIsResubmitable(true);
                  }
              }
              // The error hook receives the original exception, while the caller receives
              // eWrapper.
              getCustomizationContext().callCustomization("apiErrorPackageManagerCreateBulkPackagesCreateBulkPackages", 
                                                          new Object[]{adminDataExt, bulkPackageDataExt, e});
              throw eWrapper;
           }
          catch (ACMException e)
          {
              RMException eWrapper;
            if (e.isClientVisible())
            {
                eWrapper = new RMValidateException(
                                e.getMessageRepository(),
                                e.getErrorParameters(),
                                e);
            } else {
                // Else create an exception of type RMApplicationException and
                // copy all the properties to the new exception.
                eWrapper = new RMApplicationException(e);
            }
           
           if (isResubmitModeEnabled())
           {
               if ( ! eWrapper.isResubmitable())
               {
                   if (ErrorUtils.isResumbitableException(e))
                   {
                       eWrapper = new RMApplicationException((ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR),e);
                       eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                       eWrapper.setIsResubmitable(true);
                   }
               }
               else
               {
                   eWrapper = new RMApplicationException((ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR),e);
                   eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                   eWrapper.setIsResubmitable(true);
               }
           }

           // Here, unlike the RMException branch, the hook receives the wrapped exception.
           getCustomizationContext().callCustomization("apiErrorPackageManagerCreateBulkPackagesCreateBulkPackages", 
                                                        new Object[]{adminDataExt, bulkPackageDataExt, eWrapper});
           throw eWrapper;
         }
         catch (RuntimeException e)
         {
           RMApplicationException eRMApplicationException = new RMApplicationException(e);
           getCustomizationContext().callCustomization("apiErrorPackageManagerCreateBulkPackagesCreateBulkPackages", 
                                                       new Object[]{adminDataExt, bulkPackageDataExt, eRMApplicationException});
           throw eRMApplicationException;
         }

        // The post hook receives the public copy and may replace it. A non-null return is cloned
        // again and used instead; null keeps the earlier value. A return of any other type fails
        // the cast.
        QuantityProcessedData ret = (QuantityProcessedData)getCustomizationContext().callCustomization("apiPostPackageManagerCreateBulkPackagesCreateBulkPackages", new Object[]{adminDataExt, bulkPackageDataExt, retValue});

        if(ret != null)
            retValue = ret.cloneToPublic();

        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer()
                             .append("The return value: \n\n<<< ")
                             .append("mellano.rm3g.interfaces.datatypes.QuantityProcessedData")
                             .append(" >>>\n")
                             .append(String.valueOf(retValue))
                             .toString());            
        }
            // Log that the method has been exited.
            logger().exit();
  
            // Return the result.
            return retValue;
        }
        catch (RMException e) 
        {
           RMException eWrapper = e;
           if (isResubmitModeEnabled())
           {
               // An exception already marked resubmitable by the inner handler is wrapped once
               // more here.
               if ( ! eWrapper.isResubmitable())
               {
                   try
                   {
                       // A failure of the classification check is only logged, and the unconverted
                       // eWrapper is still thrown.
                       if (ErrorUtils.isResumbitableException(e))
                       {
                           eWrapper = new RMApplicationException((ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR),e);
                           eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                           eWrapper.setIsResubmitable(true);
                       }
                   }
                   catch (ACMException acme)
                   {
                       logger().error(acme);
                   }
               }
               else
               {
                   eWrapper = new RMApplicationException((ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR),e);
                   eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                   eWrapper.setIsResubmitable(true);
               }
           }

            // Log, format and publish the exception.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);

            // Re-throw the exception.
            throw eWrapper;
        }
        catch (ACMException acme) 
        {
            RMException eWrapper;

            if (acme.isClientVisible()) 
            {
                // If the exception is an ACM exception and it was set to be client
                // visible then create an exception of type RMValidateException
                // and copy all the properties to the new exception.

                eWrapper = new RMValidateException(
                                     acme.getMessageRepository(), 
                                     acme.getErrorParameters(),
                                     acme);
            }
            else
            {
                // Else create an exception of type RMApplicationException and
                // copy all the properties to the new exception.

                eWrapper = new RMApplicationException(acme);
            }
           if (isResubmitModeEnabled())
           {
               if ( ! eWrapper.isResubmitable())
               {
                   try
                   {
                       if (ErrorUtils.isResumbitableException(acme))
                       {
                           eWrapper = new RMApplicationException((ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR),acme);
                           eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                           eWrapper.setIsResubmitable(true);
                       }
                   }
                   catch (ACMException e)
                   {
                       logger().error(e);
                   }
               }
               else
               {
                   eWrapper = new RMApplicationException((ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR),acme);
                   eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                   eWrapper.setIsResubmitable(true);
               }
           }
            // Log, format and publish the exception.
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
        
            // Re-throw the exception.
            throw eWrapper;
        }
        catch (RuntimeException rte) 
        {
            // Log the exception and create an RMException for the proxy to throw.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            
            // Format and publish the exception.
            publishACMExceptionToBean(e);
            formatMessage(e);
        
            // Re-throw the exception.
            throw e;
        } 
        catch (Error e) 
        {
            // Log the exception.
            logger().fatal(e);
        
            // Re-throw the exception.
            throw e;
        }
        finally
        {
            popCustomization();
        }
    }
}
