// Stand-in for Material's TextAppearanceFontCallback under its minified name L6.a_2: u(typeface) is
// onFontRetrieved.
package L6

import android.graphics.Typeface

interface a_2 {
    fun u(typeface: Typeface)
}
