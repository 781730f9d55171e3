/*
 * Adds to FileRecordCreator a build step turning an input file string into an object.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.utils.fileutils.FileRecordCreator;

public interface UnifiedResourceBuilder extends FileRecordCreator{
	
	public Object build(String inputFileString) throws ACMException;
	
}
