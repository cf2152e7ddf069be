// Stand-in for the normalized cache's generated RecordsQueries under its minified name Ae.g_2: the
// queries of the "records" table (key, record) over the served driver.
package Ae

import app.cash.sqldelight.db.SqlDriver

class g_2(driver: SqlDriver) : V3.f_2(driver)
