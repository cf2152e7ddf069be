package fonts

import androidx.compose.ui.text.font.FontWeight

/** Font weight tokens: emphasized for the parts of a text that stand out. */
object WeightTokens {
    val emphasized = FontWeight.Bold
}
