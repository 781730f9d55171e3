/*
 * Reconciles order records with the order files on disk, for the RESOURCE type and then the
 * PACKAGE type. run first walks each input folder. Each file is matched to its orders by file name
 * and type, an order is created or updated and stored, and the file is moved to the received or
 * the error output folder. It then finds the orders in DELETED status, removes their general
 * record and deletes the output files tied to their file name. fileNamePattern is state shared
 * between deleteRelatedFiles and fileNameFilter, so it must be set before each folder listing.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.entities.Order;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.utils.LoadFileStateManager;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * StartDoc
 * General Classification: Internal
 * Synchronizes the orders table with the order files in the input and output folders.
 * EndDoc
 */
public class RMOrderSyncTaskFC extends UnifiedFlowController {

  /**
   * Same context that is passed to the superclass; used for entity lookups, the session date-time
   * and the logger in renameFile.
   */
  public RMApplicationContext rmApplicationContext;
  
	/**
	* Constructor for RMOrderSyncTaskFC.
	* @param rmApplicationContext
	*/ 
	public RMOrderSyncTaskFC(RMApplicationContext  rmApplicationContext)throws ACMException {
		super(rmApplicationContext);
		this.rmApplicationContext = rmApplicationContext;
	}
	
  private String fileNamePattern = null;
  
  /**
   * Both input-folder passes finish before any deletion pass. Each pass commits on its own, so a
   * failure in a later pass leaves the commits of earlier passes in place.
   */
  public void run() throws ACMException {
  	logger().enter();
    
    LoadFileStateManager.validateConfigurablePaths();
    syncOrderTableWithDir("RESOURCE");
    syncOrderTableWithDir("PACKAGE");
    syncDirWithTable("RESOURCE");
    syncDirWithTable("PACKAGE");
  	logger().exit();
  }
  
  private void syncOrderTableWithDir(String uniResType) throws ACMException {
    logger().enter();
    String searchDir = LoadFileStateManager.getInputFolder(uniResType);
    
    // File.list yields bare names, not paths, so the handlers rebuild input and output paths from
    // the folder plus the name.
    String[] fileNameArray = new File(searchDir).list();
    if(RMApplicationUtils.isEmpty(fileNameArray)){
      logger().debug(new StringBuffer().append("No files under the ").append(uniResType).append(" input folder").toString());
      logger().exit();
      // Returning here means no transaction is opened when there is nothing to sync.
      return;
    }
    
    try{
      // One transaction covers every file in this folder, so an ACMException rolls back the orders
      // stored for all of them in this call.
      beginTransaction();
      OrderGeneralInfoExt orderGeneralInfoExt = null;
      for(int i=0; i < fileNameArray.length; i++){
        orderGeneralInfoExt = new OrderGeneralInfoExt();
        orderGeneralInfoExt.setFileName(fileNameArray[i].trim());
        orderGeneralInfoExt.setUnifiedResType(uniResType);//for filtering 
        // Orders are looked up by the trimmed file name and the type; the number found picks the
        // branch below.
        Order[] orderArray = 
          EntityFactory.getInstance().createOrderEntityArray(rmApplicationContext, orderGeneralInfoExt);
        // No order: a new RECEIVED order is created and the file goes to received. One order in
        // error status: it is reset to RECEIVED and the file goes to received. One order not in
        // error: a new ERROR order is created and the file goes to the error folder. Two orders:
        // the first in error status is touched and the file goes to the error folder; if neither
        // is in error, nothing happens and the file stays in input.
        switch(orderArray.length){
          case 0:
            handleValidOrder(null,fileNameArray[i], uniResType);
            break;
          case 1:
            if(orderArray[0].isOrderInErrorStatus()){
              handleValidOrder(orderArray[0],fileNameArray[i],uniResType);
            }else{
              handleInvalidOrder(null,fileNameArray[i], uniResType);
            }
            break;
          case 2:
            // The break leaves only this inner loop, so at most one of the two orders is handled.
            for(int j=0; j < 2; j++){
              if(orderArray[j].isOrderInErrorStatus()){
                handleInvalidOrder(orderArray[j], fileNameArray[i], uniResType);
                break;
              }
            }

            break;    
          default:
            // Nothing is stored or moved here, so the file stays in the input folder.
            logger().debug("Application Data problem in URM1_ORDERS table");
        }
      }
      commit();
    }catch(ACMException acme){
      logger().debug(acme.getMessageRepository(), acme);
      rollback();
      throw acme;
    }
    logger().exit();
  }
  
