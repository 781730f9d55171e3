/*
 * Exposes a package's component entities as an array of unified entity views.
 */
package mellano.rm3g.datacontrol.views;

import mellano.acmarch.datacontrol.BasicEntityView;
import mellano.acmarch.exceptions.ACMException;

public interface PackageView extends BasicEntityView
{
	public UnifiedEntityView[] getPackageComponents() throws ACMException;
}
