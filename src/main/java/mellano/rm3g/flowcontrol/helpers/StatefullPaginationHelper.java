package mellano.rm3g.flowcontrol.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.PaginationData;
import mellano.rm3g.internaldatatypes.PaginationCursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.io.Serializable;

/**
 * Keeps paging state between calls. A section is numPagesInSection pages, and one query fetches a
 * whole section into the buffer. Call setPaginationData, then query and call updateWithQueryResult
 * when the flag is set, then use the two conversion getters.
 */
public class StatefullPaginationHelper implements Serializable
{
	protected	RMApplicationContext		rmApplicationContext;

	private		Object[] 	PGN_resourcesBuffer					= null;
	private	    int			PGN_numPagesInSection				= 0;
	private 	int			PGN_pageSize						= 0;
	private		int			PGN_resourcesBufferMaxSize			= 0;
	private		int			PGN_sectionNumber					= 0;
	private		int			PGN_querySectionNumber				= 0;
	private		int			PGN_rowCountInSection				= 0;
	private		int 		PGN_pageNumber						= 0;

    private  	PaginationInfoExt			PGN_paginationInfo		= null;

    
    
    private		boolean				PGN_callQueryFlag	= false;

    
    public StatefullPaginationHelper( RMApplicationContext rmApplicationContext) throws ACMException
    {
        this.rmApplicationContext = rmApplicationContext;

		PGN_callQueryFlag						= false;
		/* no obj buffer */						PGN_resourcesBuffer					= null;
	    /* no pagination info */				PGN_paginationInfo					= null;
    } // constructor

