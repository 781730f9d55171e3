package mellano.rm3g.local.implementation;

import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.interfaces.datatypes.StatusDateData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.StatusDateDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Proxy for getResourcesByStsAndDate that validates inputs, converts them to internal types, runs
 * the pre, post and error customization hooks around the flow control call, and maps every failure
 * to an RMException.
 */
public class ApplManagerConvProxy extends BasicProxy
		implements
			ApplManagerConvLocalInterface,ApplManagerConvCoreObject
{

	private ApplManagerFC fc =null;

	/* (non-Javadoc)
	 * @see mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface#getResourcesByStsAndDate(mellano.rm3g.interfaces.datatypes.AdminData, mellano.rm3g.interfaces.datatypes.StatusDateData)
	 */
	public mellano.rm3g.interfaces.datatypes.ResourceInStockListData getResourcesByStsAndDate(
			mellano.rm3g.interfaces.datatypes.AdminData adminData ,mellano.rm3g.interfaces.datatypes.StatusDateData statusDateData )
			throws mellano.rm3g.exceptions.RMException
	{
		logger().enter();

		 // Checked first so the message is only built when debug output is enabled.
		 if( ioLogger().isDebugEnabled() )
		 {
		 	ioLogger().debug(
			new StringBuffer()
				.append( "The input parameters: " )
				.append( "\n\n<<<adminData ( " + ( adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData" ) + ") >>> \n" + adminData )
				.append( "\n" )
				.append( "\n<<<statusDateData ( " + ( statusDateData != null ? statusDateData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.StatusDateData" ) + ") >>> \n" + statusDateData )
				.append( "\n" )
			.toString() );
		}

		try
		{
			// adminData is optional, but when given it must carry a session id; statusDateData and
			// its status and date are mandatory.
			if ( adminData != null && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) )
			{
				String[] errorParams = new String[] { "sessionId", "adminData" };
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
					errorParams );
			}

			if ( statusDateData == null )
			{
				String[] params = new String[] { "mellano.rm3g.interfaces.datatypes.StatusDateData", "statusDateData" };
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
					params );
			}
			if ( statusDateData.isStatusNull() || statusDateData.isStatusUnAssigned() )
			{
				String[] errorParams = new String[] { "status", "statusDateData" };
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
					errorParams );
			}
			if ( statusDateData.isDateNull() || statusDateData.isDateUnAssigned() )
			{
				String[] errorParams = new String[] { "date", "statusDateData" };
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
					errorParams );
			}

			pushCustomization();
			if ( adminData != null ) adminData.completeNotAssignedData();
			if ( statusDateData != null ) statusDateData.completeNotAssignedData();

			// Wrap public datatypes in their internal "Ext" counterparts via reflection
		 	AdminData adminDataExt;
		 	StatusDateData statusDateDataExt;
		 	Constructor ctor = null;
			try
			{
				if( adminData != null && !(adminData instanceof InternalDatatype) )
				{
					// Derives the internal type from the runtime class's simple name, e.g.
					// a.b.AdminData becomes mellano.rm3g.internaldatatypes.AdminDataExt, whose
					// constructor must take exactly that runtime class.
					final String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring( TypeName.lastIndexOf( "." ) + 1 );
					Class[] parameters = {adminData.getClass()};
					ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = {adminData};
					adminDataExt = (AdminData)ctor.newInstance( args );
				}
				else
				{
					adminDataExt = null;
				}
				// Arguments that are already internal types are used as they are, and a null
				// argument stays null.
				if( adminData instanceof InternalDatatype )
				{
					adminDataExt = adminData;
				}
				if( statusDateData != null && !(statusDateData instanceof InternalDatatype) )
				{
					final String TypeName = statusDateData.getClass().getName();
					String shortTypeName = TypeName.substring( TypeName.lastIndexOf( "." ) + 1 );
					Class[] parameters = {statusDateData.getClass()};
					ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = {statusDateData};
					statusDateDataExt = (StatusDateData)ctor.newInstance( args );
				}
				else
				{
					statusDateDataExt = null;
				}
				if( statusDateData instanceof InternalDatatype )
				{
					statusDateDataExt = statusDateData;
				}
		    } catch (Exception e){

				logger().error(e);
				final ArchApplicationException exc = new ArchApplicationException(
							ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
							new String[] { "Reflected Class" }, e );
				publishACMExceptionToBean( exc );
				formatMessage( exc );
				throw exc;
			}

			// The customization pushed above is popped before the dynamic key lookup and pushed
			// again below, so the finally block's single pop balances the push at that point on
			// the normal path.
			popCustomization();
			// The key is chosen from the internal arguments, and a context is set only for a
			// non-null key; the proxy is then handed to the customization as its core object.
			boolean hasCustom = fc.hasDynamicCustomizationKey("ApplManagerConv", "getResourcesByStsAndDate");
			if (hasCustom)
			{
				Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getResourcesByStsAndDate", new Object[] {adminDataExt, statusDateDataExt});
				if (key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {this});
				}
			}
			pushCustomization();


			getCustomizationContext().callCustomization("apiPreApplManagerConvGetResourcesByStsAndDate", 
				new Object[] {adminDataExt, statusDateDataExt});
		    ResourceInStockListData retValue;
			try
			{
			    // Null arguments pass through the casts; a non-null result is converted to the
			    // public type before it is returned.
			    ResourceInStockListData ret = fc.getResourcesByStsAndDate ((AdminDataExt)adminDataExt, (StatusDateDataExt)statusDateDataExt);
                if(ret != null)
                {
				    retValue = (ResourceInStockListData)ret.cloneToPublic();
                }
                else
                {
                    retValue = null;
                }
			}
			catch ( RMException e )
			{
				RMException eWrapper = e;
				// In resubmit mode an exception already marked resubmitable is always rewrapped,
				// and one that is not is rewrapped only when ErrorUtils classifies it as
				// resubmitable.
				if ( isResubmitModeEnabled() )
				{
					if ( !eWrapper.isResubmitable() )
					{
						if ( ErrorUtils.isResumbitableException( e ) )
						{
							eWrapper = new RMApplicationException(
										ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
										e );
							eWrapper.setCategory( ACMErrorCategory.RESOURCE );
							eWrapper.setIsResubmitable( true );
						}
					}
					else
					{
						eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e );
						eWrapper.setCategory( ACMErrorCategory.RESOURCE );
						eWrapper.setIsResubmitable( true );
					}
				}
				// The error hook gets the original exception, not the wrapper that is thrown.
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourcesByStsAndDate", 
				  new Object[] {adminDataExt, statusDateDataExt, e});
				throw eWrapper;
			}
			catch ( mellano.acmarch.exceptions.ACMException e )
			{
				RMException eWrapper;
				// Client-visible errors keep their message repository and parameters as validation
				// errors; all others become generic application errors.
				if ( e.isClientVisible() )
				{
					eWrapper = new RMValidateException(
								e.getMessageRepository(),
								e.getErrorParameters(),
								e );
				}
				else
				{
					eWrapper = new RMApplicationException( e );
				}
				if ( isResubmitModeEnabled() )
				{
					if ( !eWrapper.isResubmitable() )
					{
						if ( ErrorUtils.isResumbitableException( e ) )
						{
							eWrapper = new RMApplicationException(
										ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
										e );
							eWrapper.setCategory( ACMErrorCategory.RESOURCE );
							eWrapper.setIsResubmitable( true );
						}
					}
					else
					{
						eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e );
						eWrapper.setCategory( ACMErrorCategory.RESOURCE );
						eWrapper.setIsResubmitable( true );
					}
				}
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourcesByStsAndDate", 
				  new Object[] {adminDataExt, statusDateDataExt, eWrapper});
				throw eWrapper;
			}
			catch ( RuntimeException e )
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourcesByStsAndDate", 
				  new Object[] {adminDataExt, statusDateDataExt, eRMApplicationException});
				throw eRMApplicationException;
			}


		    // The post hook may replace the result; a null from it keeps the flow control result,
		    // and a non-null one is converted to the public type.
		    ResourceInStockListData ret= (ResourceInStockListData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetResourcesByStsAndDate", 
		      new Object[] {adminDataExt, statusDateDataExt, retValue});

		    if(ret != null)
		    {

		    retValue = (ResourceInStockListData)ret.cloneToPublic();
		    }

		    if( ioLogger().isDebugEnabled() )
				{
					ioLogger().debug(
						new StringBuffer()
							.append( "The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.ResourceInStockListData >>>\n" )
							.append( retValue )
						.toString() );
			}

			logger().exit();
			return retValue;

		}
		catch ( RMException e )
		{
			RMException eWrapper = e;
			if ( isResubmitModeEnabled() )
			{
				if ( !eWrapper.isResubmitable() )
				{
					// If the classification itself fails, the failure is only logged and the
					// unwrapped exception is thrown.
					try
					{
						if ( ErrorUtils.isResumbitableException( e ) )
						{
							eWrapper = new RMApplicationException(
										ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
										e );
							eWrapper.setCategory( ACMErrorCategory.RESOURCE );
							eWrapper.setIsResubmitable( true );
						}
					}
					catch( ACMException acme )
					{
						logger().error( acme );
					}
				}
				else
				{
					eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e );
	  				eWrapper.setCategory( ACMErrorCategory.RESOURCE );
	  				eWrapper.setIsResubmitable( true );
				}
			}
			// The original exception is logged, while the wrapper is formatted and published.
			logACMException( e );
			formatMessage( eWrapper );
			publishACMExceptionToBean( eWrapper );
			throw eWrapper;
		}
		catch ( mellano.acmarch.exceptions.ACMException acme )
		{
			RMException eWrapper;
			if ( acme.isClientVisible() )
			{
				eWrapper = new RMValidateException(
							acme.getMessageRepository(),
							acme.getErrorParameters(),
							acme );
			}
			else
			{
				eWrapper = new RMApplicationException( acme );
			}
			if ( isResubmitModeEnabled() )
			{
				if ( !eWrapper.isResubmitable() )
				{
					try
					{
						if ( ErrorUtils.isResumbitableException( acme ) )
						{
							eWrapper = new RMApplicationException(
										ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
										acme );
							eWrapper.setCategory( ACMErrorCategory.RESOURCE );
							eWrapper.setIsResubmitable( true );
						}
					}
					catch( ACMException e )
					{
						logger().error( e );
					}
				}
				else
				{
					eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								acme );
	  				eWrapper.setCategory( ACMErrorCategory.RESOURCE );
	  				eWrapper.setIsResubmitable( true );
				}
			}
			logACMException( acme );
			formatMessage( eWrapper );
			publishACMExceptionToBean( eWrapper );
			throw eWrapper;
		}
		catch ( RuntimeException rte )
		{
			logger().error( rte );

			RMApplicationException e = new RMApplicationException( rte );
			publishACMExceptionToBean( e );
			formatMessage( e );
			throw e;
		}
		catch ( Error e )
		{
			// Errors are logged as fatal and rethrown without wrapping.
			logger().fatal( e );
			throw e;
		}
		finally
		{
			// Runs on every exit, including validation failures.
			popCustomization();
		}
	}

}
