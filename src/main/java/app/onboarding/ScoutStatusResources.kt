package app.onboarding

import app.graphql.schema.ScoutStatus
import uihelpers.ScoutStatusLabels
import uihelpers.getViewTagMap

/**
 * The label of each scout status, and the props of skill rows in the skills dialog.
 */
object ScoutStatusResources {
    /** A company home tab's portfolio widget's values ("homePortfolioController", "bindRunnable"). */
    @JvmStatic
    fun getOrCreateTagMap(binding: app.util3.ReportFormUrlUseCase): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** URLs of the avatars of the people who endorsed the skill, first to show first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun endorserImageUrls(binding: Any): List<String?>? = props(binding)["endorserImageUrls"] as? List<String?>

    @JvmStatic
    fun labelResource(scoutStatus: ScoutStatus): Int? = ScoutStatusLabels.labelResId(scoutStatus)
}