  /**
   * For an existing order, the status is left as it is. Only the last activity date and the last
   * status, copied from the current status, change. A null order makes a new one in ERROR.
   */
  private void handleInvalidOrder(Order orderEntity, String fileName, String uniResType)
    throws ACMException
  {
    logger().enter();
    OrderGeneralInfoExt orderGeneralInfoExt = null;
    String outputDirLocation = LoadFileStateManager.getOutputErrorFolder(uniResType,null);
    String inputDirLocation = LoadFileStateManager.getInputFolder(uniResType);
    if(!RMApplicationUtils.isEmpty(orderEntity)){
      orderGeneralInfoExt = orderEntity.getOrderGeneral().getOrderGeneralInfo();
      orderGeneralInfoExt.setLastActivityDate(rmApplicationContext.getSessionDateTime());
      orderGeneralInfoExt.setLastOrderStatus(orderGeneralInfoExt.getOrderStatus());
      orderEntity.getOrderGeneral().setOrderGeneralInfo(orderGeneralInfoExt);
    }else{
    	//Create new order
    	orderEntity = new Order(rmApplicationContext);
        orderEntity.getOrderGeneral().getOrderGeneralInfo().setFileName(fileName);
        orderEntity.getOrderGeneral().getOrderGeneralInfo().setUnifiedResType(uniResType);
        orderEntity.getOrderGeneral().getOrderGeneralInfo().setOrderStatus("ERROR");        
    }
    orderEntity.store();
    String oldFileName = new StringBuffer()
                 .append(inputDirLocation)
                 .append("/")
                 .append(fileName.trim())
                 .toString();
    String newFileName = new StringBuffer()
                 .append(outputDirLocation)
                 .append("/")
                 .append(fileName.trim())
                 .toString();
    
    // Read after store and used only to name the aside copy when the target already exists.
    int orderId = orderEntity.getOrderGeneral().getOrderGeneralInfo().getOrderId();
    
	// With checkNew true, a file of the same name already in the error folder is renamed aside
	// first, so the earlier error file is kept.
	boolean renameStatus = renameFile(newFileName,oldFileName,true, orderId);
    if(renameStatus){
      logger().debug(new StringBuffer().append("File").append(oldFileName)
                                       .append(" moved to Error folder")
                                       .toString());
    }
    logger().exit();
  }
  
  /**
   * LoadFileStateManager.renameFile takes the target first and the source second. Example: the
   * target err/a.txt exists and orderId is 42. The existing file becomes err/a.txt.<14-digit
   * session time>.42, and then the source is renamed to err/a.txt. Only the second rename's result
   * is returned.
   */
  protected boolean renameFile(String newFileName, String oldFileName,boolean checkNew, int orderId){
      rmApplicationContext.logger().enter();
	  if(checkNew){
		File file = new File(newFileName);
		if(file.exists()){
  		//Move the existing target file aside under a timestamped name
		    String timestamp = RMApplicationUtils.getTimeStamp("ddMMyyyyHHmmss" ,rmApplicationContext.getSessionDateTime());
		    StringBuffer modifiedName = new StringBuffer(newFileName);
		    modifiedName.append(".")
						.append(timestamp)
						.append(".")
						.append(String.valueOf(orderId));
		    LoadFileStateManager.renameFile(modifiedName.toString(),newFileName);
		}
	  }
      boolean returnStatus = LoadFileStateManager.renameFile(newFileName,oldFileName);
      rmApplicationContext.logger().exit();
      return returnStatus;
  }  
  
