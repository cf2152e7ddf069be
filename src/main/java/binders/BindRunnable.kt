package binders

import app.ui.tags.ViewTags
import bindings.PanelBinding
import panel.PanelState

/** A deferred bind; kind 1 shows the panel's state (its tag "state"): the error's message, if any. */
class BindRunnable(@JvmField val kind: Int, @JvmField val binding: Any) : Runnable {
    override fun run() {
        check(kind == 1) { "No bind of kind $kind" }
        val panel = binding as PanelBinding
        val error = (ViewTags.tagsOf(panel)["state"] as PanelState?)?.error
        panel.messageText.text = error?.message
    }
}
