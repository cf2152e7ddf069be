package app.analytics.events

/** A row of ProjectPageInfo: a project's page and place in a cached project list. */
data class PostPageRecord(val pageKey: PostPageKey, val projectId: ProjectId, val position: Int, val count: Int)
