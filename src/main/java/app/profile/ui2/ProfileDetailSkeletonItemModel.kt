/*
 * Describes a loading placeholder row for an Epoxy list. g builds a ProfileDetailSkeletonItemView
 * in code and fills it from a layout resource; because of that, h refuses to supply a layout ID.
 * The model declares no fields of its own, so equals, hashCode and toString add nothing beyond a
 * class check, a multiplier and a name prefix. Every instance therefore compares and hashes the
 * way the superclass decides.
 */
package app.profile.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.B_2
import com.airbnb.epoxy.N_2
import com.milarex.design.widget.SkeletonView
import com.milarex.design.widget.TextSkeletonView

class ProfileDetailSkeletonItemModel : B_2(), N_2<ProfileDetailSkeletonItemView> {
    override fun a(position: Int, view: ProfileDetailSkeletonItemView) {
    }

    override fun b(position: Int, view: ProfileDetailSkeletonItemView) {
    }

    override fun d(view: Any) {
    }

    override fun e(view: Any, previousModel: B_2) {
        val isSameModel = previousModel is ProfileDetailSkeletonItemModel
    }

    /**
     * Equality requires this exact model class plus superclass equality. With no fields here, two
     * instances are equal exactly when super.equals says so.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ProfileDetailSkeletonItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return true
    }

    /**
     * Creates the item view, inflates the layout into it with attach set to false, and adds the
     * root by hand. Seven skeleton children are then checked in order. If all of them exist, the
     * item view gets MATCH_PARENT width and WRAP_CONTENT height and is returned.
     */
    override fun g(parent: ViewGroup): View {
        val context = parent.context
        val itemView = ProfileDetailSkeletonItemView(context)
        val view = LayoutInflater.from(context).inflate(2131558705, itemView, false)
        itemView.addView(view)
        // missingId always holds the ID of the child being checked. The exception therefore names
        // the first absent child; for example, if the first SkeletonView is missing, it reports ID
        // 2131361924.
        var missingId = 2131361924
        if (ViewBindings.findChildViewById<SkeletonView>(view, 2131361924) != null) {
            missingId = 2131362110
            if (ViewBindings.findChildViewById<TextSkeletonView>(view, 2131362110) != null) {
                missingId = 2131362319
                if (ViewBindings.findChildViewById<SkeletonView>(view, 2131362319) != null) {
                    missingId = 2131362368
                    if (ViewBindings.findChildViewById<TextSkeletonView>(view, 2131362368) != null) {
                        missingId = 2131362499
                        if (ViewBindings.findChildViewById<TextSkeletonView>(view, 2131362499) != null) {
                            missingId = 2131362858
                            if (ViewBindings.findChildViewById<TextSkeletonView>(view, 2131362858) != null) {
                                missingId = 2131363032
                                if (ViewBindings.findChildViewById<TextSkeletonView>(view, 2131363032) != null) {
                                    view as ConstraintLayout
                                    // Layout params are set on the item view, not on the inflated
                                    // root, which keeps the params it received from inflate.
                                    itemView.layoutParams = ViewGroup.MarginLayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    return itemView
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Throws on every call, because views for this model come only from g. Callers must not
     * request a layout resource from it.
     */
    override fun h(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Multiplies the superclass hash by a constant. Since equals adds only a class check, models
     * that are equal still produce equal hashes.
     */
    override fun hashCode(): Int {
        return super.hashCode() * 923521
    }

    /**
     * Returns totalSpanCount unchanged, whatever position and itemCount are. For example, with
     * totalSpanCount 3 it returns 3.
     */
    override fun i(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun j(): Int {
        return 0
    }

    /**
     * Passes the id to the superclass, then returns this same instance.
     */
    override fun k(id: Long): B_2 {
        super.k(id)
        return this
    }

    override fun r(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: Any
    ) {
    }

    override fun s(visibilityState: Int, view: Any) {
    }

    /**
     * Prefixes the superclass text with the class name and an empty field list, since the model
     * has no fields to print.
     */
    override fun toString(): String {
        return "ProfileDetailSkeletonItemModel_{}" + super.toString()
    }

    override fun u(view: Any) {
    }
}
