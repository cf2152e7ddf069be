/*
 * Re-exports string resource ids of the app's generated R class under shorter names, so the action
 * list code can refer to them from the app package.
 */
package app

/** The action list's strings, as the app's resources declare them. */
object R {
    object string {
        /**
         * Each constant is a compile-time copy of the generated id. The three titles point to
         * profile_action_list_* ids, and the rest keep their source names.
         */
        const val experience_title = com.milarex.android.visit.R.string.profile_action_list_experience
        const val basic_info_title = com.milarex.android.visit.R.string.profile_action_list_basic_info
        const val pr_title = com.milarex.android.visit.R.string.profile_action_list_pr
        const val experience_expert_label = com.milarex.android.visit.R.string.experience_expert_label
        const val experience_other_label = com.milarex.android.visit.R.string.experience_other_label
        const val basic_info_allowed_hours_label = com.milarex.android.visit.R.string.basic_info_allowed_hours_label
        const val basic_info_share_code_label = com.milarex.android.visit.R.string.basic_info_share_code_label
        const val pr_meetup_title = com.milarex.android.visit.R.string.pr_meetup_title
        const val pr_past_title = com.milarex.android.visit.R.string.pr_past_title
        const val pr_upcoming_title = com.milarex.android.visit.R.string.pr_upcoming_title
    }
}