  /**
   * Unlike handleInvalidOrder, this sets RECEIVED on an existing order. It moves the file with no
   * check for a same-named file in the received folder.
   */
  private void handleValidOrder(Order orderEntity, String fileName, String uniResType)
    throws ACMException
  {   
    logger().enter();
    OrderGeneralInfoExt orderGeneralInfoExt = null;
    String outputDirLocation = LoadFileStateManager.getOutputReceivedFolder(uniResType,null);
    String inputDirLocation = LoadFileStateManager.getInputFolder(uniResType);
    if(!RMApplicationUtils.isEmpty(orderEntity)){
      orderGeneralInfoExt = orderEntity.getOrderGeneral().getOrderGeneralInfo();
      orderGeneralInfoExt.setLastActivityDate(rmApplicationContext.getSessionDateTime());
      orderGeneralInfoExt.setLastOrderStatus(orderGeneralInfoExt.getOrderStatus());
      orderGeneralInfoExt.setOrderStatus("RECEIVED");
      orderEntity.getOrderGeneral().setOrderGeneralInfo(orderGeneralInfoExt);
    }else{
    	//Create new order
    	orderEntity = new Order(rmApplicationContext);
        orderEntity.getOrderGeneral().getOrderGeneralInfo().setFileName(fileName);
        orderEntity.getOrderGeneral().getOrderGeneralInfo().setUnifiedResType(uniResType);
        orderEntity.getOrderGeneral().getOrderGeneralInfo().setOrderStatus("RECEIVED");
        orderEntity.getOrderGeneral().getOrderGeneralInfo().setLastActivityDate(rmApplicationContext.getSessionDateTime());        
    }
    orderEntity.store();
  
    String oldFileName = new StringBuffer()
	                 .append(inputDirLocation)
	                 .append("/")
	                 .append(fileName.trim())
	                 .toString();
    String newFileName = new StringBuffer()
	                 .append(outputDirLocation)
	                 .append("/")
	                 .append(fileName.trim())
	                 .toString();
	
	boolean renameStatus = LoadFileStateManager.renameFile(newFileName,oldFileName);
    if(renameStatus){
      logger().debug(new StringBuffer().append("File").append(oldFileName)
                                       .append(" moved to Received folder")
                                       .toString());      
    }
    logger().exit();  
  }
  
  
  /**
   * Orders are fetched before the transaction begins. For each DELETED order of this type, the
   * general record is removed and stored, and then its files are deleted.
   */
  private void syncDirWithTable(String uniResType) throws ACMException {
  	logger().enter();
  
    OrderGeneralInfoExt orderGeneralInfoExt = new OrderGeneralInfoExt();
    orderGeneralInfoExt.setUnifiedResType(uniResType);//for filtering
    orderGeneralInfoExt.setOrderStatus("DELETED");
    Order[] orderArray = 
			EntityFactory.getInstance().createOrderEntityArray(rmApplicationContext, orderGeneralInfoExt);
    Order order = null;
    try {		            
    //Removing the entries from DB
		    beginTransaction();					
		    for(int i=0; i<orderArray.length;i++){
		    	order = orderArray[i];
		    	order.getOrderGeneral().remove();
		    	order.store();	    	
		    	//Delete ERROR/RECEIVED/SUCCESS files
		    	   deleteRelatedFiles(order);
		    }
		    commit();
		    
    }catch(ACMException acme){	    	
		rollback();
		throw acme;
	}    
  	logger().exit();
  }
  
