// Stand-in for androidx.compose.ui.text.googlefonts.GoogleFont (ui-text-google-fonts, not served):
// a Google Fonts family name and the downloadable-fonts provider that would serve it.
package androidx.compose.ui.text.googlefonts

import androidx.annotation.ArrayRes

class GoogleFont(val name: String, val bestEffort: Boolean = true) {
    init {
        require(name.isNotEmpty()) { "name cannot be empty" }
    }

    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int,
    )
}
