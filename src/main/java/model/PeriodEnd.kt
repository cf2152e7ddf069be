package model

/** The end of a period, as the GraphQL fragment carries it. */
data class PeriodEnd(val __typename: String, val date: YearMonthValue?)
