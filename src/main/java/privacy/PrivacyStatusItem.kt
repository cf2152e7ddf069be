package privacy

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.graphql.schema.PrivacyStatus

/**
 * How a privacy status is shown as an audience choice: its icon, label and description.
 */
data class PrivacyStatusItem(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
    @StringRes val descriptionRes: Int,
    val status: PrivacyStatus,
)
