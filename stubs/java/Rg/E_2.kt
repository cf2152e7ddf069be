// Stand-in for kotlinx.datetime.TimeZone's companion under its minified name Rg.E_2: a() is the
// device's time zone.
package Rg

import java.time.ZoneId

object E_2 {
    @JvmStatic
    fun a(): ZoneId = ZoneId.systemDefault()
}
