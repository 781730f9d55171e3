/* Stand-in for the framework's ACMErrorCategory: written from this project's callers; holds only the members they use. */
package mellano.acmarch.exceptions;

import java.io.Serializable;

/**
 * Category of an ACMException, reported to clients by its name.
 */
public final class ACMErrorCategory implements Serializable
{
    public static final ACMErrorCategory APPLICATION = new ACMErrorCategory("APPLICATION");
    public static final ACMErrorCategory RESOURCE = new ACMErrorCategory("RESOURCE");
    public static final ACMErrorCategory VALIDATION = new ACMErrorCategory("VALIDATION");

    private final String category;

    private ACMErrorCategory(String category)
    {
        this.category = category;
    }

    public String getCategory()
    {
        return category;
    }

    public boolean equals(Object other)
    {
        return other instanceof ACMErrorCategory && category.equals(((ACMErrorCategory) other).category);
    }

    public int hashCode()
    {
        return category.hashCode();
    }

    public String toString()
    {
        return category;
    }
}
