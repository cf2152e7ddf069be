/*
 * Share is the only item handled; any other item returns false, so the toolbar passes it on.
 */
package post

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.post.action.PostState
import com.milarex.android.visit.R
import com.milarex.android.visit.post.ui.post.PostFragment

/** The post screen's toolbar menu: share sends the post's title and address to another app. */
class PostMenuItemClickListener(private val fragment: PostFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.post_share) return false
        // If no post is loaded yet, the tap is still consumed but nothing is sent.
        val post = (fragment.viewModel.store.value as PostState).post ?: return true
        // A missing title or address is dropped rather than printed as null, which leaves a single
        // line.
        val text = listOfNotNull(post.title, post.canonicalUrl).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        fragment.startActivity(Intent.createChooser(send, null))
        return true
    }
}
