/*
 * Acts on text after each edit, according to kind. For kind 3 the edited text goes to the
 * introduction page's title, with null sent as an empty string. The other two callbacks do
 * nothing.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import com.milarex.android.visit.profile.ui.flow.introduction.FlowIntroductionFragment

/** Text watchers; kind 3: the introduction page's title. */
class TextWatcherHandler(private val kind: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // The target must be a FlowIntroductionFragment, or the cast throws.
            3 -> (target as FlowIntroductionFragment).introViewModel.updateTitle(s?.toString().orEmpty())
            else -> throw IllegalStateException("Text watcher kind $kind")
        }
    }
}
