// Stand-in for the schema's YearMonthInput under its minified name Td.YearMonthInput: the app's own.
package Td

typealias YearMonthInput = app.graphql.schema.YearMonthInput
