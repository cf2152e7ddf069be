/*
 * Declares factory methods for page and company row models. Each returns Any, so callers must cast
 * the result.
 */
package factories

import app.analytics.events.CompanyId
import app.analytics.events.PageNumber
import app.analytics.events.ProjectId
import app.analytics.events.StoredValue

/** Builds the models of MessagePageInfo and Company rows. */
interface PageCreator {
    fun createPage(projectId: ProjectId, pageNumber: PageNumber, previousPageNumber: PageNumber?, count: Int, timestamp: Rg.u_2): Any

    /**
     * label may be null, but name, first and second may not.
     */
    fun createCompany(companyId: CompanyId, name: String, label: StoredValue?, first: String, second: String): Any
}
