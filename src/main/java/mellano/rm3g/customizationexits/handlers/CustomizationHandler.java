package mellano.rm3g.customizationexits.handlers;

/**
* This interface will define each type of resources handlers.
*
*/
public interface CustomizationHandler 
{

}
