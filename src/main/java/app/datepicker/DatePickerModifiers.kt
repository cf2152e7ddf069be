/*
 * Groups date-picker layout helpers in a companion: a spacing constant, a placement hook, and a
 * size calculation for the dropdown list. onFieldPlaced wraps the handler together with the
 * current density and calls it each time the field is placed. layoutDropdownList turns pixel
 * inputs into a width and height in dp.
 */
package app.datepicker

import android.content.res.Configuration
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.analytics.events.DispatchingFunction

internal sealed class DatePickerModifiers {

    companion object {
        val dropdownSpacing: Float =
            6f

                @Composable
                fun Modifier.onFieldPlaced(handler: Function3<Any?, Any?, Any?, Any?>): Modifier {
                    val density = LocalDensity.current
                    // remember is keyed on density, so the wrapper is rebuilt only when density
                    // changes, not on every recomposition.
                    val placed = remember(density) { DispatchingFunction(density, 27, handler) }
                    return this.onPlaced { placed(it) }
                }
            

                @Composable
                fun layoutDropdownList(offsetPx: Int, widthPx: Int, extraHeightPx: Int): Modifier {
                    val density = LocalDensity.current
                    // The screen height is converted to pixels so that it shares units with the
                    // pixel parameters.
                    val screenHeightPx =
                        with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
                    // Height is half of screen plus extra, minus offset: with a 2000 px screen,
                    // 200 extra and 300 offset, this gives 2200 / 2 - 300 = 800 px before
                    // conversion to dp.
                    return with(density) {
                        Modifier
                            .width(widthPx.toDp())
                            .height(((screenHeightPx + extraHeightPx) / 2 - offsetPx).toDp())
                    }
                }
            }
}
