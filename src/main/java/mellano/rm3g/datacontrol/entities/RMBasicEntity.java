/*
 * Base class for entities bound to an RMApplicationContext. It gives empty defaults for ID
 * assignment, loading and reset. Begin, commit and rollback are passed to the context's
 * transaction helper, with the entity itself as the transaction key.
 */
package mellano.rm3g.datacontrol.entities;

import mellano.acmarch.core.EntityIdentifier;
import mellano.acmarch.datacontrol.BasicEntity;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.utils.RMApplicationContext;

public abstract class RMBasicEntity extends BasicEntity {
	
	
	public RMBasicEntity(RMApplicationContext context) throws ACMException {
		super(context);
	}
	
	public RMBasicEntity(RMApplicationContext context, EntityIdentifier id) throws ACMException {
		super(context,id);
	}
	
	public RMApplicationContext getRMApplicationContext() {
		// The cast relies on the context being an RMApplicationContext, which is the only type the
		// constructors accept.
		return (RMApplicationContext) (getApplicationContext());
		
    }
	

	protected void setNewId() throws ACMException{
		
	}
	
	public void actualLoadEntityBasic() throws ACMException {
    }
    
    
    public void reset() throws ACMException {
    }
    
             
    public void resetAppContext(RMApplicationContext ctx) throws ACMException {
		// Detaches only when the given context is the same instance, compared by reference; any
		// other context leaves the entity unchanged.
		if(ctx==this.getApplicationContext())
			setApplicationContext(null);
    }
    
	/**
	 * Begin, commit and rollback all take their key from getTransactionKey, so overriding that
	 * method changes the key for all three together.
	 */
	public void beginTransaction() throws ACMException {
		this.getApplicationContext().getTransactionHelper().
			begin(this.getTransactionKey());
	}
	
	public void commit() throws ACMException {
		this.getApplicationContext().getTransactionHelper().
			commit(this.getTransactionKey());
	}
    
	public void rollback() throws ACMException {
		this.getApplicationContext().getTransactionHelper().
			rollback(this.getTransactionKey());
	}
    
	public Object getTransactionKey(){
		// The entity object itself is the key, so each entity instance is a separate transaction
		// scope in the helper.
		return this;
	}

}
