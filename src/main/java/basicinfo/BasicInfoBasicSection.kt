/*
 * Holds the birthday and gender. Either may be null, and so may the date inside BirthDate.
 */
package basicinfo

import com.milarex.android.visit.data.api.entity.v2.Gender
import java.time.LocalDate

/** Birthday and gender. */
data class BasicInfoBasicSection(
    val birthDate: BirthDate?,
    val gender: Gender?,
) : BasicInfoState.Section {
    data class BirthDate(
        val date: LocalDate?,
    )
}
