package runnables

import bindingstate.getTagMapFromNestedScroll
import layoutbinding.FragmentProfileJobWillingnessEditBinding

/**
 * Deferred binds of hand-written bindings, chosen by kind: 23 applies the job willingness
 * editor's bound values, 13 shows a project row's project (its tag "project"), 14 hands a retry
 * row's refresh tap on ("onRefreshClick"), 18 a detail action's detail tap ("onDetailClick").
 */
class BindRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                val binding = target as FragmentProfileJobWillingnessEditBinding
                binding.executeBindings(getTagMapFromNestedScroll(binding))
            }
            13 -> {
                val binding = target as binding.ProjectItemBinding
                binding.titleText.text = (uihelpers.getViewTagMap(binding)["project"] as app.analytics.events.Project?)?.title
            }
            14 -> {
                val binding = target as databinding.EpoxyViewRetryBinding
                binding.refreshButton.setOnClickListener(databinding.modelClick(uihelpers.getViewTagMap(binding)["onRefreshClick"]))
            }
            18 -> {
                val binding = target as databinding.EpoxyViewDetailActionBinding
                binding.detailButton.setOnClickListener(databinding.modelClick(uihelpers.getViewTagMap(binding)["onDetailClick"]))
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
