package app.graphql.schema

/** The GraphQL enum Gender: schema.Gender holds its values and schema type. */
typealias Gender = schema.Gender
