// Stand-in for the schema's YearMonthDurationPartialInput under its minified name Td.YearMonthDurationPartialInput: the app's own.
package Td

typealias YearMonthDurationPartialInput = app.graphql.schema.YearMonthDurationPartialInput
