package app.sync

import app.analytics.events.CompanyId
import app.api.PostResponse

/** A post's space, to store under the post's company. */
data class SpaceSync(val postSpace: PostResponse.PostSpace, val companyId: CompanyId)
