package fragments

/** How long an experience lasted, as the GraphQL fragment gives it. */
typealias DurationFragment = graphql.YearMonthDurationFragment
