package mellano.rm3g.refdata.combine;

import mellano.acmarch.utils.ArrayUtils;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.HashTableData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.HashTableDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;
import mellano.rm3g.internaldatatypes.PackageTypeDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;

import java.util.LinkedList;
import java.util.List;

/**
 * This class retrieves package type data and its content.
 *
 */
public class GetPackageTypeContentCombine {

    /**
     * This method receives a package type name and returns it's content.
     * the content includes the resource and package type that comprises the package 
     * along with the quantity of the components of the package.
     * @param aUserProfile the user profile. 
     * 
     * @param packName
     * @return
     * @throws RMException this exception is thrown when a problem occurs
     * in the system, in DB, in network or in this class itself. 
     */
    public static PackageTypeContentDataExt getPackageTypeContent(
            UserProfile aUserProfile, PackageTypeDataExt packName)
            throws RMException {
        // This runs before the try block, so a null packName escapes as a plain
        // NullPointerException rather than an RMException.
        ValueInfoExt valueInfoExt = new ValueInfoExt();
        valueInfoExt.setValue(packName.getPackageName());

        // The result is built step by step and returned only if every lookup succeeds; on any
        // failure nothing partial is returned.
        PackageTypeContentDataExt result = new PackageTypeContentDataExt();

        try {
            // If no package type has this name and the lookup returns null, the getId call below
            // fails and the failure arrives as an RMException.
            UnifiedResourceTypeInfoExt packageTypeDataExt = ReferenceDataDLFactory
                    .getInstance().getDLRmPackageType().getInfoByPackageName(
                            aUserProfile, valueInfoExt);
            //set the package name
            result.setRscPackage(packName);
            result.setPackageTypeSeqId(packageTypeDataExt.getId());

            GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
            generalIdInfoExt.setGeneralId(packageTypeDataExt.getId());
            PackageTypeContentExt[] packageTypeContentExt = ReferenceDataDLFactory
                    .getInstance().getDLRmPackageTypeCont()
                    .getListByPackageTypeId(aUserProfile, generalIdInfoExt);

            List packageRscTypesList = new LinkedList();
            List packageSubPckgTypesList = new LinkedList();

            /**
             * * check if the component type of package is "PACKAGE" or
             * "RESOURCE" *if it's "RESOURCE" we search for it in resource_type
             * table *if it's "PACKAGE" we search for in package type table
             * 
             * then adding the component type name (been retrieved from the *
             * tables mentioned above) along with it's quantity to the array.
             */

            GeneralIdInfoExt generalNameIdInfoExt = new GeneralIdInfoExt();
            // Components whose type is neither "PACKAGE" nor "RESOURCE" are skipped silently.
            for (int i = 0; i < packageTypeContentExt.length; i++) {
                String componentType = packageTypeContentExt[i]
                        .getComponentType();
                
                // One id holder is reused for every component, so each lookup must finish before
                // the next iteration overwrites it.
                generalNameIdInfoExt.setGeneralId(packageTypeContentExt[i]
                        .getComponentNameId());

                if (DOMAINrmid.equal(componentType,"PACKAGE")) {
                    HashTableDataExt packageSubPckgHashTableData = new HashTableDataExt();
                    // The quantity is stored as text under the component's type name, e.g.
                    // quantity 3 becomes the value "3".
                    packageSubPckgHashTableData
                            .setFieldValue(String
                                    .valueOf(packageTypeContentExt[i]
                                            .getComponentQuantity()));

                    UnifiedResourceTypeInfoExt packageTypeDataExtResult = ReferenceDataDLFactory
                            .getInstance().getDLRmPackageType()
                            .getInfoByPacakgeTypeId(aUserProfile,
                                    generalNameIdInfoExt);
                    packageSubPckgHashTableData.setFieldKey(packageTypeDataExtResult
                            .getType()); 
                    // Inserting at index 0 reverses the order: components A, B, C come out as C,
                    // B, A. Two components with the same type give two entries, not a merged one.
                    packageSubPckgTypesList.add(0, packageSubPckgHashTableData);
                } else if (DOMAINrmid.equal(componentType,"RESOURCE")) {
                    HashTableDataExt packageRscHashTableData = new HashTableDataExt();
                    packageRscHashTableData
                            .setFieldValue(String.valueOf(packageTypeContentExt[i]
                                    .getComponentQuantity()));

                    UnifiedResourceTypeInfoExt resourceTypeDataExtResult = ReferenceDataDLFactory
                            .getInstance().getDLRmResourceType()
                            .getInfoByResourceTypeId(aUserProfile,
                                    generalNameIdInfoExt);

                    packageRscHashTableData.setFieldKey(resourceTypeDataExtResult
                            .getType());

                    // Like the package list, this one is built in reverse of the order the rows
                    // were read.
                    packageRscTypesList.add(0, packageRscHashTableData);

                }
            }
            // Both arrays are set even when no component of that kind exists.
            result.setPackageRscTypes((HashTableData[]) ArrayUtils.convert(packageRscTypesList,
                    HashTableData.class.getName(),null));
            result.setPackageSubPckgTypes((HashTableData[]) ArrayUtils.convert(packageSubPckgTypesList,
                    HashTableData.class.getName(),null));

        } catch (Exception e) {
            throw new RMException(e);
        }
        return result;
    }
}
