package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.DateInfoExt;

/**
 * this class is used for getting data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) is
 * used when the class client (or a framework working on the client's behalf)
 * doesn't explicitly specify the data view that will be used as the return
 * value of the QL query.
 * returns sub internalDataTypes instead of "Data" fields
 * 
 */
public class TestLogicalDateTimeDBViewData {

    /**
     * this field holds DateInfoExt information.
     */
    private DateInfoExt dateInfoExt;

    /**
     * Default constructor.
     */
    public TestLogicalDateTimeDBViewData() {
    }

    /**
     * Stores the reference; null clears it, and the next get builds a new empty DateInfoExt.
     */
    public void setDateInfoExt(DateInfoExt dateInfoExt) {
        this.dateInfoExt = dateInfoExt;
    }

    public DateInfoExt getDateInfoExt() {
        // Never returns null; the instance made here is stored and reused.
        if (dateInfoExt == null) {
            dateInfoExt = new DateInfoExt();
        }
        return dateInfoExt;
    }

}
