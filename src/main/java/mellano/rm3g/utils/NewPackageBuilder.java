/*
 * Turns one load-file record into a NewPackageInfoExt that holds a parent activity and its child
 * component activities, each built by a delegate builder taken from the builder factory. build
 * first lets checkFileHeaderAndFooter capture file header and footer records, which yield null. It
 * then strips the record header, splits the rest on the child tag and builds each piece. The
 * captured header and footer stay in instance fields across calls and are read back by
 * getFileHeader and getFileFooter.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;

/**
 Builder class for creating create package activity object from a load string
 */
public class NewPackageBuilder implements UnifiedResourceBuilder{

    public String outerSeperator = null;
    public String contentSeperator = null;
    public String fileHeader = null;
    public String fileFooter = null;

    public static String parentTag = "<PARENT>";
    public static String childTag = "<CHILD>";

    public UnifiedResourceBuilder activityBuilder = null;

    public static String NEW_LINE = "\n";


    /**
     * Separators come from the RMEnvironment singleton. The delegate must return
     * UnifiedResourceActivityInfoExt objects, because build casts each result to that type.
     */
    public NewPackageBuilder() throws ACMException {
        outerSeperator = RMEnvironment.getInstance().getFileLoadFieldSeperator();
        contentSeperator = RMEnvironment.getInstance().getFileLoadContentSeperator();
        activityBuilder = UnifiedResourceBuilderFactory.getInstance().getBuilder("INVOKE_UNIFIED_RESOURCE_ACTIVITY");
    }

    /*
      This function converts the string sent in the load record to an instance of the NewPackage
     */

    public Object build(String inputRecord) throws ACMException{

        NewPackageInfoExt newPackageInfoExt = new NewPackageInfoExt();
        UnifiedResourceActivityInfoExt activityInfo= null;
        String recordWithHeader = inputRecord;


        // Header and footer records produce no package, so build returns null for them.
        if (checkFileHeaderAndFooter(inputRecord)) {

            return null;

        }

        inputRecord = LoadFileStateManager.removeRecordHeader(inputRecord, InvokeActivityBuilder.RECORD_HEADER);

        // A remainder that is blank once the record header is removed also yields null.
        if ( RMApplicationUtils.isEmpty (inputRecord)) {

            return null;

        }


        // With allowEmpty false, blank pieces are dropped and the rest are trimmed, so
        // "<PARENT>a<CHILD> b <CHILD>" gives ["<PARENT>a", "b"].
        String parentAndChildStrArr[] = RMApplicationUtils.tokenizeAndGetStrArr(inputRecord, childTag, false );

        // If every piece was blank, the array is empty and the package is returned with no parent,
        // components or load string.
        if ((!RMApplicationUtils.isEmpty(parentAndChildStrArr))) {

            int currentIndex = 0;

            int index = parentAndChildStrArr[currentIndex].indexOf(parentTag);
            // Only the first piece is checked for the parent tag. Its first parentTag.length()
            // characters are cut off, the delegate gets the record header plus the rest, and the
            // full original record is set as its load string.
            if(index!=-1) {

                String strWithTag = parentAndChildStrArr[currentIndex];
                String parentStr = strWithTag.substring(parentTag.length(),strWithTag.length());

                activityInfo = (UnifiedResourceActivityInfoExt)activityBuilder.build(InvokeActivityBuilder.RECORD_HEADER + parentStr);
                activityInfo.setLoadString(recordWithHeader);
                newPackageInfoExt.setPackageInfo(activityInfo);
                currentIndex ++;
            }

            // The array is sized for the pieces left after the parent: for ["<PARENT>a", "b",
            // "c"], currentIndex is 1 and two components are built from b and c.
            UnifiedResourceActivityInfoExt[] components = new UnifiedResourceActivityInfoExt[parentAndChildStrArr.length - currentIndex];
            int i = 0;

            while (currentIndex < parentAndChildStrArr.length) {
                activityInfo = (UnifiedResourceActivityInfoExt)activityBuilder.build(InvokeActivityBuilder.RECORD_HEADER + parentAndChildStrArr[currentIndex]);
                components[i] = activityInfo;
                currentIndex ++;
                i++;

            }

            newPackageInfoExt.setComponents(components);
            newPackageInfoExt.setLoadString(recordWithHeader);

        }

        return newPackageInfoExt;

    }

    protected boolean checkFileHeaderAndFooter(String inputRecord) throws ACMException {
        boolean result = false;
        // Only the first record containing the header marker is kept; once fileHeader is set,
        // later such records fall through and are built as packages. The footer follows the same
        // rule.
        if ((RMApplicationUtils.isEmpty(fileHeader))&&(inputRecord.indexOf("$H:") != -1)) {
            fileHeader = inputRecord;
            result = true;
        }

        if ((RMApplicationUtils.isEmpty(fileFooter))&&(inputRecord.indexOf("$F:") != -1)) {
            fileFooter = inputRecord;
            result = true;
        }

        return result;
    }

    public String getFileHeader() throws ACMException {
        StringBuffer fileHeaderBuf = new StringBuffer();
        // The result always starts with a $H:CREATE_PACKAGE line, followed by the captured header
        // if there is one.
        fileHeaderBuf.append("$H:").append("CREATE_PACKAGE").append(NEW_LINE);
        if(!RMApplicationUtils.isEmpty(fileHeader)) {
            fileHeaderBuf.append(fileHeader);
        }

        return fileHeaderBuf.toString();
    }

    public String getFileFooter() throws ACMException {
        return fileFooter;
    }

    /*
   This function converts an instance of the NewPackage entity passed to this function into a String format
    */

    public String getRecordString(Object recordObject) throws ACMException {

        // Relies on the record object's own toString.
        return recordObject.toString();
    }

}
