package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.customizationexits.utils.RMCustomizationUtils;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourceRangeDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;

/**
 * Builds lists of numeric or IPv4 resource ids from a from/to range and an optional quantity, and
 * checks ranges and addresses.
 */
public final class CustomizationServicesHelper {

    /**
     * This separator is used both when parsing addresses and when formatting them.
     */
    private static final char IPv4_SEPARATOR = '.';


    /**
     * This operation for entity type of numeric (phone numbers, SSN and VIN) :
     * According to ResourceRangeDataExt fromRscValue, toRscValue and quantity,
     * create a list of RMEntityIdInfoExt which is the entity ID/addresses for
     * this range Note: If at the end not enough resources were created, the list
     * will contain the maximum number of resources received from the toRscValue
     * to the fromRscValue
     *
     * @param resourceRange          comprises the fromResource and toResource values
     * @param resourceRangeQuantity  number of resources to allocate
     * @param customizationUtils     Reference of RMCustomizationUtils
     * @return RMEntityIdInfoExt[]  - list of RMEntityIdInfoExt
     * @exception ACMException   An exception
     */
    public static RMEntityIdInfoExt[] createDescendingRangeOfResourceForNumeric(
        UnifiedResourceRangeInfoExt resourceRange,
        final Integer resourceRangeQuantity,
        final RMCustomizationUtils customizationUtils) throws ACMException {

        customizationUtils.getCommonUtils().logger().enter();

        // The count is computed first, because it also checks that the bounds are present and in
        // order.
        int numOfResourcesToCreate = (int) getNumOfDescendingResourcesToCreate(resourceRange, resourceRangeQuantity,
            customizationUtils, false);

        // A zero count returns null rather than an empty array, and callers must handle that. A
        // negative count means the range was invalid and is thrown below.
        if (numOfResourcesToCreate == 0) //nothing to do
        {
            customizationUtils.getCommonUtils().logger().debug(
                "createDescendingRangeOfResourceForNumeric: @@@ Error: numOfResourcesToCreate == 0, nothing to do !!");
            return null;
        } else {
            if (numOfResourcesToCreate < 0) {

                customizationUtils.getCommonUtils().logger().debug("createRangeOfResourcesForIP: @@@ Error: (numOfResourcesToCreate < 0), FromValue: " +
                    (resourceRange.getFromValue() != null ? resourceRange.getFromValue().toString() : "null") +
                    ", ToValue: " +
                    (resourceRange.getToValue() != null ? resourceRange.getToValue().toString() : "null") +
                    ", quantity:" + (resourceRangeQuantity != null ? ("" + resourceRangeQuantity.intValue()) : "null"));

                throw new RMValidateException(ErrorMessages.INVALID_INVALID_RANGE, new Object[]{
                    (resourceRange.getFromValue()),
                    (resourceRange.getToValue()), new Integer(numOfResourcesToCreate)
                });
            }
        }

        RMEntityIdInfoExt[] resourcesArray = new RMEntityIdInfoExt[numOfResourcesToCreate];

        // Output width comes from the to value, so leading zeros are kept. For to "00120" the
        // items are "00120", "00119", and so on.
        int valuePatternSize = resourceRange.getToValue().getValue().length();

        StringBuffer basicString = new StringBuffer();
        for (int i = 0; i < valuePatternSize; i++) {
            basicString.append("0");
        }

        long valueIndex = Long.parseLong(resourceRange.getToValue().getValue());
        int arrayItemIndx = 0;
        String currResource = null;

        while (arrayItemIndx < numOfResourcesToCreate) {
            resourcesArray[arrayItemIndx] = new RMEntityIdInfoExt();
            currResource = String.valueOf(valueIndex);

            // Left-pads the decimal value with zeros up to the width of the to value.
            resourcesArray[arrayItemIndx].setValue(basicString.substring(0, (valuePatternSize - currResource.length())) + currResource);
            // Every item takes its type from the from value and its pool from the from value, even
            // though counting starts at to.
            resourcesArray[arrayItemIndx].setType(resourceRange.getFromValueExt().getType());
            resourcesArray[arrayItemIndx].setPoolId(resourceRange.getFromValue().getPoolId());

            arrayItemIndx++;
            valueIndex--;

        }

        customizationUtils.getCommonUtils().logger().exit();

        return resourcesArray;
    }

