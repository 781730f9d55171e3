/*
 * Business entity carrying one partition's info, with the partition's index as its id; the worker
 * reads the info to find that partition's requests.
 */
package mellano.rm3g.batch;

import mellano.acmarch.batch.BusinessEntity;
import mellano.rm3g.internaldatatypes.PartitionInfoExt;

public class RMRequestBE implements BusinessEntity
{
  private int mPartitionNumber = -1;
  private PartitionInfoExt partitionInfo = null;

  public RMRequestBE(PartitionInfoExt aPartitionInfo, int aPartitionNumber)
  {
    mPartitionNumber = aPartitionNumber;
    partitionInfo = aPartitionInfo;
  }

  public long getBEId()
  {
    return mPartitionNumber;
  }

  public PartitionInfoExt getPartitionInfo()
  {
    return partitionInfo;
  }

}
