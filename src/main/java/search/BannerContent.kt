/*
 * Wraps a search banner's content as a function of a composer and a flags integer, so it can be
 * handed over wherever such a content lambda is taken. The kind fixed at construction picks what
 * is drawn, and onButtonClick is held until then. Only kind 0 is handled.
 */
package search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.milarex.android.visit.R
import runtime.ComposeRuntime

/**
 * Contents of search banners as composable lambdas: kind 0 is the flow profile banner's message
 * with a button that runs onButtonClick.
 */
class BannerContent(
    private val kind: Int,
    private val onButtonClick: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // A kind other than 0 is accepted by the constructor and fails only here, on the first
        // invoke, with IllegalStateException.
        when (kind) {
            0 -> ComposeRuntime.compose(runtime.Composer(composer)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight gives the message the width the button leaves, so a long message
                    // wraps instead of pushing the button out of the row.
                    Text(stringResource(R.string.flow_profile_banner_message), modifier = Modifier.weight(1f))
                    TextButton(onClick = onButtonClick) {
                        Text(stringResource(R.string.flow_profile_banner_button), color = Color.White)
                    }
                }
            }
            else -> throw IllegalStateException("BannerContent kind $kind")
        }
    }
}
