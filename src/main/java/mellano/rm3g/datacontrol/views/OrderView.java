/*
 * Exposes an order entity's general attributes through one getter that may throw ACMException.
 */
package mellano.rm3g.datacontrol.views;

import mellano.acmarch.datacontrol.BasicEntityView;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.attributes.OrderGeneral;

public interface OrderView extends BasicEntityView
{
	public OrderGeneral getOrderGeneral() throws ACMException;
}
