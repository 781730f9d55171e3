package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import java.sql.Connection;

public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView
{

	// Obtains a fresh connection from the toolkit for the context's user; the passed connection is ignored.
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		// A new toolkit is created on every call, chosen by the context's user key.
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}
    
	/**
	 * Holds four independent flags, all false by default; nothing stops several of them being set
	 * at once.
	 */
	public static class GetCategoryIndicesMask
	{
		private boolean filterByCategoryValuesAndAttributesFlag=false;
		public  boolean getFilterByCategoryValuesAndAttributesFlag(){ return filterByCategoryValuesAndAttributesFlag; }
		public  void setFilterByCategoryValuesAndAttributesFlag(boolean flag){ filterByCategoryValuesAndAttributesFlag=flag; }
		private boolean filterByOnlyCategoryAttributesFlag=false;
		public  boolean getFilterByOnlyCategoryAttributesFlag(){ return filterByOnlyCategoryAttributesFlag; }
		public  void setFilterByOnlyCategoryAttributesFlag(boolean flag){ filterByOnlyCategoryAttributesFlag=flag; }
		private boolean filterByCategoryValuesFlag=false;
		public  boolean getFilterByCategoryValuesFlag(){ return filterByCategoryValuesFlag; }
		public  void setFilterByCategoryValuesFlag(boolean flag){ filterByCategoryValuesFlag=flag; }
		private boolean filterBySingleResourceTypeFlag=false;
		public  boolean getFilterBySingleResourceTypeFlag(){ return filterBySingleResourceTypeFlag; }
		public  void setFilterBySingleResourceTypeFlag(boolean flag){ filterBySingleResourceTypeFlag=flag; }
		
		/**
		 * Emits one bracketed line per flag in field order, each ending in a newline, e.g.
		 * "[filterByCategoryValuesFlag=true]\n".
		 */
		public String toString()
		{
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("[filterByCategoryValuesAndAttributesFlag="+String.valueOf(filterByCategoryValuesAndAttributesFlag)+"]"+"\n");
			stringBuffer.append("[filterByOnlyCategoryAttributesFlag="+String.valueOf(filterByOnlyCategoryAttributesFlag)+"]"+"\n");
			stringBuffer.append("[filterByCategoryValuesFlag="+String.valueOf(filterByCategoryValuesFlag)+"]"+"\n");
			stringBuffer.append("[filterBySingleResourceTypeFlag="+String.valueOf(filterBySingleResourceTypeFlag)+"]"+"\n");
		
			return stringBuffer.toString();
		}
			
	}
	/**
	 * Holds three flags, all false by default and independent of each other.
	 */
	public static class SelectMask
	{
		/**
		 * Unlike GetCategoryIndicesMask, this flag spells AND in capitals, so its accessors are
		 * getFilterByCategoryValuesANDAttributesFlag and
		 * setFilterByCategoryValuesANDAttributesFlag. This mask has no single-resource-type flag.
		 */
		private boolean filterByCategoryValuesANDAttributesFlag=false;
		public  boolean getFilterByCategoryValuesANDAttributesFlag(){ return filterByCategoryValuesANDAttributesFlag; }
		public  void setFilterByCategoryValuesANDAttributesFlag(boolean flag){ filterByCategoryValuesANDAttributesFlag=flag; }
		private boolean filterByOnlyCategoryAttributesFlag=false;
		public  boolean getFilterByOnlyCategoryAttributesFlag(){ return filterByOnlyCategoryAttributesFlag; }
		public  void setFilterByOnlyCategoryAttributesFlag(boolean flag){ filterByOnlyCategoryAttributesFlag=flag; }
		private boolean filterByCategoryValuesFlag=false;
		public  boolean getFilterByCategoryValuesFlag(){ return filterByCategoryValuesFlag; }
		public  void setFilterByCategoryValuesFlag(boolean flag){ filterByCategoryValuesFlag=flag; }
		
		/**
		 * Same format as GetCategoryIndicesMask.toString, but with three lines instead of four.
		 */
		public String toString()
		{
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("[filterByCategoryValuesANDAttributesFlag="+String.valueOf(filterByCategoryValuesANDAttributesFlag)+"]"+"\n");
			stringBuffer.append("[filterByOnlyCategoryAttributesFlag="+String.valueOf(filterByOnlyCategoryAttributesFlag)+"]"+"\n");
			stringBuffer.append("[filterByCategoryValuesFlag="+String.valueOf(filterByCategoryValuesFlag)+"]"+"\n");
			
			return stringBuffer.toString();
		}
			
	}
}
