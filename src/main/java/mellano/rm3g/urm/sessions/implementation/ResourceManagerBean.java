/*
 * Forwards resource operations to proxies from the ProxyFactory singleton: bulk and single
 * activity invocation, attribute updates, fetching resources for an activity and assigning
 * categories. Each operation uses its own local interface and factory method. Each method creates
 * an ApplicationContext, builds its proxy from it and delegates. It then closes the proxy and the
 * context in that order, ignoring close failures. RMException is rethrown unchanged and
 * ACMException is wrapped in RMApplicationException; no state is kept between calls.
 */
package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceActData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.interfaces.datatypes.UpdateResourceAttrData;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.ResourceManagerAssignResourceCategoriesLocalInterface;
import mellano.rm3g.local.interfaces.api.ResourceManagerGetResourceForActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.ResourceManagerInvokeBulkResourceActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.ResourceManagerInvokeResourceActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.ResourceManagerUpdateResourceAttributesLocalInterface;

/**
 * Holds no fields; unlike RefDataManagerBean, each operation here obtains a different proxy type,
 * so a new operation following this pattern needs its own factory method too.
 */
public class ResourceManagerBean extends RMStatelessSessionBean {

	public QuantityProcessedData invokeBulkResourceActivity( AdminData adminData, InvokeResourceBulkActData rscBulkAct) throws RMException {
		

		ResourceManagerInvokeBulkResourceActivityLocalInterface proxy = null;
		ApplicationContext applicationContext = null;
		
		try{
			applicationContext = createApplicationContext();
			proxy = ProxyFactory.getInstance().createResourceManagerInvokeBulkResourceActivityProxy( applicationContext);

			// Returns the QuantityProcessedData from the bulk proxy as is; the finally block runs
			// after the value has been computed.
			return proxy.invokeBulkResourceActivity( adminData, rscBulkAct);
		}
		catch( RMException eRMException){
			throw eRMException;
		}
		catch( ACMException acme){
		  throw new RMApplicationException( acme);
		}
		finally{
		  try{
			  // Null when createApplicationContext or the factory threw before the assignment, in
			  // which case there is nothing to close.
			  if( proxy != null){
				  proxy.close();
			  }
		  }
		  catch( Exception e) {}
		  // A separate try so the context is still closed when closing the proxy throws.
		  try{
			  if( applicationContext != null){
				  applicationContext.close();
			  }
		  }
		  catch( Exception e) {}
		}
	}
	
	/**
	 * Returns nothing, so success is signalled only by the absence of an exception.
	 */
	public void updateResourceAttributes( AdminData adminData, UpdateResourceAttrData resourceAttrData) throws RMException {
		
		ResourceManagerUpdateResourceAttributesLocalInterface proxy = null;
		ApplicationContext applicationContext = null;
		
		try{
			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createResourceManagerUpdateResourceAttributesProxy( applicationContext);
	
			proxy.updateResourceAttributes( adminData, resourceAttrData);
		}
		catch( RMException eRMException){
			throw eRMException;
		}
		catch(ACMException acme) {
		  throw new RMApplicationException( acme);
		}
		finally{
		  try{
			  if( proxy != null){
				  proxy.close();
			  }
		  }
		  catch( Exception e) {}
		  try{
			  if( applicationContext != null){
				  applicationContext.close();
			  }
		  }
		  catch( Exception e) {}
		}
	}
	

	public ResourceInStockListData getResourceForActivity( AdminData adminData, InvokeResourceBulkActData rscBulkAct) throws RMException {
		
		ResourceManagerGetResourceForActivityLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try{
			applicationContext = createApplicationContext();
			proxy = ProxyFactory.getInstance().createResourceManagerGetResourceForActivityProxy( applicationContext);
			
			// Takes the same InvokeResourceBulkActData as invokeBulkResourceActivity but goes
			// through a separate proxy, returning ResourceInStockListData instead of
			// QuantityProcessedData.
			return proxy.getResourceForActivity( adminData, rscBulkAct);
		}
		catch(RMException eRMException) {
			throw eRMException;
		}
		catch(ACMException acme) {
		  throw new RMApplicationException( acme);
		}
		finally{
		  try{
			  if( proxy != null){
				  proxy.close();
			  }
		  }
		  catch( Exception e) {}
		  try{
			  if( applicationContext != null){
				  applicationContext.close();
			  }
		  }
		  catch( Exception e) {}
		}
	}

	public CategoryValueData[] assignResourceCategories( AdminData adminData, ResourceValueData rscValue) throws RMException {
		
		ResourceManagerAssignResourceCategoriesLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try{
			applicationContext = createApplicationContext();
			proxy = ProxyFactory.getInstance().createResourceManagerAssignResourceCategoriesProxy( applicationContext);
			
			// Returns the CategoryValueData array from the category-assignment proxy for the given
			// ResourceValueData.
			return proxy.assignResourceCategories( adminData, rscValue);
		}
		catch( RMException eRMException) {
		  throw eRMException;
		}
		catch(ACMException acme) {
		  throw new RMApplicationException( acme);
		}
		finally{
		  try{
			  if( proxy != null){
				  proxy.close();
			  }
		  }
		  catch( Exception e) {}
		  try{
			  if( applicationContext != null){
				  applicationContext.close();
			  }
		  }
		  catch( Exception e) {}
		}
	}
	

	/**
	 * Takes InvokeResourceActData rather than the bulk type and, like updateResourceAttributes,
	 * returns nothing, so failure is visible only as an exception.
	 */
	public void invokeResourceActivity( AdminData adminData, InvokeResourceActData invRscAct) throws RMException {
		
		ResourceManagerInvokeResourceActivityLocalInterface proxy = null;
		ApplicationContext applicationContext = null;
		
		try{
			applicationContext = createApplicationContext();
			proxy = ProxyFactory.getInstance().createResourceManagerInvokeResourceActivityProxy( applicationContext);
			
			proxy.invokeResourceActivity( adminData, invRscAct);
		}
		catch( RMException eRMException){
			throw eRMException;
		}
		catch( ACMException acme){
		  throw new RMApplicationException( acme);
		}
		finally{
		  try{
			  if( proxy != null){
				  proxy.close();
			  }
		  }
		  catch( Exception e) {}
		  try{
			  if( applicationContext != null){
				  applicationContext.close();
			  }
		  }
		  catch( Exception e) {}
		}
	}
}
