/*
 * Handles clicks from the applied-projects screen by mode. Mode 0 gets a navigation object from
 * the fragment. When its h() returns 1, the click either rebuilds the task from deep-link ids
 * stored in the launching intent, or relaunches at the first suitable parent destination and
 * finishes the activity. Otherwise it calls r(). Every other mode schedules a delayed action on
 * the clicked view.
 */
package app.dispatch2

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.milarex.android.visit.settings.ui.appliedprojects.AppliedProjectsFragment
import gallery.DelayedAction
import gg.j_2
import gg.q_2
import H9.K_2
import k4.a_2
import app.ui.helpers.d_2
import app.util3.k_2
import r2.E_2
import r2.G_2
import r2.y_2
import wh.f_2

internal class AppliedProjectsClickListener(
    private val fragment: AppliedProjectsFragment,
    private val mode: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (mode) {
      0 -> {
        val navController = d_2.m(fragment)
        // Only a result of exactly 1 leads to the deep-link or parent-walk logic; any other value
        // falls through to r() at the end.
        if (navController.h() == 1) {
          val activity = navController.b
          // A non-null deepLinkIds array in the activity intent's extras selects the deep-link
          // branch; a missing activity, intent or array selects the parent walk below.
          if (activity?.intent?.extras?.getIntArray("android-support-nav:controller:deepLinkIds") != null) {
            // Started from an explicit deep link: rebuild the task up to the previous destination.
            if (navController.f) {
              val intent = activity!!.intent
              val extras = intent.extras!!
              val deepLinkIds = j_2.s0(extras.getIntArray("android-support-nav:controller:deepLinkIds")!!)
              val deepLinkArgs = extras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
              // At least two ids are required; with fewer the click does nothing and the activity
              // stays open.
              if (deepLinkIds.size >= 2) {
                var finalDestId = (q_2.i0(deepLinkIds) as Number).toInt()
                if (deepLinkArgs != null) {
                  q_2.i0(deepLinkArgs)
                }
                val graph = navController.i()
                val desc = G_2.e(finalDestId, graph, null, false)
                // When the looked-up destination is an E_2, the id of a_2.m(desc) replaces
                // finalDestId before it is compared with the current destination.
                if (desc is E_2) {
                  finalDestId = a_2.m(desc).y
                }
                val currentDestination = navController.g()
                // The task is rebuilt only when that id equals the current destination's y; on a
                // mismatch or a null current destination nothing happens.
                if (currentDestination != null && finalDestId == currentDestination.y) {
                  val navDeepLinkBuilder = K_2(navController)
                  // The launching intent goes into the new extras bundle together with any
                  // deepLinkExtras bundle it already carried.
                  val bundle = f_2.h(Pair("android-support-nav:controller:deepLinkIntent", intent))
                  extras.getBundle("android-support-nav:controller:deepLinkExtras")?.let {
                    bundle.putAll(it)
                  }
                  (navDeepLinkBuilder.s as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                  // Each id is paired with the argument Bundle at the same index, or with null
                  // when no deepLinkArgs list was present.
                  deepLinkIds.forEachIndexed { index, idx ->
                    val id = (idx as Number).toInt()
                    val args = deepLinkArgs?.get(index)
                    (navDeepLinkBuilder.u as ArrayList<Any?>).add(y_2(id, args))
                    if (navDeepLinkBuilder.t != null) {
                      navDeepLinkBuilder.p()
                    }
                  }
                  navDeepLinkBuilder.g().f()
                  activity.finish()
                }
              }
            }
          } else {
            // Relaunch the task at the first parent whose start destination is not the current one.
            val currentDestination = navController.g()!!
            // Walks upward one parent at a time and stops at the first parent whose C differs from
            // the id just below it. Example: current y 5, parent y 9 with C 5 matches and
            // continues; its parent y 12 with C 3 differs from 9, so the task is relaunched at 12.
            var lastId = currentDestination.y
            var parent: E_2? = currentDestination.s
            while (parent != null) {
              if (parent.C != lastId) {
                val activity2 = activity
                val args = Bundle()
                // The intent and the arguments from matching its data against the graph are
                // forwarded only when the activity has an intent with non-null data.
                if (activity2 != null && activity2.intent != null && activity2.intent.data != null) {
                  args.putParcelable("android-support-nav:controller:deepLinkIntent", activity2.intent)
                  val graph2 = navController.k(navController.g)
                  val intent = activity2.intent
                  val match = graph2.r(k_2(intent), true, graph2)
                  if (match?.s != null) {
                    args.putAll(match.r.b(match.s))
                  }
                }
                val navDeepLinkBuilder2 = K_2(navController)
                val parentId = parent.y
                val destinations = navDeepLinkBuilder2.u as ArrayList<Any?>
                // The list is cleared so the relaunch targets only this parent's id.
                destinations.clear()
                destinations.add(y_2(parentId, null))
                if (navDeepLinkBuilder2.t != null) {
                  navDeepLinkBuilder2.p()
                }
                (navDeepLinkBuilder2.s as Intent).putExtra(
                    "android-support-nav:controller:deepLinkExtras",
                    args,
                )
                navDeepLinkBuilder2.g().f()
                activity2?.finish()
                // Stops after the first qualifying parent; if the walk reaches the top without
                // one, the click has no effect.
                return
              }
              lastId = parent.y
              parent = parent.s
            }
          }
        } else {
          navController.r()
        }
      }
      else -> {
        // Any nonzero mode posts DelayedAction(11, fragment) on the clicked view after 300 ms; the
        // view must not be null here.
        view!!.postDelayed(DelayedAction(11, fragment), 300L)
      }
    }
  }
}
