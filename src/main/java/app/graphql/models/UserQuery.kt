package app.graphql.models

/** The query of a user's profile by id: the profile tab's own (ProfileByIdQuery). */
typealias UserQuery = graphql.ProfileByIdQuery
