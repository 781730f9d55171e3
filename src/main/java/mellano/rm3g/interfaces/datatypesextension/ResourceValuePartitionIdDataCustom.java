/*
 * Lets ResourceValuePartitionIdData instances sort by comparing their getRscValue results; any
 * other argument type makes the cast throw ClassCastException.
 */
package mellano.rm3g.interfaces.datatypesextension;

import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData;

/**
 * ResourceValuePartitionIdData ordered by its resource value.
 */
public class ResourceValuePartitionIdDataCustom
    extends ResourceValuePartitionIdData implements Comparable {


  public int compareTo(Object cmprObj) {
    ResourceValuePartitionIdData custObj = (ResourceValuePartitionIdData) cmprObj;

    return getRscValue().compareTo(custObj.getRscValue());

  }
}
