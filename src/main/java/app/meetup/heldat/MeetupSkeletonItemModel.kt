/*
 * Supplies an Epoxy model for a placeholder skeleton row that carries no data of its own.
 * buildView creates the row in code: it inflates the skeleton layout into a
 * MeetupSkeletonItemLayout and checks its placeholders. The bind, unbind and visibility callbacks
 * do nothing. Equality and hashing defer to the superclass.
 */
package app.meetup.heldat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.milarex.design.widget.SkeletonView
import com.milarex.design.widget.TextSkeletonView

class MeetupSkeletonItemModel : EpoxyModel<MeetupSkeletonItemLayout>(), GeneratedModel<MeetupSkeletonItemLayout> {

  // The skeleton has no properties, so there is nothing to bind or unbind
  override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: MeetupSkeletonItemLayout, position: Int) {
  }

  override fun handlePostBind(objectToBind: MeetupSkeletonItemLayout, position: Int) {
  }

  override fun bind(view: MeetupSkeletonItemLayout) {
  }

  override fun bind(view: MeetupSkeletonItemLayout, previouslyBoundModel: EpoxyModel<*>) {
  }

  /**
   * Beyond the identity and type checks, the result is whatever super.equals decides, because the
   * model adds no fields of its own.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is MeetupSkeletonItemModel) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    return true
  }

  override fun buildView(parent: ViewGroup): MeetupSkeletonItemLayout {
    val context = parent.context
    val layout = MeetupSkeletonItemLayout(context)

    val layoutId = R.layout.meetup_item_layout_held_at_skeleton
    val view = LayoutInflater.from(context).inflate(layoutId, layout, false)
    layout.addView(view)

    // Every placeholder must be present; report the first one that is missing
    var missingId = R.id.imagePresenter
    // missingId only advances after a lookup succeeds, so a failed check leaves the failing ID in
    // place. For example, if nameText is absent, the exception names nameText.
    if (ViewBindings.findChildViewById<SkeletonView>(view, missingId) != null) {
      missingId = R.id.nameText
      if (ViewBindings.findChildViewById<TextSkeletonView>(view, missingId) != null) {
        missingId = R.id.titleText
        if (ViewBindings.findChildViewById<TextSkeletonView>(view, missingId) != null) {
          val root = view as ConstraintLayout
          // Full width and content height are set on the wrapper returned to Epoxy, not on the
          // inflated child.
          layout.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
          )
          return layout
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  /**
   * The view always comes from buildView, so there is no layout resource to return, and any call
   * here throws.
   */
  override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * Multiplies the superclass hash by a fixed factor, so models that are equal under super.equals
   * still hash alike.
   */
  override fun hashCode(): Int {
    return super.hashCode() * 923521
  }

  /**
   * The model fills the whole row in a grid: with 3 spans the skeleton takes all 3.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  override fun getViewType(): Int {
    return 0
  }

  /**
   * The body only calls super and returns this, narrowing the return type so id(...) can be
   * chained on this model.
   */
  override fun id(id: Long): MeetupSkeletonItemModel {
    super.id(id)
    return this
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: MeetupSkeletonItemLayout
  ) {
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: MeetupSkeletonItemLayout) {
  }

  /**
   * The type name is prefixed to the superclass's own description.
   */
  override fun toString(): String {
    return "MeetupSkeletonItemModel_{}" + super.toString()
  }

  override fun unbind(view: MeetupSkeletonItemLayout) {
  }
}
