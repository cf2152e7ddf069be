package app.mapper

import P9.n_2
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.profile.tabs.ProfileTabViewModel
import timber.log.Timber

/**
 * Where the profile tab's actions lead. The navigator handed to the tab's callbacks is the tab
 * fragment's context wrapper ([of]), which knows its fragment; from the fragment they reach other
 * screens of the navigation graph, dialogs over the tab, pages outside the app, and the tab's
 * view model.
 */
object Navigators {
    @JvmStatic
    fun of(fragment: Fragment): n_2 = n_2(fragment.requireContext(), fragment)

    /** The tab's view model: the instance the fragment's `by viewModels()` gives. */
    @JvmStatic
    fun profileTabViewModel(fragment: Fragment): ProfileTabViewModel =
        ViewModelProvider(fragment)[ProfileTabViewModel::class.java]

    /**
     * Opens the graph destination [destinationId] with [args]. Without a NavController, a graph,
     * or that destination in it, the tap is logged and nothing opens, so the tab stays usable.
     */
    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int, args: Bundle? = null) {
        val navController = try {
            NavHostFragment.findNavController(fragment)
        } catch (e: IllegalStateException) {
            Timber.w(e, "The profile tab is not hosted by a NavController")
            return
        }
        val graph = try {
            navController.graph
        } catch (e: IllegalStateException) {
            Timber.w(e, "The NavController has no graph yet")
            return
        }
        if (graph.findNode(destinationId) == null) {
            Timber.w("No destination %s in the navigation graph", fragment.resources.getResourceEntryName(destinationId))
            return
        }
        navController.navigate(destinationId, args)
    }

    /** Shows [dialog] over the tab, once: a dialog already showing under [tag] is kept. */
    @JvmStatic
    fun showDialog(fragment: Fragment, dialog: DialogFragment, tag: String) {
        val fragmentManager = fragment.childFragmentManager
        if (fragmentManager.findFragmentByTag(tag) != null) return
        dialog.show(fragmentManager, tag)
    }

    /** Opens [uri] in the app that handles it (usually the browser). */
    @JvmStatic
    fun openUrl(fragment: Fragment, uri: Uri) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app opens %s", uri)
        }
    }
}
