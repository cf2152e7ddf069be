package app.binding2

import android.view.View
import app.onboarding.applyFontStyles
import app.onboarding.getOrCreateTagMap
import app.onboarding.getSummaryTag
import com.milarex.android.visit.R
import com.milarex.android.visit.data.api.entity.v2.SummaryTagApiEntity

/** Binds a summary tag row from its props; kind 12 is the only kind. */
class TaskItemBindTask(@JvmField val kind: Int, @JvmField val binding: TaskItemBinding) : Runnable {
    override fun run() {
        check(kind == 12) { "No summary tag binding of kind $kind" }
        val type = binding.getSummaryTag()?.type
        binding.root.setOnClickListener(binding.getOrCreateTagMap()["onClick"] as? View.OnClickListener)
        // Set after the listener, which makes the root clickable: only location tags are.
        binding.root.isClickable = type == SummaryTagApiEntity.Type.LOCATION
        binding.textView.text = type?.name?.lowercase()?.replace('_', ' ')
        // Remote visit tags are highlighted and bold.
        val remoteVisit = type == SummaryTagApiEntity.Type.REMOTE_VISIT
        binding.textView.setTextColor(binding.textView.context.getColor(if (remoteVisit) R.color.text_highlight else R.color.card_text_primary))
        applyFontStyles(binding.textView, if (remoteVisit) "bold" else "normal")
    }
}
