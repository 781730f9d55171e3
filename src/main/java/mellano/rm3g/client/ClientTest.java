/*
 * Builds sample request objects for the resource management inputs: run prints progress and fills
 * the invokeRscActData field through buildResourceInvokeActivityInput, while two other builders
 * produce a package creation request and a package activity request. convertValue2PartitionValue
 * is a separate static helper that turns a numeric string into an int, falling back to 1.
 */
package mellano.rm3g.client;

import mellano.rm3g.batch.RMBatch;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeAndValueData;
import mellano.rm3g.internaldatatypes.CreatePackageDataExt;
import mellano.rm3g.internaldatatypes.InvokePackageActDataExt;
import mellano.rm3g.internaldatatypes.InvokeResourceActDataExt;

/**
 * This class builds test inputs for the Resource Management.
 */
public class ClientTest extends RMBatch {
    

	/**
	 * Replaced with a new object by buildResourceInvokeActivityInput each time run executes,
	 * rather than updated.
	 */
	InvokeResourceActDataExt invokeRscActData = null;
	/**
	 * Assigned only by buildPackageInvokeActivityInput.
	 */
	InvokePackageActDataExt invokePackageActData = null;
	
	/**
	 * Main method of the class
	 * 
	 * @param args unused
	 */
	protected void run(String[] args) throws Exception {
		
		System.out.println("In run - before buildResourceInvokeActivityInput");

		// Only fills invokeRscActData; run sends nothing and ends after the second message.
		buildResourceInvokeActivityInput();
		
		System.out.println("In run - before FC constructor");
		
	}

	/**
	 * This is a function defined to provide integer value
	 * @param value of String type
	 * @return an integer value which is associated with the passed string
	 */
	public static int convertValue2PartitionValue(String value)
    {
      // A null value throws NullPointerException here, outside the try, so it does not fall back
      // to the default.
      int length = value.length();
      // Default that is returned when parsing fails, for example for an empty string or one with
      // non-digit characters.
      int partitionValue = 1;
      try
      {
        if(length <= 9)
          partitionValue = Integer.parseInt(value,10);
        else {
          // Longer strings keep seven characters, from index length-8 up to but not including the
          // last character; for "1234567890" (length 10) this is substring(2, 9), which is
          // "3456789", giving 3456789.
          partitionValue = Integer.parseInt(value.substring(length - 9 + 1,length - 1),10);
        	}	 
      }
      catch (Exception ex)
      {
      	// Parse errors are printed and swallowed, which leaves partitionValue at 1.
      	ex.printStackTrace();
      }
      return partitionValue;
    }
	
    /**
     * This method builds the input for resource activity
     */
    private  void buildResourceInvokeActivityInput()     {
    	
    	System.out.println(" In buildResourceInvokeActivityInput");
    	
	    	//Creating input for resources
	    	invokeRscActData = new InvokeResourceActDataExt();
	    	invokeRscActData.setActName("RECEIVE_ORDER");
	    	
	    	invokeRscActData.setRscType("ICC");
	    	invokeRscActData.setRscValue("1000000000000000015");
	    		    	
	    	// One parameter and, below, one attribute are attached; each array is sized exactly to
	    	// its entries.
	    	ParamsData[] params=new ParamsData[1];
	    	params[0] = new ParamsData();
	    	params[0].setParamName("Target Pool");
	    	params[0].setParamValue("4");
	    	
	    	invokeRscActData.setParamList(params);
	    	
	    	AttributesData[] attr = new AttributesData[1];
	    	attr[0] = new AttributesData();
	    	attr[0].setAttrName("AGING_PERIOD");
	    	attr[0].setAttrValue("30");
	    	
	    	invokeRscActData.setRscAttr(attr);
    	
    }


    
    /** This method builds the request structure for CreatePackageFC
     * @return CreatePackageDataExt object
     */
    private  CreatePackageDataExt buildCreatePackageInput()
    {
        // Builds a "SIM" package holding two resources, an IMSI and an ICC, each with a single
        // AGING_PERIOD attribute.
        CreatePackageDataExt createPackage = new CreatePackageDataExt();
        
        ResourceTypeAndValueData[] RSCdata = new ResourceTypeAndValueData[2];
        PackageData PckgData = new PackageData();
        
        PckgData.setPackageName("SIM");
        PckgData.setPackageValue("268701550000005");
        createPackage.setPackageData(PckgData);
        
        
        
        RSCdata[0] = new ResourceTypeAndValueData();        
        RSCdata[0].setRscType("IMSI");
        RSCdata[0].setRscValue("268701550000005");   
        AttributesData[] attributes1 = new AttributesData[1];
        attributes1[0]= new AttributesData();      
        attributes1[0].setAttrName("AGING_PERIOD");
        attributes1[0].setAttrValue("SIM");
        RSCdata[0].setRscAttributes(attributes1);
        
        RSCdata[1] = new ResourceTypeAndValueData();        
        RSCdata[1].setRscType("ICC");
        RSCdata[1].setRscValue("1000000000000000005");   
        AttributesData[] attributes2 = new AttributesData[1];
        attributes2[0] = new AttributesData();        
    	attributes2[0].setAttrName("AGING_PERIOD");
       	attributes2[0].setAttrValue("SIM");
    	RSCdata[1].setRscAttributes(attributes2);
        
        
        
        // An empty array rather than null is passed as the sub-package list.
        PackageData[] inputPackage = new PackageData[0];
        createPackage.setRscTypeAndValue(RSCdata);
        createPackage.setSubPckgTypeAndValue(inputPackage);
        return createPackage;
    }
            
   /**
    * Only the activity name is set; the result stays in the invokePackageActData field.
    */
   private void buildPackageInvokeActivityInput(){

	   System.out.println(" In buildPackageInvokeActivityInput");
		
	   invokePackageActData = new InvokePackageActDataExt();
	   invokePackageActData.setActivity("ASSIGN");  
	   
		
   }
    
  }
