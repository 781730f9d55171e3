/*
 * Abstract SplitConfiguration base that keeps one untyped data object for subclasses.
 */
package mellano.rm3g.utils;

public abstract class ConfigurableSplitConfiguration implements SplitConfiguration {
	
	protected Object data;
	
	public void setData(Object data) {
		this.data = data;
	}
	
}
