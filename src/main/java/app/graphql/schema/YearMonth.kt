package app.graphql.schema

/** The GraphQL object YearMonth: YearMonth2 holds its definition. */
typealias YearMonth = YearMonth2
