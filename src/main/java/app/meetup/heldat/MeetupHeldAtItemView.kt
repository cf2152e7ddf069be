/*
 * Wraps an inflated meetup item layout in a FrameLayout and checks at construction that each
 * required child exists, bundling them into one binding. Each setter that has a body stores its
 * value under a string key in the map returned for that binding, then calls postBindRunnable.
 * Values are therefore handed over by key rather than written to the views directly.
 */
package app.meetup.heldat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.bindingstate.getConstraintTagMap
import app.bindingstate.postBindRunnable
import app.databinding.MeetupHeldAtBinding
import app.analytics.events.Project
import com.milarex.android.visit.ui.MeetupHeldAtView
import java.util.Date

class MeetupHeldAtItemView(context: Context) : FrameLayout(context) {

  val binding: MeetupHeldAtBinding

  init {
    val layoutId = R.layout.meetup_item_layout_held_at
    // With attachToRoot false, inflate returns the layout's own root rather than this parent, so
    // it can be cast and bound below. addView then attaches it.
    val view = LayoutInflater.from(context).inflate(layoutId, this, false)
    addView(view)

    // Fails on the first required child that the inflated layout lacks
    fun missing(id: Int) =
      NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // Each lookup throws immediately and names the resource, so a layout without one of these
    // children fails during construction rather than at first use.
    val bookmarkButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.bookmarkButton)
      ?: throw missing(R.id.bookmarkButton)
    val imagePresenter = ViewBindings.findChildViewById<ImageView>(view, R.id.imagePresenter)
      ?: throw missing(R.id.imagePresenter)
    val meetupHeldAtView = ViewBindings.findChildViewById<MeetupHeldAtView>(view, R.id.meetupHeldAt)
      ?: throw missing(R.id.meetupHeldAt)
    val meetupHeader = ViewBindings.findChildViewById<ImageView>(view, R.id.meetupHeader)
      ?: throw missing(R.id.meetupHeader)
    val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.nameText)
      ?: throw missing(R.id.nameText)
    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
      ?: throw missing(R.id.titleText)

    // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
    binding = MeetupHeldAtBinding(
      view as ConstraintLayout,
      bookmarkButton,
      imagePresenter,
      meetupHeldAtView,
      meetupHeader,
      nameText,
      titleText
    )
  }

  /**
   * A null date is stored as is. Every setter below with a body repeats this
   * put-then-postBindRunnable pair with its own key.
   */
  fun setHeldAt(heldAt: Date?) {
    val constraintMap = getConstraintTagMap(binding)
    constraintMap.put("heldAt", heldAt)
    postBindRunnable(binding)
  }

  fun setIsLastItem(isLastItem: Boolean) {
  }

  fun setOnBookmarkClick(onBookmarkClick: View.OnClickListener?) {
    val constraintMap = getConstraintTagMap(binding)
    constraintMap.put("onBookmarkClick", onBookmarkClick)
    postBindRunnable(binding)
  }

  /**
   * The parameter is capitalized, but the key it is stored under is the lowercase onProjectClick.
   */
  fun setOnProjectClick(OnProjectClick: View.OnClickListener?) {
    val constraintMap = getConstraintTagMap(binding)
    constraintMap.put("onProjectClick", OnProjectClick)
    postBindRunnable(binding)
  }

  fun setProject(project: Project?) {
    val constraintMap = getConstraintTagMap(binding)
    constraintMap.put("project", project)
    postBindRunnable(binding)
  }
}
