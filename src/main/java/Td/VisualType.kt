/*
 * Lets this package refer to the schema's VisualType by its short name.
 */
package Td

typealias VisualType = app.graphql.schema.VisualType
