// An experience's duration in years and months, as MitaTiaDurationView shows it.
package fragments

typealias YearMonthDuration = graphql.YearMonthDurationFragment
