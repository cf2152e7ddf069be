package app.repository

/** The post screen's source of its related rows. */
typealias DocumentRepository = app.profile.data.PostQuerySource
