package mellano.rm3g.refdata;

import mellano.acmarch.exceptions.ACMException;

/**
 * The<code>Refreshable</code> provides the ability for a component to be
 * refreshed when called to.
 * The term refresh in this context should be interpreted by the implementer. It
 * refers to : refresh, reload, cache refresh etc. depending on "normally" the
 * usage of the Refreshable component.
 */
public interface Refreshable
{

 /**
  * Refresh all cached data
  * @throws <code>ACMException</code> - thrown to indicate a problem which
  *                occored during the refresh
  */
 public void refresh () throws ACMException ;
}