    public void setPaginationData(PaginationData paginationData)	throws ACMException
    {

		boolean 	callQueryFlag						= false;
		
		// Pages and sections count from 0: page 7 with 3 pages per section is in section 2 (pages
		// 6 to 8). The page number is stored even when the call is later rejected.
		PGN_pageNumber = paginationData.getPageNumber();
		// a non-positive pages-in-section value is rejected by the validations below
		int newSectionNumber	= (PGN_pageNumber==0 || paginationData.getNumPagesInSection()<=0)? 0:PGN_pageNumber / paginationData.getNumPagesInSection();

		PGN_querySectionNumber = PGN_sectionNumber;
		// Page 0 with refresh 'Y' always discards the buffer and starts a new query.
		if ( (PGN_resourcesBuffer != null)
			 && (PGN_pageNumber != 0 || !DOMAINyesnoind.equal( paginationData.getRefreshInd(), (byte) 'Y') ) )
		{
			// buffer exists, and we don't need to recalculate it (except case that
			// page number == 0 & refresh == y ).


			// Check for validity: numPagesInSection, pageSize - consistency of the flow
			// cannot be changed, usually the call is REQUEST & REPLY in pairs
			if (PGN_numPagesInSection!=paginationData.getNumPagesInSection() ||
					PGN_pageSize!=paginationData.getPageSize() ||
					PGN_paginationInfo==null || PGN_pageNumber<0)
			{
				// Something already went wrong, isn't it...
				PGN_resourcesBuffer					= null;

				rmApplicationContext.logger().debug("PGN_resourcesBuffer != null. Invalid input data, paginationData:" + paginationData.toString());

				throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED,
						new String[]{"Pagination data inconsistent with previous calls (check NumPagesInSection/PageSize)."});
			}

			// we can be in the same section, and then this call might require to call query,
			// in order to reobtain it for now (unless we have all rows - but we do not know whether
			// we have all sections).
			if (PGN_sectionNumber==newSectionNumber)	// same section
			{
				callQueryFlag = false;
				// In the same section the buffer is reused, unless refresh is 'Y', which queries
				// again with a fresh cursor.
				if (DOMAINyesnoind.equal(paginationData.getRefreshInd(), (byte) 'Y'))
				{
					callQueryFlag = true;

					// build fresh pagination info
					PaginationCursorInfoExt paginationCursorInfo = new PaginationCursorInfoExt();
					PGN_paginationInfo.setPaginationCursorInfo(paginationCursorInfo);
				}
				else
				{
					// in case when we have the whole buffer of resources, calculate (and check for inconsistancy) from buffer location
					int firstResourceInSelectedPage = (((PGN_pageNumber % PGN_numPagesInSection))*
							PGN_pageSize)+1;
					// This count is 1-based: page 7, 3 pages per section and page size 10 give row
					// 11. The flag stays false either way.
					if (firstResourceInSelectedPage > PGN_rowCountInSection)
					{
						// what we were asked for is beyond the end of the buffer -
						// no sense to call query again !
						rmApplicationContext.logger().debug("@@@ we have buffer with resources, but not resources/packages for this page.");

						callQueryFlag = false;
					}
				}
			}
			else
			{	// different section: rebuild query (or if the refresh is 'y',
				// whole pagination info)
				int firstPageInSection = PGN_sectionNumber*PGN_numPagesInSection;
				int lastPageInSection = (PGN_sectionNumber+1)*PGN_numPagesInSection-1;

				// check for validity: pageNumber could be only beyond first page by
				// PGN_numPagesInSection at most, or beyond last page at most by one section
				if ((PGN_pageNumber<firstPageInSection) &&
						((PGN_pageNumber+PGN_numPagesInSection)>=firstPageInSection))
				{
					// page number within scope
					callQueryFlag = true;
					// The section number moves when the query's rows are taken.
					PGN_querySectionNumber = PGN_sectionNumber - 1;

					// Direction 'B'
					PGN_paginationInfo.setDirection((byte) 'B');
				}
				else if ((PGN_pageNumber>lastPageInSection) &&
						((PGN_pageNumber-PGN_numPagesInSection)<=lastPageInSection))
				{
					// page number within scope
					callQueryFlag = true;
					// next section
					PGN_querySectionNumber = PGN_sectionNumber + 1;

					// Direction 'F'
					PGN_paginationInfo.setDirection((byte) 'F');
				}
				else
				{
					// Invalid pageNumber(outside of scope)
					callQueryFlag = false;

					rmApplicationContext.logger().debug("Wrong page. Invalid input data, paginationData:" + paginationData.toString());
					throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED,
							new String[]{"Pagination data inconsistent with previous calls (probably try to move to unattached section)."});
				}	// invalid page number
			}	// different section
		}
		else
		{
			// buffer doesn't exist or have to be recalculated - first/new query (or we need to return from the DB)
			callQueryFlag = true;


			// We don't support section change, we should supply how many pages we need all the time !
			PGN_numPagesInSection = paginationData.getNumPagesInSection();
			PGN_pageSize = paginationData.getPageSize();
			// numPagesInSection, pageSize are validated below
			PGN_resourcesBufferMaxSize = PGN_numPagesInSection*PGN_pageSize;
			PGN_sectionNumber = PGN_querySectionNumber = newSectionNumber;
			// We are building query, us no reason to worried when we use object of pagination info...
			PGN_paginationInfo = new PaginationInfoExt();
			// Set pageSize: - always we are looking forward (!), and we asking already in the 
			// section align, so next section is exactly what we need (in determine for more rows) 
			PGN_paginationInfo.setPageSize(PGN_resourcesBufferMaxSize);

			// Direction 'F' - always for first page (doesn't matter which one)
			PGN_paginationInfo.setDirection((byte) 'F');

			// check the value
			if (PGN_numPagesInSection<=0 ||
					PGN_pageSize<=0 || PGN_pageNumber<0)
			{
				PGN_resourcesBuffer					= null;

				rmApplicationContext.logger().debug("PGN_resourcesBuffer == null. Invalid input data, paginationData:" + paginationData.toString());

				throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED,
						new String[]{"Invalid/missing pagination members (PageSize/NumPagesInSection/PageNumber)."});
			}
		}	// no buffer
		// Reached only on success. A call that throws leaves the previous flag.
		PGN_callQueryFlag = callQueryFlag;
	} // setPaginationData
    
    
    
    
    /**
     * A null array counts as 0 rows. A null pagination info makes the next call that reuses the
     * buffer throw.
     */
    public void updateWithQueryResult(Object[] objectsArray,PaginationInfoExt paginationInfo )
    {
    	PGN_sectionNumber			= PGN_querySectionNumber;
    	PGN_resourcesBuffer			= objectsArray;
    	PGN_rowCountInSection		= PGN_resourcesBuffer == null? 0: PGN_resourcesBuffer.length;
    	PGN_paginationInfo			= paginationInfo;
    }
    
    public boolean getCallQueryFlag()
    {
    	return PGN_callQueryFlag;
    }
    
    public PaginationInfoExt getPaginationInfo(){
    	return PGN_paginationInfo;
    }
    
    public Object[] getResourcesBuffer(){
    	return PGN_resourcesBuffer;
    }
    
    /**
     * This is the 0-based start of the page in the buffer: page 7, 3 pages per section and page
     * size 10 give index 10. It divides by numPagesInSection, so a successful setPaginationData
     * must come first.
     */
    public int getFirstResourceInBufferToConvert(){
    	
    	int firstResourceInBufferToConvert = 0;
    	int pageNumInsideSection = PGN_pageNumber % PGN_numPagesInSection;
    	firstResourceInBufferToConvert = pageNumInsideSection*PGN_pageSize;
    	return firstResourceInBufferToConvert;
    }
    
   
    /**
     * The last page is cut to the rows left: 25 rows, starting at index 20 with page size 10, give
     * 5.
     */
    public int getNumOfResourcesToConvert(int firstResourceInBufferToConvert){
    	
    	return ((firstResourceInBufferToConvert+PGN_pageSize)>PGN_rowCountInSection)?
    			(PGN_rowCountInSection-firstResourceInBufferToConvert):PGN_pageSize;
    }
}
