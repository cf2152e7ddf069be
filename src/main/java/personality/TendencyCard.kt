package personality

import androidx.compose.ui.graphics.Color
import assessment.PersonalityType

/** A card of the personality tendency pager: the type it describes and its icon's colours. */
data class TendencyCard(val type: PersonalityType, val iconColor: Color, val iconBackgroundColor: Color)
