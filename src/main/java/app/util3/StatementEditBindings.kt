package app.util3

import H9.StatementEditBinding
import bindingstate.rootTagMap

/**
 * The values bound to the statement editor's binding ("onSubmitClick"), kept in its root's tag.
 */
internal fun getOrCreateLayoutTagMapG(binding: StatementEditBinding): MutableMap<String, Any?> =
    rootTagMap(binding.root)

/**
 * Applies the bound values on the next frame. The runnable is kept in the tag map, so calls before
 * that frame collapse into one bind.
 */
internal fun scheduleBindOnLayoutG(binding: StatementEditBinding) {
    val tagMap = getOrCreateLayoutTagMapG(binding)
    val runnable = tagMap.getOrPut("bindRunnable") {
        Runnable { binding.executeBindings(getOrCreateLayoutTagMapG(binding)) }
    } as Runnable
    binding.root.removeCallbacks(runnable)
    binding.root.post(runnable)
}
