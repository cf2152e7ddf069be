package model

/** The start of a period, as the GraphQL fragment carries it. */
data class PeriodStart(val __typename: String, val date: YearMonthValue?)
