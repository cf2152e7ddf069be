// Stand-in for app.cash.sqldelight.db.SqlDriver under its minified name t3.f_2.
package t3

typealias f_2 = app.cash.sqldelight.db.SqlDriver
