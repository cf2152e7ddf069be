package schema

/** The GraphQL enum ExperienceType, under the package MitaTiaFields imports it from. */
typealias ExperienceType = app.graphql.schema.ExperienceType
