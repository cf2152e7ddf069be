/*
 * Supplies an Epoxy model for a placeholder row whose view is built in code instead of from a
 * layout resource. buildView wraps the inflated skeleton layout in a CandidacySkeletonView, checks
 * four required skeleton children and gives the wrapper full-width, wrap-content params. The model
 * has no fields of its own, so equals, hashCode and toString build on the EpoxyModel base. The
 * bind, unbind and visibility callbacks leave the view unchanged. getDefaultLayout throws, so
 * buildView is the only way this model gets a view.
 */
package app.ui.candidacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.N_2
import com.milarex.design.widget.SkeletonView
import com.milarex.design.widget.TextSkeletonView
import d3.t_2

class CandidacyItemSkeletonModel :
    EpoxyModel<CandidacySkeletonView>(),
    N_2<CandidacySkeletonView> {

    override fun a(position: Int, view: CandidacySkeletonView) {
    }

    override fun b(position: Int, view: CandidacySkeletonView) {
    }

    override fun bind(view: CandidacySkeletonView) {
    }

    override fun bind(view: CandidacySkeletonView, previouslyBoundModel: EpoxyModel<*>) {
        val isSameModel = previouslyBoundModel is CandidacyItemSkeletonModel
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CandidacyItemSkeletonModel) {
            return false
        }
        // With no fields of its own, two instances are equal exactly when the base class says they
        // are.
        if (!super.equals(other)) {
            return false
        }
        return true
    }

    // Builds the skeleton view in code and fails on the first required view that is missing.
    override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        val skeletonView = CandidacySkeletonView(context)
        // With attachToRoot false, inflate returns the layout root itself, which is then added to
        // the wrapper by hand.
        val view = LayoutInflater.from(context).inflate(2131558550, skeletonView, false)
        skeletonView.addView(view)
        // Same pattern as the views: the ID is set before each check, so the exception names the
        // first absent child.
        var missingId = 2131362044
        if ((t_2.j(view, 2131362044) as TextSkeletonView?) != null) {
            missingId = 2131362319
            if ((t_2.j(view, 2131362319) as SkeletonView?) != null) {
                missingId = 2131362456
                if ((t_2.j(view, 2131362456) as TextSkeletonView?) != null) {
                    missingId = 2131362737
                    if ((t_2.j(view, 2131362737) as TextSkeletonView?) != null) {
                        // The params go on the wrapper, not the inflated child, so the row spans
                        // the parent's width and takes its height from its content.
                        skeletonView.layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        return skeletonView
                    }
                }
            }
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    override fun getDefaultLayout(): Int {
        // Any path that asks this model for a layout resource fails here.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun hashCode(): Int {
        // No fields are mixed in, so the hash stays consistent with equals, which also relies only
        // on the base class.
        return super.hashCode() * 923521
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning the full count makes the placeholder fill a whole grid row, e.g. 3 of 3 spans.
        return totalSpanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun id(id: Long): EpoxyModel<CandidacySkeletonView> {
        // Returns this so that calls can be chained on the model.
        super.id(id)
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: CandidacySkeletonView,
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: CandidacySkeletonView) {
    }

    override fun toString(): String {
        return "CandidacyItemSkeletonModel_{}" + super.toString()
    }

    override fun unbind(view: CandidacySkeletonView) {
    }
}
