package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.LogicalDateInfoExt;

/**
 * Holder for one LogicalDateInfoExt. The getter never returns null: it creates and keeps an empty
 * instance on first read.
 */
@SuppressWarnings({"serial"})
public class LogicalDateDBViewData {
	private LogicalDateInfoExt logicalDateInfoExt;

	/**
	* Sets logicalDateInfoExt.
	* @param logicalDateInfoExt The value to assign to logicalDateInfoExt
	*/
	public void setLogicalDateInfoExt(LogicalDateInfoExt logicalDateInfoExt)  {
		this.logicalDateInfoExt = logicalDateInfoExt;
	}

	/**
	* Returns logicalDateInfoExt.
	* @return LogicalDateInfoExt
	*/
	public LogicalDateInfoExt getLogicalDateInfoExt()  {
		if (logicalDateInfoExt == null) {
			logicalDateInfoExt = new LogicalDateInfoExt();
		}
		return logicalDateInfoExt;
	}
}
