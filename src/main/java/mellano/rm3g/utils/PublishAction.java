/*
 * Callback contract that publishes a raw list of requests and may throw ACMException.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;

import java.util.List;

public interface PublishAction
{
	public void publish(List request) throws ACMException;
}
