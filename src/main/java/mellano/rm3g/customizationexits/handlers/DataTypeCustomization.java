package mellano.rm3g.customizationexits.handlers;

/**
* This interface is embedded by each DataType data type that will be expanded.
* 
*/
public interface DataTypeCustomization
{

}
