/*
 * Holds one logical date record as a persistence item built with the BasicPMData.PMItem
 * constructor. Unlike its neighbours, it takes no application context.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.internaldatatypes.LogicalDateInfoExt;

public class PMLogicalDateData {

    private BasicPMData.PMItem logicalDatePMItem = null;

	public LogicalDateInfoExt getLogicalDateInfoExt() throws ACMException {
        // An unset item reads as null instead of failing.
        if (logicalDatePMItem == null) {
            return null;
        }
		return (LogicalDateInfoExt)logicalDatePMItem.getData();
	}

	public void setLogicalDateInfoExt(LogicalDateInfoExt logicalDateInfoExt) throws ACMException {
        logicalDatePMItem = new BasicPMData.PMItem(logicalDateInfoExt);
	}


}
