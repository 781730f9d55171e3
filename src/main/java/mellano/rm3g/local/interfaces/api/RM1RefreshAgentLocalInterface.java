package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.acmarch.persistency.datatypes.InvocationResponse;
import mellano.rm3g.exceptions.RMException;

/*
 * This interface is used by the local client to define
 * the method "close, refreshAll, updateLogicalDate, refreshReference, refreshApplication, lockServer & unlockServer".
 */
public interface RM1RefreshAgentLocalInterface extends BasicLocalInterface {

    public void close() throws RMException;

    /**
     * None of these operations takes an argument. Each reports its result as an InvocationResponse
     * and its failures as RMException.
     */
    public InvocationResponse refreshAll() throws RMException;
    public InvocationResponse updateLogicalDate() throws RMException;  
    public InvocationResponse refreshReference() throws RMException;
    public InvocationResponse refreshApplication() throws RMException;
    public InvocationResponse lockServer() throws RMException;
    public InvocationResponse unlockServer() throws RMException;

}
