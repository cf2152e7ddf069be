/*
 * Maps each Gender to its display string resource, with UNKNOWN__ shown as not selected. The when
 * is exhaustive, so a new constant will not compile until it is mapped.
 */
package labels

import androidx.annotation.StringRes
import com.milarex.android.visit.profile.R
import schema.Gender

/**
 * The string shown for a gender.
 */
@StringRes
fun Gender.displayNameRes(): Int = when (this) {
    Gender.MALE -> R.string.gender_male
    Gender.FEMALE -> R.string.gender_female
    Gender.OTHERS -> R.string.gender_others
    Gender.UNKNOWN__ -> R.string.not_selected
}
