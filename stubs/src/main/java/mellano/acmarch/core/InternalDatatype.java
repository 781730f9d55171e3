/* Stand-in for the framework's InternalDatatype: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.io.Serializable;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;

/**
 * Contract of the server side (internal) datatypes: checked against their domains and read
 * field by field, by name or by index.
 */
public interface InternalDatatype extends Cloneable, Serializable
{
    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldNumber) throws FieldNotFoundException;
}
