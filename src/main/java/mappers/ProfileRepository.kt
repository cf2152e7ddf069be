package mappers

import app.analytics.events.CompanyId
import app.analytics.events.ImageInfo

/** Builds the model of a Company row. */
fun interface ProfileRepository {
    fun create(companyId: CompanyId, name: String, avatar: ImageInfo?, fontColorCode: String, slug: String): Any
}
