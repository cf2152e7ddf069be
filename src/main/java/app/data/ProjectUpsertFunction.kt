package app.data

import app.analytics.events.ImageInfo
import app.analytics.events.CompanyId
import app.analytics.events.ProjectStatus
import app.db.TableQueries

/** Writes a project as the lists send it. */
class ProjectUpsertFunction(
    queries: TableQueries,
    title: String,
    description: String?,
    image: ImageInfo?,
    isOpen: Boolean,
    companyId: CompanyId,
    location: String?,
    address: String?,
    latitude: Double?,
    longitude: Double?,
    isBookmarked: Boolean,
    status: ProjectStatus?,
    postId: PostId?,
    projectId: ProjectId,
) : UpsertFunction(queries, "Project", "projectId", projectId, listOf("title" to title, "description" to description, "image" to image, "isOpen" to isOpen, "companyId" to companyId, "location" to location, "address" to address, "latitude" to latitude, "longitude" to longitude, "isBookmarked" to isBookmarked, "status" to status, "postId" to postId))
