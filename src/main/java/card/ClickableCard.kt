package card

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.CardStyles

/** A material3 card in the given style that runs onClick when tapped. */
@Composable
fun ClickableCard(
    onClick: () -> Unit,
    style: CardStyles.Style,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = style.colors,
        elevation = style.elevation,
        border = style.border,
    ) {
        content()
    }
}