  private  void deleteRelatedFiles(Order order)throws ACMException{
  	 logger().enter();
  	 
  	  String fileName = 
  	  	order.getOrderGeneral().getOrderGeneralInfo().getFileName().trim();
  	  String uniResType = 
  	  	order.getOrderGeneral().getOrderGeneralInfo().getUnifiedResType();
  	  
  	  StringBuffer fullFileName = null;  	  
  	  StringBuffer fileNameBuf = null;  
  	  //Delete the received/Processed file along with erroneous and success files
  	  fullFileName = new StringBuffer(); 
   	  // The trailing slash lets listed names be appended directly to this path.
   	  fullFileName.append(LoadFileStateManager.getOutputErrorFolder(uniResType,null))
                  .append("/");
   	  
      // The filter takes this file name itself and the timestamped copies made by renameFile
      // (<name>.<ddMMyyyyHHmmss>.<order id>), so another order's file whose name only contains
      // this one is kept.
      fileNamePattern = fileName;
   	  String[] errorFiles = new File(fullFileName.toString()).list(fileNameFilter);
   	  if(!RMApplicationUtils.isEmpty(errorFiles)){
	    for(int i=0; i < errorFiles.length; i++) {
	      deleteAndLog(new StringBuffer().append(fullFileName.toString())
		                                 .append(errorFiles[i])
		                                 .toString());
	    }
   	  }
  	  
  	  fullFileName = new StringBuffer(); 
  	  // Here the file name itself is passed to LoadFileStateManager, and the returned value is
  	  // used as the full path with no separator added.
  	  fullFileName.append(LoadFileStateManager.getOutputReceivedFolder(uniResType,fileName));
  	  deleteAndLog(fullFileName.toString());
  	  
  	  fullFileName = new StringBuffer(); 
  	  fullFileName.append(LoadFileStateManager.getOutputProceseedFolder(uniResType,fileName));
  	  deleteAndLog(fullFileName.toString());
  	  
  	  fullFileName = new StringBuffer(); 
  	  fullFileName.append(LoadFileStateManager.getOutputSuccessFolder(uniResType,fileName));
  	  // Success files carry .process.success or .cancel.success after the name. Only that exact
  	  // name is deleted, with no timestamped copies.
  	  fullFileName.append(".process").append(".success");
  	  deleteAndLog(fullFileName.toString());
  	  
  	  fullFileName = new StringBuffer(); 
  	  fullFileName.append(LoadFileStateManager.getOutputSuccessFolder(uniResType,fileName));
  	  fullFileName.append(".cancel").append(".success");
  	  deleteAndLog(fullFileName.toString());

  	  fullFileName = new StringBuffer(); 
  	  fullFileName.append(LoadFileStateManager.getOutputErrorFolder(uniResType,null))
                  .append("/");
      fileNameBuf = new StringBuffer(fileName);
      fileNameBuf.append(".process").append(".error");
      // The pattern now includes the suffix, so the filter takes <name>.process.error and its
      // timestamped copies. The first error-folder pass rejected these names because of the extra
      // suffix.
      fileNamePattern = fileNameBuf.toString();
      errorFiles = new File(fullFileName.toString()).list(fileNameFilter);
      if(!RMApplicationUtils.isEmpty(errorFiles)){
	    for(int i=0; i<errorFiles.length;i++){
	      deleteAndLog(new StringBuffer().append(fullFileName.toString())
		                                 .append(errorFiles[i])
		                                 .toString());
	    
	    }
      }
      
      fullFileName = new StringBuffer(); 
  	  fullFileName.append(LoadFileStateManager.getOutputErrorFolder(uniResType,null))
                  .append("/");
      fileNameBuf = new StringBuffer(fileName);
      fileNameBuf.append(".cancel").append(".error");
      fileNamePattern = fileNameBuf.toString();
      errorFiles = new File(fullFileName.toString()).list(fileNameFilter);
      if(!RMApplicationUtils.isEmpty(errorFiles)){
	    for(int i=0; i<errorFiles.length;i++){
	      deleteAndLog(new StringBuffer().append(fullFileName.toString())
		                                 .append(errorFiles[i])
		                                 .toString());
	    }
      }	
      logger().exit();     	   	  
  }
  
  /**
   * Only a successful delete is logged; a false result is neither logged nor thrown.
   */
  private void deleteAndLog(String fullFileName){
  	logger().enter();
  	boolean deleteStatus = LoadFileStateManager.deleteFile(fullFileName.toString());
    if(deleteStatus){
      logger().debug(new StringBuffer().append("File ")
                                       .append(fullFileName.toString())
                                       .append(" deleted successfully")
                                       .toString());
    }
  	logger().exit(); 
  }
  
  /**
   * The filter reads fileNamePattern at call time, so one instance serves every listing. A null
   * pattern rejects every name. With pattern a.txt, the names a.txt and a.txt.01234567890123.7
   * match; a.txt.bak and a.txt.process.error do not.
   */
  FilenameFilter fileNameFilter = new FilenameFilter() {
    public boolean accept(File file, String inputFileName) {
      boolean isMatch = false;
      if(fileNamePattern != null){
	      if(inputFileName.startsWith(fileNamePattern)
	          && inputFileName.substring(fileNamePattern.length()).matches("(\\.\\d{14}\\.\\d+)?")){
	      	isMatch = true;	
	      }
      }
      return isMatch;
    }
  };
}
