// Stand-in for the schema's YearMonthPartialInput under its minified name Td.YearMonthPartialInput:
// the app's own.
package Td

typealias YearMonthPartialInput = app.graphql.schema.YearMonthPartialInput
