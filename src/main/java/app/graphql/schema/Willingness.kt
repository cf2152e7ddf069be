package app.graphql.schema

/**
 * The GraphQL enum Willingness: how willing a user is to change jobs or take a side job, the values
 * the app holds as schema.JobWillingnessStatus (whose companion has the enum's type).
 */
typealias Willingness = schema.JobWillingnessStatus
