package personality

import androidx.compose.ui.graphics.Color
import assessment.PersonalityType

/** The pager's cards: one per personality type, in the types' order. */
val tendencyCards: List<TendencyCard> = PersonalityType.entries.map { TendencyCard(it, Color(0xFF21BDDB), Color(0x1A21BDDB)) }
