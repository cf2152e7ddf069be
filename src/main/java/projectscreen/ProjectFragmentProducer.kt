package projectscreen

import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.project.ui.ProjectFragment

/**
 * Produces the owners ProjectFragment's delegates read: kind 0 the fragment with its arguments
 * (the navigation arguments), 1 the back stack entry of the graph the screen is in (view models
 * shared with the gallery pager), 2 the fragment itself (its own view model).
 */
class ProjectFragmentProducer(private val fragment: ProjectFragment, private val kind: Int) : () -> r2.o_2 {
    override fun invoke(): r2.o_2 = when (kind) {
        0 -> r2.o_2(fragment, fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments"))
        1 -> {
            val navController = fragment.findNavController()
            val graphId = navController.currentDestination?.parent?.id ?: navController.graph.id
            r2.o_2(navController.getBackStackEntry(graphId))
        }
        2 -> r2.o_2(fragment, fragment.arguments)
        else -> throw IllegalStateException("ProjectFragmentProducer kind $kind")
    }
}
