/*
 * Re-exports ids and strings from the app's resource class under the profile module's own R names,
 * so profile code can refer to them as R.id and R.string.
 */
package app.profile

/** The profile module's resources, as the app's resources declare them. */
object R {
    object id {
        const val share = com.milarex.android.visit.R.id.share
        const val report = com.milarex.android.visit.R.id.report
        const val more = com.milarex.android.visit.R.id.more
    }

    object string {
        const val profile_sheet_report = com.milarex.android.visit.R.string.profile_sheet_report
        const val profile_account_removed = com.milarex.android.visit.R.string.profile_account_removed
        const val profile_snackbar_failed_to_like = com.milarex.android.visit.R.string.profile_snackbar_failed_to_like
        const val profile_snackbar_failed_to_unlike = com.milarex.android.visit.R.string.profile_snackbar_failed_to_unlike
    }
}
