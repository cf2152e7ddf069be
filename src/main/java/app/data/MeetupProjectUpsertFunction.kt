package app.data

import app.analytics.events.ImageInfo
import app.analytics.events.CompanyId
import app.analytics.events.ProjectKind
import app.analytics.events.ProjectTag
import app.db.TableQueries

/** Writes a project or meetup with its kind and links. */
class MeetupProjectUpsertFunction(
    queries: TableQueries,
    title: String,
    description: String?,
    image: ImageInfo?,
    isOpen: Boolean,
    companyId: CompanyId,
    isBookmarked: Boolean,
    kind: ProjectKind,
    links: List<ProjectTag>?,
    projectId: ProjectId,
) : UpsertFunction(queries, "Project", "projectId", projectId, listOf("title" to title, "description" to description, "image" to image, "isOpen" to isOpen, "companyId" to companyId, "isBookmarked" to isBookmarked, "kind" to kind, "links" to links))
