/*
 * Stacks four texts: name, position, introduction and a read-more label. While collapsed, the
 * introduction is cut to two lines and the label shows if there is an introduction. Clicks on the
 * label go to onExpandClick and clicks on the rest of the row go to onClick. Expanded is a model
 * field, so the row expands only when it is bound again with expanded(true).
 */
package models

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.events.UserEntity
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.R

/** A user tagged on the post: name, position, and the introduction, cut to two lines until expanded. */
class TaggedUserModel : PostItemModel<TaggedUserModel, LinearLayout>() {
    private var user: UserEntity? = null
    private var expanded = false
    private var onClick: OnModelClickListener<TaggedUserModel, LinearLayout>? = null
    private var onExpandClick: OnModelClickListener<TaggedUserModel, LinearLayout>? = null

    fun user(user: UserEntity?): TaggedUserModel = apply { this.user = user }

    fun user(): UserEntity? = user

    fun expanded(expanded: Boolean): TaggedUserModel = apply { this.expanded = expanded }

    fun onClick(listener: OnModelClickListener<TaggedUserModel, LinearLayout>?): TaggedUserModel = apply { onClick = listener }

    fun onExpandClick(listener: OnModelClickListener<TaggedUserModel, LinearLayout>?): TaggedUserModel =
        apply { onExpandClick = listener }

    override fun createView(context: Context) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = dp(context, 16)
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(textView(context, 14f, bold = true))
        addView(textView(context, 12f))
        addView(textView(context, 14f))
        // The label's text is set once here; bind changes only its visibility and listener.
        addView(textView(context, 14f).apply { setText(R.string.post_tagged_user_read_more) })
    }

    override fun bind(view: LinearLayout) {
        val introduction = user?.introduction
        (view.getChildAt(0) as TextView).text = user?.name
        (view.getChildAt(1) as TextView).text = user?.position
        (view.getChildAt(2) as TextView).apply {
            text = introduction
            // Int.MAX_VALUE lifts the two-line limit.
            maxLines = if (expanded) Int.MAX_VALUE else 2
        }
        view.getChildAt(3).apply {
            // Cases: expanded hides the label, collapsed with a null or empty introduction hides
            // it, and collapsed with text shows it, even when the text fits in two lines.
            visibility = if (expanded || introduction.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Because the label has its own listener, taps on it do not also reach the row's
            // onClick.
            setOnClickListener(clicks(onExpandClick))
        }
        view.setOnClickListener(clicks(onClick))
    }

    /**
     * Listeners count only as set or unset.
     */
    override fun attributes(): List<Any?> = listOf(user, expanded, onClick != null, onExpandClick != null)
}
