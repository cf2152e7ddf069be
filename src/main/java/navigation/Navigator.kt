package navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.milarex.android.visit.R
import messages.MessagesNavigation

/**
 * Opens the app's screens from outside the main screen: each destination is the app's own deep
 * link (the deep_link_scheme), which MainActivity routes through its navigation graph; images open
 * in a viewer app.
 */
class Navigator {
    fun navigate(activity: Activity, destination: MessagesNavigation) {
        when (destination) {
            is MessagesNavigation.Profile -> openDeepLink(activity, "users/${destination.userId}")
            is MessagesNavigation.Company -> openCompany(activity, destination.companyId)
            is MessagesNavigation.Project -> openProject(activity, destination.projectId)
            is MessagesNavigation.Image -> start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(destination.url)))
        }
    }

    fun openCompany(activity: Activity, companyId: Long) = openDeepLink(activity, "companies/$companyId")

    fun openProject(activity: Activity, projectId: Long) = openDeepLink(activity, "projects/$projectId")

    private fun openDeepLink(activity: Activity, path: String) {
        val uri = Uri.parse("${activity.getString(R.string.deep_link_scheme)}://$path")
        start(activity, Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName))
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("Navigator", "Nothing opens ${intent.data}", e)
        }
    }
}
