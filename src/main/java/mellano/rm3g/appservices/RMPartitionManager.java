package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.PartitionInfoExt;
import mellano.rm3g.internaldatatypes.PartitionRangeInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMEnvironment;

/**
 * Enables to get distribute entities to physical partitions
 * the partitioning information is held in partitionsArray
 */
public class RMPartitionManager {
	// default number of partitions
	// the partitioning of data is splitted to 2 dimensions : type key and value Key
	private static int DEFAULT_PHISYCAL_PARTITION_NUM = 1;
	private static final int DEFAULT_PARTITION_SIZE = 1;

	
    static {
		// Runs once on first use of the class, so the table is built before any static method can
		// read it.
		init();
    }


	/**
	 * holds for each partition key the partition's range
	 */
	private static PartitionInfoExt[] partitionsArray;
	
	
	/**
	 * holds the number of entities per partition for typeKey and ValueKey respectively
	 */
	private static int entitiesTypeKeyPerPartition;
	private static int entitiesValueKeyPerPartition;

	/**
	 * holds actual partition numbers for typeKey and ValueKey respectively 
	 */
	private static int actualTypeKeyPartitions;
	private static int actualValueKeyPartitions;
	/**
	 * prepare partitions data
	 */
	private static void init() {
		int virtualTypeKeyPartitions = 0;
		int virtualValueKeyPartitions = 0;
		try {
			virtualTypeKeyPartitions = RMEnvironment.getInstance().getRm1ResourcePartitionTypeKey();
			actualTypeKeyPartitions = RMEnvironment.getInstance().getRm1ActualResourcePartitionTypeKey();
			virtualValueKeyPartitions = RMEnvironment.getInstance().getRm1ResourcePartitionValueKey();
			actualValueKeyPartitions = RMEnvironment.getInstance().getRm1ActualResourcePartitionValueKey();
			// Division rounded up: 8 virtual over 2 actual partitions gives 4 entities per partition,
			// 10 over 3 gives 4, so the actual partitions cover every virtual one.
			// Zero actual partitions throws ArithmeticException, which the ACMException catch does
			// not handle.
			entitiesTypeKeyPerPartition = (virtualTypeKeyPartitions + actualTypeKeyPartitions - 1) / actualTypeKeyPartitions;
			entitiesValueKeyPerPartition = (virtualValueKeyPartitions + actualValueKeyPartitions - 1) / actualValueKeyPartitions;
		} catch (ACMException e) {
			// A failed read replaces any values already assigned with the defaults: one partition
			// per dimension, each covering only 0..0.
			initDefaultValues();
		}
		buildPartitionsArray(actualTypeKeyPartitions, actualValueKeyPartitions);

	}
	/**
	 * instantiate partition default values in any issues
	 */
	private static void initDefaultValues() {
		//init with defaults
		entitiesTypeKeyPerPartition = DEFAULT_PARTITION_SIZE;
		entitiesValueKeyPerPartition = DEFAULT_PARTITION_SIZE;
		actualTypeKeyPartitions = DEFAULT_PHISYCAL_PARTITION_NUM;
		actualValueKeyPartitions = DEFAULT_PHISYCAL_PARTITION_NUM;
	}
	/**
	 * build the partition array having the correct ranges for each
	 * partition in either dimension (TypeKey or ValueKey). Each partition 
	 * has an extra dimension = key which is calculated as type-partition * number-of-actual-value-key-partitions + value-partition
	 * @param actualTypeKeyPartitions
	 * @param actualValueKeyPartitions
	 */
	private static void buildPartitionsArray(int actualTypeKeyPartitions, int actualValueKeyPartitions) {
		// Entry index is typeIndex * actualValueKeyPartitions + valueIndex. With 2 type and 3
		// value partitions there are 6 entries, and type 1, value 2 sits at index 5.
		partitionsArray = new PartitionInfoExt[actualTypeKeyPartitions * actualValueKeyPartitions];
		for (int typeKeyPartitionIndex = 0; typeKeyPartitionIndex < actualTypeKeyPartitions; typeKeyPartitionIndex++) {
			//calc array location according to current type-partition
			int arrayLocation = typeKeyPartitionIndex * actualValueKeyPartitions;
			// setup the current typeKey Partition only once (per iteration)
			PartitionRangeInfoExt typeKeyPartition = createPartitionRangeInfoExt(
					typeKeyPartitionIndex * entitiesTypeKeyPerPartition, entitiesTypeKeyPerPartition - 1);
			
			for (int valueKeyPartitionIndex = 0; valueKeyPartitionIndex < actualValueKeyPartitions; valueKeyPartitionIndex++) {
				partitionsArray[arrayLocation] = new PartitionInfoExt();
				partitionsArray[arrayLocation].setPartitionTypeKey(typeKeyPartition);
				// The key is the array index as text, which is what lets getPartitionInfoExtByKey
				// parse it straight back.
				partitionsArray[arrayLocation].setPartitionKey(Integer.toString(arrayLocation));
				arrayLocation++;
			}
		}
		// each valueKey range is created once and shared by all
		// type-partitions, because it does not depend on the type-partition.
		for (int valueKeyIndex = 0; valueKeyIndex < actualValueKeyPartitions; valueKeyIndex++) {
			// Value ranges are filled only in this second pass. Both passes must run before the
			// entries are complete, since the printouts read both ranges.
			int from = valueKeyIndex * entitiesValueKeyPerPartition;
			PartitionRangeInfoExt valueKeyPartition = createPartitionRangeInfoExt(
					from, entitiesValueKeyPerPartition - 1);
			// calculate array location according to valueKeyIndex and number of value-key partitions
			for (int typeKeyPartitionIndex = 0; typeKeyPartitionIndex < actualTypeKeyPartitions; typeKeyPartitionIndex++) {
				// Same index formula as the first pass, so each entry receives the value range of
				// its own column.
				int arrayLocation = typeKeyPartitionIndex * actualValueKeyPartitions + valueKeyIndex;
				partitionsArray[arrayLocation].setPartitionValueKey(valueKeyPartition);
			}
		}
	}

