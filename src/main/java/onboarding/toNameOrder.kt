package onboarding

import java.util.Locale
import nameorder.NameOrder

/** Japanese, Chinese and Korean write the family name first. */
fun Locale.toNameOrder(): NameOrder =
    if (language in setOf("ja", "zh", "ko")) NameOrder.LAST_FIRST else NameOrder.FIRST_LAST
