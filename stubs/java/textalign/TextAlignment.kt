// Stand-in for androidx.compose.ui.text.style.TextAlign's constructor under an invented name:
// 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package textalign

import androidx.compose.ui.text.style.TextAlign

@Suppress("FunctionName")
fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