    /**
     * This operation for entity type of numeric (phone numbers, SSN and VIN) :
     * According to ResourceRangeDataExt fromRscValue, toRscValue and quantity,
     * create a list of RMEntityIdInfoExt which is the entity ID/addresses for
     * this range Note: If at the end not enough resources were created, the list
     * will contain the maximum number of resources received from the fromRscValue
     * to the toRscValue
     *
     * @param resourceRange          comprises the fromResource and toResource values
     * @param quantity               number of resources to allocate
	 * @param customizationUtils
	 *            Reference of RMCustomizationUtils 
	 * @return RMEntityIdInfoExt[] - list of RMEntityIdInfoExt
	 * @exception ACMException
	 *                An exception
     */
    public static RMEntityIdInfoExt[] createRangeOfResourceForNumeric(
        UnifiedResourceRangeInfoExt resourceRange,
        final Integer quantity,
        final RMCustomizationUtils customizationUtils) throws ACMException {

        customizationUtils.getCommonUtils().logger().enter();

        // Output width comes from the from value, so leading zeros are kept. For from "0099" the
        // items are "0099", "0100", and so on.
        int valuePatternSize = resourceRange.getFromValue().getValue().length();
        StringBuffer basicString = new StringBuffer();

        for (int i = 0; i < valuePatternSize; i++) {
            basicString.append("0");
        }

        int numOfResourcesToCreate = (int) getNumOfResourcesToCreate(resourceRange, quantity,
            customizationUtils, false);

        // A zero count returns null rather than an empty array. A negative count is thrown below.
        if (numOfResourcesToCreate == 0) //nothing to do
        {
            customizationUtils.getCommonUtils().logger().debug(
                "createRangeOfResourceForNumeric: @@@ Error: numOfResourcesToCreate == 0, nothing to do !!");
            return null;
        } else {
            if (numOfResourcesToCreate < 0) {

                customizationUtils.getCommonUtils().logger().debug("createRangeOfResourcesForIP: @@@ Error: (numOfResourcesToCreate < 0), FromValue: " +
                    (resourceRange.getFromValue() != null ? resourceRange.getFromValue().toString() : "null") +
                    ", ToValue: " +
                    (resourceRange.getToValue() != null ? resourceRange.getToValue().toString() : "null") +
                    ", quantity:" + (quantity != null ? ("" + quantity.intValue()) : "null"));

                throw new RMValidateException(ErrorMessages.INVALID_INVALID_RANGE,
                    new Object[]{(resourceRange.getFromValue()),
                                 (resourceRange.getToValue()), new Integer(numOfResourcesToCreate)
                    });
            }
        }

        RMEntityIdInfoExt[] resourcesArray = new RMEntityIdInfoExt[numOfResourcesToCreate];

        long valueIndx = Long.parseLong(resourceRange.getFromValue().getValue());
        int arrayItemIndx = 0;

        while (arrayItemIndx < numOfResourcesToCreate) {
            resourcesArray[arrayItemIndx] = new RMEntityIdInfoExt();
            String currResource = String.valueOf(valueIndx);

            resourcesArray[arrayItemIndx].setValue(basicString.substring(0,
                Math.max(0, valuePatternSize - currResource.length())) + currResource);

            resourcesArray[arrayItemIndx].setType(resourceRange.getFromValueExt().getType());
            resourcesArray[arrayItemIndx].setPoolId(resourceRange.getFromValue().getPoolId());

            arrayItemIndx++;
            valueIndx++;

        }

        customizationUtils.getCommonUtils().logger().exit();
        return resourcesArray;
    }