	/**
	 * @param from
	 * @param gap
	 * @return PartitionRangeInfoExt 
	 * 			holding the range according to input
	 */
	private static PartitionRangeInfoExt createPartitionRangeInfoExt(int from, int gap) {
		PartitionRangeInfoExt partitionRangeInfoExt = new PartitionRangeInfoExt();
		partitionRangeInfoExt.setFrom(from);
		// The bound is inclusive: from 4 with gap 3 gives 4..7, so callers pass size minus one as
		// gap.
		partitionRangeInfoExt.setTo(from + gap);
		return partitionRangeInfoExt;
	}

	/**
	 * get the PartitionInfoExt according to the given partition key
	 * @param key
	 * @return the partition stored under the key
	 */
	public static PartitionInfoExt getPartitionInfoExtByKey(String key) {
		// The key must be a decimal index inside the array; otherwise parsing or indexing throws.
		return partitionsArray[Integer.parseInt(key)];
	}
	
	/**
	 * @param rmEntityId
	 * @return the key holding the given entity id info.
	 * this partition key is used when accessing the DAO persistency layer
	 * it enables to learn the data storage partitioning scheme
	 */
	public static String getPartitionKeyAccordingToEntity(RMEntityIdInfoExt rmEntityId) {
		// get type-key-partition index according to the given partition type id
		int arrayLocation = (rmEntityId.getPartitionTypeId() / entitiesTypeKeyPerPartition) * actualValueKeyPartitions;
		//update the arrayLocation to the only valueKey partition
		arrayLocation += (rmEntityId.getPartitionId() / entitiesValueKeyPerPartition);
		// get the key of the partition at the computed location
		return partitionsArray[arrayLocation].getPartitionKey();
		
	}
	/**
	 * for diagnose print out
	 * @return String representation of the initial data for partitioning
	 */
	public static String initialDataToString() {
		StringBuffer str = new StringBuffer();
		str.append("entitiesTypeKeyPerPartition ");
		str.append(entitiesTypeKeyPerPartition);
		str.append("\n");
		str.append("entitiesValueKeyPerPartition ");
		str.append(entitiesValueKeyPerPartition);
		str.append("\n");
		str.append("actualTypeKeyPartitions ");	
		str.append(actualTypeKeyPartitions);
		str.append("actualValueKeyPartitions ");	
		str.append(actualValueKeyPartitions);
		str.append("\n");
		return str.toString(); 
	}
	/**
	 * for diagnose print out
	 * @return String representation of the Partition array
	 */
	public static String partitionsToString() {
		StringBuffer str = new StringBuffer();
		for (int i = 0; i < partitionsArray.length; i++){
			str.append(partitionsArray[i].getPartitionKey());
			str.append("\t");
			str.append(partitionsArray[i].getPartitionTypeKey().getFrom());
			str.append(",");
			str.append(partitionsArray[i].getPartitionTypeKey().getTo());
			str.append("\t");	
			str.append(partitionsArray[i].getPartitionValueKey().getFrom());
			str.append(",");
			str.append(partitionsArray[i].getPartitionValueKey().getTo());
			str.append("\n");
		}
		return str.toString(); 
	}	
	
    /**
     * The partitionsArray.
     *
     * @return   the partitionsArray.
     */
    public static PartitionInfoExt[] getPartitionsArray() {
        // Returns the live table itself, so changes to its entries affect every later lookup.
        return partitionsArray;
    }

}
