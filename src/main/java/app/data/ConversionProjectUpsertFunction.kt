package app.data

import app.analytics.events.ImageInfo
import app.analytics.events.CompanyId
import app.db.TableQueries

/** Writes the project a post's call to action leads to (the Project table keeps no applied flag). */
class ConversionProjectUpsertFunction(
    queries: TableQueries,
    title: String,
    image: ImageInfo?,
    isOpen: Boolean,
    companyId: CompanyId,
    isBookmarked: Boolean,
    @Suppress("UNUSED_PARAMETER") isApplied: Boolean,
    projectId: ProjectId,
) : UpsertFunction(queries, "Project", "projectId", projectId, listOf("title" to title, "image" to image, "isOpen" to isOpen, "companyId" to companyId, "isBookmarked" to isBookmarked))