    /**
     * A null value counts as numeric, and so does an empty string. Any non-digit character makes
     * the result FALSE.
     */
    public static Boolean isNumeric(final String value) {
        if (value == null) {
            return Boolean.TRUE;
        }
        char[] patternChar = value.toCharArray();
        for (int i = 0; i < patternChar.length; i++) {
            if (!Character.isDigit(patternChar[i])) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Both values must parse as long. A non-numeric value throws NumberFormatException before the
     * range check runs.
     */
    public static void checkRangeValidityForNumric(final ResourceRangeDataExt range)
        throws ACMException {
        checkRangeValidity(Long.parseLong(range.getFromRscValue().getRscValue()), Long.parseLong(range.getToRscValue().getRscValue()));
    }

    /**
     * Verifies if the string contains suitable values for each IPv4 segment at
     * each segment location and separation handling
     *
     * @param rmEntityIdInfo
     * @throws ACMException
     */
    public static void isValidIPV4(final RMEntityIdInfoExt rmEntityIdInfo, final RMCustomizationUtils customizationUtils)
        throws ACMException {

        customizationUtils.getCommonUtils().logger().enter();

        boolean IPIsValid = true;
        String ipValue = rmEntityIdInfo.getValue();
        if ((ipValue == null) || (ipValue.length() != 15)) {
            IPIsValid = false;
        } else {
            int ipSegment = 0;
            while (ipSegment < 4) {
                String oneSegment = ipValue.substring(((ipSegment * 4)), (ipSegment * 4)
                    + 3);
                if (isNumeric(oneSegment) == Boolean.FALSE) {
                    IPIsValid = false;
                    break;
                } else {
                    int oneSegmentVal = 0;
                    try {
                        oneSegmentVal = Integer.parseInt(oneSegment);
                    }
                    catch (NumberFormatException nfe) {
                        IPIsValid = false;
                        break;
                    }
                    // Three digits can reach 999, so this range check rejects values such as
                    // "256"; a negative value cannot get past isNumeric.
                    if ((oneSegmentVal < 0) || (oneSegmentVal > 255)) {
                        IPIsValid = false;
                        break;
                    } else {
                        // A dot is required after the first three segments only; the last segment
                        // ends the 15-character string.
                        if ((ipSegment != (4 - 1))
                            && (ipValue.charAt((ipSegment * 4) + 3) != IPv4_SEPARATOR)) {
                            IPIsValid = false;
                            break;
                        }
                    }
                }
                ipSegment++;
            }
        }

        if (IPIsValid == false) {
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_IP_ADDRESS,
                new Object[]{(ipValue)});
        }

    	customizationUtils.getCommonUtils().logger().exit();
    }

    public static void checkRangeValidityForIP(final ResourceRangeDataExt range)
        throws ACMException {
        checkRangeValidity(ip2Long(range.getFromRscValue().getRscValue()), ip2Long(range.getToRscValue().getRscValue()));
    }

    /**
     * Transfers from String ip address of four IPv4 segments to long of 32 bit
     *
     * @param s
     */
    public static long ip2Long(final String s) {
        long IP = 0;
        char[] data = s.toCharArray();
        for (int i = 0; i < data.length; i++) {
            int b = 0;
            char c = data[i];
            while (c != IPv4_SEPARATOR) {
                b = (b * 10) + c - '0';
                i++;
                if (i >= data.length) {
                    break;
                }
                c = data[i];
            }
            IP = (IP << 8) + b;
        }
        return IP;
    }

    /**
     * Transfers from long of 32 bit ip address of four IPv4 segments to string
     *
     * @param ip
     */
    public static String long2IPString(final long ip) {
        StringBuffer buf = new StringBuffer();
        addIPSegment(buf, ((ip >> 24) & 0xff));
        buf.append(IPv4_SEPARATOR);
        addIPSegment(buf, ((ip >> 16) & 0xff));
        buf.append(IPv4_SEPARATOR);
        addIPSegment(buf, ((ip >> 8) & 0xff));
        buf.append(IPv4_SEPARATOR);
        addIPSegment(buf, (ip & 0xff));
        return buf.toString();
    }

    /**
     * This operation for entity type of IPv4 : According to ResourceRangeDataExt
     * fromRscValue, toRscValue and quantity, create a list of RMEntityIdInfoExt
     * which is the entity ID/addresses for this range Note: If at the end not
     * enough resources were created, the list will contain the maximum number of
     * resources received from the toRscValue to the fromRscValue
     *
     * @param resourceRange        Reference of ResourceRangeDataExt
     * @param resourceRangeQuantity
     * @param customizationUtils   Reference of RMCustomizationUtils
     * @return RMEntityIdInfoExt[] - list of RMEntityIdInfoExt
     * @throws ACMException An exception
     */
    public static RMEntityIdInfoExt[] createDescendingRangeOfResourcesForIP(
        UnifiedResourceRangeInfoExt resourceRange,
        final Integer resourceRangeQuantity,
        final RMCustomizationUtils customizationUtils)
        throws ACMException {

        customizationUtils.getCommonUtils().logger().enter();

        int numOfResourcesToCreate = (int) getNumOfDescendingResourcesToCreate(resourceRange, resourceRangeQuantity,
            customizationUtils, true);

        // A zero count returns null rather than an empty array. A negative count is thrown below.
        if (numOfResourcesToCreate == 0) {    //nothing to do

            customizationUtils.getCommonUtils().logger().debug(
                "createDescendingRangeOfResourcesForIP: @@@ Error: numOfResourcesToCreate == 0, nothing to do !!");
            return null;

        } else {
            if (numOfResourcesToCreate < 0) {

                customizationUtils.getCommonUtils().logger().debug("createRangeOfResourcesForIP: @@@ Error: (numOfResourcesToCreate < 0), FromValue: " +
                    (resourceRange.getFromValue() != null ? resourceRange.getFromValue().toString() : "null") +
                    ", ToValue: " +
                    (resourceRange.getToValue() != null ? resourceRange.getToValue().toString() : "null") +
                    ", quantity:" +

                    (resourceRangeQuantity != null ? ("" + resourceRangeQuantity.intValue()) : "null"));

                throw new RMValidateException(ErrorMessages.INVALID_INVALID_RANGE, new Object[]{
                    (resourceRange.getFromValue()),
                    (resourceRange.getToValue()),
                    new Integer(numOfResourcesToCreate)
                });
            }
        }

        RMEntityIdInfoExt[] resourcesArray = new RMEntityIdInfoExt[numOfResourcesToCreate];

        // The starting address is validated before it is parsed. ip2Long does no format checking
        // of its own.
        isValidIPV4(resourceRange.getToValueExt(), customizationUtils);

        long valueIndx = ip2Long(resourceRange.getToValue().getValue());
        int arrayItemIndx = 0;

        String resource = null;

        while (arrayItemIndx < numOfResourcesToCreate) {
            resourcesArray[arrayItemIndx] = new RMEntityIdInfoExt();

            resource = long2IPString(valueIndx);
            resourcesArray[arrayItemIndx].setValue(resource);
            resourcesArray[arrayItemIndx].setType(resourceRange.getFromValueExt().getType());
            resourcesArray[arrayItemIndx].setPoolId(resourceRange.getFromValue().getPoolId());

            arrayItemIndx++;
            valueIndx--;
        }

        customizationUtils.getCommonUtils().logger().exit();
        return resourcesArray;
    }


    /**
     * This operation for entity type of IPv4 : According to ResourceRangeDataExt
     * fromRscValue, toRscValue and quantity, create a list of RMEntityIdInfoExt
     * which is the entity ID/addresses for this range Note: If at the end not
     * enough resources were created, the list will contain the maximum number of
     * resources received from the fromRscValue to the toRscValue
     *
     * @param resourceRange          Reference of ResourceRangeDataExt
     * @param resourceRangeQuantity
	 * @param customizationUtils
	 *            Reference of RMCustomizationUtils 
	 * @return RMEntityIdInfoExt[] - list of RMEntityIdInfoExt
	 * @exception ACMException
	 *                An exception
     */
    public static RMEntityIdInfoExt[] createRangeOfResourcesForIP(
        UnifiedResourceRangeInfoExt resourceRange,
        final Integer resourceRangeQuantity,
        final RMCustomizationUtils customizationUtils)
        throws ACMException {

        customizationUtils.getCommonUtils().logger().enter();

        long numOfResourcesToCreate = getNumOfResourcesToCreate(resourceRange, resourceRangeQuantity, customizationUtils, true);

        // A zero count returns null rather than an empty array. A negative count is thrown below.
        if (numOfResourcesToCreate == 0) {    //nothing to do

            customizationUtils.getCommonUtils().logger().debug(
                "createRangeOfResourcesForIP: @@@ Error: numOfResourcesToCreate == 0, nothing to do !!");
            return null;

        } else {
            if (numOfResourcesToCreate < 0) {

                customizationUtils.getCommonUtils().logger().debug("createRangeOfResourcesForIP: @@@ Error: (numOfResourcesToCreate < 0), FromValue: " +
                    (resourceRange.getFromValue() != null ? resourceRange.getFromValue().toString() : "null") +
                    ", ToValue: " +
                    (resourceRange.getToValue() != null ? resourceRange.getToValue().toString() : "null") +
                    ", quantity:" +

                    (resourceRangeQuantity != null ? ("" + resourceRangeQuantity.intValue()) : "null"));

                throw new RMValidateException(ErrorMessages.INVALID_INVALID_RANGE, new Object[]{
                    (resourceRange.getFromValue()),
                    (resourceRange.getToValue()),
                    new Long(numOfResourcesToCreate)
                });
            }
        }

        RMEntityIdInfoExt[] resourcesArray = new RMEntityIdInfoExt[(int) numOfResourcesToCreate];

        // The starting address is validated before it is parsed. ip2Long does no format checking
        // of its own.
        isValidIPV4(resourceRange.getFromValueExt(), customizationUtils);

        long valueIndx = ip2Long(resourceRange.getFromValue().getValue());
        int arrayItemIndx = 0;

        while (arrayItemIndx < numOfResourcesToCreate) {
            resourcesArray[arrayItemIndx] = new RMEntityIdInfoExt();

            String resource = long2IPString(valueIndx);
            resourcesArray[arrayItemIndx].setValue(resource);
            resourcesArray[arrayItemIndx].setType(resourceRange.getFromValueExt().getType());
            resourcesArray[arrayItemIndx].setPoolId(resourceRange.getFromValue().getPoolId());

            arrayItemIndx++;
            valueIndx++;
        }

        customizationUtils.getCommonUtils().logger().exit();
        return resourcesArray;
    }

    //Helpers
    private static void addIPSegment(final StringBuffer buf, final long ipSegmentValue) {
        // Pads every segment to three digits, so the output has the 15-character form that
        // isValidIPV4 accepts; 10 becomes "010" and 5 becomes "005".
        if (ipSegmentValue < 10) {
            buf.append("00");
        } else {
            if (ipSegmentValue < 100) {
                buf.append("0");
            }
        }
        buf.append(ipSegmentValue);
    }

    public static void populatePartitionIdfromValue(final RMEntityIdInfoExt entityId, final RMCustomizationUtils customizationUtils) {
        customizationUtils.getCommonUtils().logger().enter();

        int valueuser = 0;
        int maxCalculatedLength = 0;
        try {
            // If the property cannot be read, the error is only logged and maxCalculatedLength
            // keeps its initial value.
            maxCalculatedLength = RMEnvironment.getInstance().getValueMaxCalculatedLengthForPartition();
        }
        catch (ACMException exp) {
        	customizationUtils.getCommonUtils().logger().debug("failed to call property method: " +
                "RMEnvironment.getValueMaxCalculatedLengthForPartition()");
        }

        String valueStr = entityId.getValue();
        if (valueStr == null) {
        	customizationUtils.getCommonUtils().logger().debug("populatePartitionIdfromValue: value is missing.");
            return;
        }

        // Only the last maxCalculatedLength characters are used, so values that share that suffix
        // get the same partition id.
        if (valueStr.length() > maxCalculatedLength) {
            valueStr = valueStr.substring(valueStr.length() - maxCalculatedLength);
        }

        char[] valueByChar = valueStr.toCharArray();

        int sizeArray = valueByChar.length;
        for (int i = 0; i < sizeArray; i++) {
            // the multiply is in order to make diffrentiation between long string values of same set of non repeating chars
            valueuser += (byte) valueByChar[i] * (i + 1);
        }
        entityId.setPartitionId(valueuser);

    	customizationUtils.getCommonUtils().logger().exit();
    }

    /**
     * Calculate the number of resources to create inside a range, counting
     * down from toValue, where fromValue <= toValue based on fromValue,
     * toValue and quantity.
     *
     * @param resourceRange          comprises the fromResource and toResource values
     * @param resourceRangeQuantity  number of resources to allocate
     * @param isIP                   isIPV4
     * @return A long which is number of resources that can be created inside a range
     * @exception ACMException An exception
     */
    private static long getNumOfDescendingResourcesToCreate(
        final UnifiedResourceRangeInfoExt resourceRange,
        final Integer resourceRangeQuantity,
        final RMCustomizationUtils customizationUtils,
        final boolean isIP) throws ACMException {

        customizationUtils.getCommonUtils().logger().enter();

        if (DOMAINrmid.isNull(resourceRange.getToValue().getValue()) || DOMAINrmid.isEmpty(resourceRange.getToValue().getValue())) {
            customizationUtils.getCommonUtils().logger().debug(
                "getNumOfDescendingResourcesToCreate: @@@ Error: invalid range, from: " +
                resourceRange.getFromValue() + ", to:" + resourceRange.getToValue() + ", quantity: " +
            (resourceRangeQuantity == null ? "null" : ("" + resourceRangeQuantity.intValue())));

            // -1 is the shared marker for an invalid range. The callers turn any negative count
            // into an RMValidateException.
            return -1;
        }

        long to = 0;
        if (!isIP) {
            to = Long.parseLong(resourceRange.getToValue().getValue());
        } else {
            to = ip2Long(resourceRange.getToValue().getValue());
        }

        long numOfResourcesToCreate = 0;
        if (!DOMAINrmid.isNull(resourceRange.getFromValue().getValue()) && !DOMAINrmid.isEmpty(resourceRange.getFromValue().getValue())) {
            long from = 0;
            if (!isIP) {
                from = Long.parseLong(resourceRange.getFromValue().getValue());
            } else {
                // Only the from address is checked here; createDescendingRangeOfResourcesForIP
                // checks the to address after the count is known.
                isValidIPV4(resourceRange.getFromValueExt(), customizationUtils);
                from = ip2Long(resourceRange.getFromValue().getValue());
            }

            // Inclusive count: from 100 to 104 gives 5. A result of zero or less means to is below
            // from, and -1 is returned.
            long resNumByRangeGap = to - from + 1;

            if (resNumByRangeGap <= 0) {
                customizationUtils.getCommonUtils().logger().debug(
                    "getNumOfDescendingResourcesToCreate: @@@ Error: resourceRange.getToValue() < resourceRange.getFromValue()");
                return -1;
            }


            if (isValidInteger(resourceRangeQuantity) == false) {
                numOfResourcesToCreate = resNumByRangeGap;
            } else {
                int resNumByQuantity = resourceRangeQuantity.intValue();
                // A quantity larger than the range is cut to the range size. With from 100, to 104
                // and quantity 10, five resources are produced.
                numOfResourcesToCreate = (resNumByQuantity <= resNumByRangeGap) ?
                                         resNumByQuantity : resNumByRangeGap;
            }
        } else {
            // With no from value the range has no lower bound. The quantity alone sets the count,
            // counting down from to, so a valid quantity is required.
            if (isValidInteger(resourceRangeQuantity) == false) {
                ///this should not be treated here - no range and no range_quantity
                customizationUtils.getCommonUtils().logger().debug(
                    "getNumOfDescendingResourcesToCreate: @@@ Error: invalid range, from: " +
                    resourceRange.getFromValue() + ", to:" +
                    resourceRange.getToValue() + ", quantity: " +
                    (resourceRangeQuantity == null ? "null" : ("" + resourceRangeQuantity.intValue())));
                return -1;
            }

            numOfResourcesToCreate = resourceRangeQuantity.intValue();
        }
        customizationUtils.getCommonUtils().logger().exit();
        return numOfResourcesToCreate;
    }

    /**
     * Calculate the number of resources to create inside a range, where fromValue
     * <= toValue based on fromValue, toValue and quantity.
     *
     * @param resourceRange          comprises the fromResource and toResource values
     * @param resourceRangeQuantity  number of resources to allocate
     * @param isIP                   isIPV4
     * @return A long which is number of resources that can be created inside a range
     * @exception ACMException An exception
     */
    private static long getNumOfResourcesToCreate(
        final UnifiedResourceRangeInfoExt resourceRange,
        final Integer resourceRangeQuantity,
        final RMCustomizationUtils customizationUtils,
        final boolean isIP) throws ACMException {

        customizationUtils.getCommonUtils().logger().enter();

        long numOfResourcesToCreate = 0;
        long from = 0;

        if (!isIP) {
            from = Long.parseLong(resourceRange.getFromValue().getValue());
        } else {
            from = ip2Long(resourceRange.getFromValue().getValue());
        }

        // With no to value the range has no upper bound. The quantity alone sets the count,
        // counting up from from, so a valid quantity is required.
        if (resourceRange.getToValue() == null
            || DOMAINrmid.isNull(resourceRange.getToValue().getValue())
            || DOMAINrmid.isEmpty(resourceRange.getToValue().getValue())) {
            if (isValidInteger(resourceRangeQuantity) == false) {
                ///this will be not treated here - no range and no range_quantity
                customizationUtils.getCommonUtils().logger().debug(
                    "createRangeOfResourceForNumeric: @@@ Error: invalid range, from: " +
                    resourceRange.getFromValue() + ", to:" + resourceRange.getToValue() + ", quantity: " +
                (resourceRangeQuantity == null ? "null" : ("" + resourceRangeQuantity.intValue())));

                return -1;
            }
            numOfResourcesToCreate = resourceRangeQuantity.intValue();
        } else {
            long to = 0;
            if (!isIP) {
                to = Long.parseLong(resourceRange.getToValue().getValue());
            } else {
                // Only the to address is checked here; createRangeOfResourcesForIP checks the from
                // address after the count is known.
                isValidIPV4(resourceRange.getToValueExt(), customizationUtils);
                to = ip2Long(resourceRange.getToValue().getValue());
            }

            long resNumByRangeGap = to - from + 1;
            if (resNumByRangeGap <= 0) {

                customizationUtils.getCommonUtils().logger().debug(
                    "createRangeOfResourceForNumeric: @@@ Error: resourceRange.getToValue() < resourceRange.getFromValue()");
                return -1;
            }


            if (isValidInteger(resourceRangeQuantity) == false) {
                numOfResourcesToCreate = resNumByRangeGap;
            } else {
                int resNumByQuantity = resourceRangeQuantity.intValue();
                numOfResourcesToCreate = (resNumByQuantity <= resNumByRangeGap) ?
                    resNumByQuantity : resNumByRangeGap;
            }

        }
    	customizationUtils.getCommonUtils().logger().exit();
        return numOfResourcesToCreate;
    }

    /**
     * compare 2 range values and check that to >= from
     *
     * @param from - long - range from value
     * @param to - long - range to value
     * @exception ACMException An exception
     */
    private static void checkRangeValidity(final long from, final long to)
        throws ACMException {
        // Equal from and to are allowed as a one-item range. On failure, the third message
        // argument, to - from, is negative.
        if (to < from) {
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_RANGE,
                new Object[]{
                new Long(from), new Long(to),
                new Long(to - from)
            });
        }
    }

    /**
     * A quantity is usable only if it is non-null and neither null nor empty by DOMAINentseqno's
     * rules. Otherwise the range bounds alone decide the count.
     */
    private static boolean isValidInteger(final Integer integer) {
        if (integer == null || DOMAINentseqno.isNull(integer)
            || DOMAINentseqno.isEmpty(integer)) {
            return false;
        } else {
            return true;
        }
    }
}
