// Stand-in for Compose foundation's padding values built from start, top, end and bottom
// (PaddingValuesImpl, internal there) under its minified name F.S_2: hands on to PaddingValues(...).
package F

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class S_2(start: Dp, top: Dp, end: Dp, bottom: Dp) : PaddingValues by PaddingValues(start, top, end, bottom)
