package app.graphql.schema

/** The GraphQL enum OccupationTypeName: OccupationType2 holds its values and schema type. */
typealias OccupationTypeName = OccupationType2
