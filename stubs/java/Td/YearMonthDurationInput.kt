// Stand-in for the schema's YearMonthDurationInput under its minified name Td.YearMonthDurationInput: the app's own.
package Td

typealias YearMonthDurationInput = app.graphql.schema.YearMonthDurationInput
