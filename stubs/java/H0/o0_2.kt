// Stand-in for Compose's software keyboard controller implementation under the minified name
// H0.o0_2: b() hides the keyboard through the served controller.
package H0

import androidx.compose.ui.platform.SoftwareKeyboardController

class o0_2(private val controller: SoftwareKeyboardController) : S0_2 {
    override fun b() = controller.hide()
}
