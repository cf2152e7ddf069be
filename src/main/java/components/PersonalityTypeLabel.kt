package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import assessment.PersonalityType
import designsystem.WdsColors
import designsystem.WdsTheme

/** The name of a personality type. */
@Composable
fun PersonalityTypeLabel(type: PersonalityType, modifier: Modifier?) =
    Text(type.label, modifier ?: Modifier, WdsColors.textSubtle, style = WdsTheme.typography.caption)
