package personality

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.AppIcons

/** A tendency card's icon, in the card's icon colour. */
@Composable
fun TendencyIconContent(item: TendencyCard) = Icon(AppIcons.eyes, item.type.label, Modifier.padding(8.dp).size(24.dp), item.iconColor)
