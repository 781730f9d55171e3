/*
 * Declares six parameterless operations on this BasicCoreObject subtype. Each returns an
 * InvocationResponse and declares RMException, and the interface fixes no order among them.
 */
package mellano.rm3g.customizationexits.coreobjects;

import mellano.acmarch.customization.BasicCoreObject;
import mellano.acmarch.persistency.datatypes.InvocationResponse;
import mellano.rm3g.exceptions.RMException;

public interface RM1RefreshAgentCoreObject extends BasicCoreObject 
{
 public InvocationResponse refreshAll() throws RMException;
 public InvocationResponse refreshReference() throws RMException;
 public InvocationResponse updateLogicalDate() throws RMException;
 public InvocationResponse refreshApplication() throws RMException;
 /**
  * Paired with unlockServer below, though nothing in this type enforces calling them in turn.
  */
 public InvocationResponse lockServer() throws RMException;
 public InvocationResponse unlockServer() throws RMException;
}
