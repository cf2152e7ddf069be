package formatting

import domain.ProfileCard
import java.time.format.DateTimeFormatter

private val monthFormat = DateTimeFormatter.ofPattern("yyyy/MM")
private val yearFormat = DateTimeFormatter.ofPattern("yyyy")

/**
 * A card's period in full, month by month: "2020/04", "2020/04 - 2021/03".
 */
fun formatPrimary(period: ProfileCard.Period): String =
    listOfNotNull(period.start.format(monthFormat), period.end?.format(monthFormat))
        .distinct()
        .joinToString(" - ")

/**
 * A card's period by year only, for the cards that have less room: "2020", "2020 - 2021".
 */
fun formatSecondary(period: ProfileCard.Period): String =
    listOfNotNull(period.start.format(yearFormat), period.end?.format(yearFormat))
        .distinct()
        .joinToString(" - ")
