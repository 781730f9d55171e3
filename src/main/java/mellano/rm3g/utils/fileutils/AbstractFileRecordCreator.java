package mellano.rm3g.utils.fileutils;

import mellano.acmarch.exceptions.ACMException;

/**
 * This is class has common methods of the FileRecordCreator interface.
 * This class must be extended by the classes that intend creating file
 * records with data.
 */
public abstract class AbstractFileRecordCreator implements FileRecordCreator
{
    /**
     * Last value given to setData, null until then; subclasses read it when building records.
     */
    protected Object data = null;

    public void setData(Object data) throws ACMException
    {
        this.data = data;
    }
}
