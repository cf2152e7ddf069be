package runnables

import account.AccountState
import app.ui.tags.ViewTags
import bindings.AccountBinding

/** A deferred bind; kind 17 shows the account screen's state (its tag "state"): the name. */
class BindingRunnable(@JvmField val kind: Int, @JvmField val binding: Any) : Runnable {
    override fun run() {
        check(kind == 17) { "No bind of kind $kind" }
        val account = binding as AccountBinding
        account.nameText.text = (ViewTags.tagsOf(account)["state"] as AccountState?)?.name
    }
}
