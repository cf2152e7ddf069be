package app.posts

/** A post space to store under its company: the sync's. */
typealias CompanyPostSpaceBlock = app.sync.SpaceSync
