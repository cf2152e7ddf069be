package delegate

import api.VisitApi
import dao.SectionId

/**
 * Updates the stored visit data from the server: the API to read from and the DAO to write to.
 */
class VisitUpdater(@JvmField val api: VisitApi, @JvmField val sectionDao: SectionId)
