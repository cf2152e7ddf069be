package tendency

import assessment.PersonalityType

/** The result of a user's assessment: their personality type. */
data class PersonalityTendency(val type: PersonalityType)
