package userdetail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.WdsColors

/** The location pin shown inline before a user's location. */
@Composable
fun InlineLocationIcon() = Icon(Icons.Filled.LocationOn, null, Modifier.fillMaxSize(), WdsColors.iconSubtle)
