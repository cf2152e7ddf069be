package app.util3

import H9.PostItemBinding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wds.button.AppColors
import uihelpers.getViewTagMap
import uihelpers.postTagBind

/**
 * Props of social profile icons, number rows and the company home tab's post cards.
 */
object AppUtils {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The number row's props (NumberView). */
    @JvmStatic
    fun getTagMap(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** A company home tab's post card's values ("post", "onPostClick"). */
    @JvmStatic
    fun getOrCreateLayoutTagMap(binding: PostItemBinding): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Reposts the post card's one binding of its values. */
    @JvmStatic
    fun scheduleBindOnLayout(binding: PostItemBinding) = postTagBind(binding) { Runnable { binding.bind(getViewTagMap(binding)) } }

    /**
     * A row of the action list: its label, and [count] at the end when given. A row that is not
     * [enabled] is dimmed but still opens its editor.
     */
    @Composable
    fun ActionItem(label: String, enabled: Boolean, onItemClick: () -> Unit, count: Int? = null) {
        val color = if (enabled) AppColors.actionListText else AppColors.actionListText.copy(alpha = 0.38f)
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onItemClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = color)
            if (count != null) Text(count.toString(), color = color)
        }
    }
}
