/*
 * Describes one media item for an Epoxy list, holding an image model, a video flag and a delete
 * listener and applying them to a MitaZaItemView built in code. A full bind sets all three. A bind
 * against a previous model of this class reapplies only what differs, and unbind clears the
 * handler and resets the view for reuse. Equality and hashing look only at whether a listener is
 * present, so replacing one non-null listener with another counts as no change.
 */
package mitaza

import android.view.View
import android.view.ViewGroup
import bindingstate.BindingVariables
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import java.util.BitSet

class ProfileMitaZaImageModel : EpoxyModel<MitaZaItemView>(), GeneratedModel<MitaZaItemView> {
    var model: MitaZaImage? = null

    val assignedAttributes = BitSet(3)

    var isVideo: Boolean = false

    var onDeleteClick: View.OnClickListener? = null

    override fun handlePreBind(holder: EpoxyViewHolder, view: MitaZaItemView, position: Int) {
    }

    override fun handlePostBind(view: MitaZaItemView, position: Int) {
    }

    override fun bind(view: MitaZaItemView) {
        super.bind(view)
        // model must be set before binding; a null model throws NullPointerException here.
        view.setModel(model!!)
        view.setIsVideo(isVideo)
        BindingVariables.variablesOf(view.binding)["onDeleteClick"] = onDeleteClick
        BindingVariables.refresh(view.binding)
    }

    override fun bind(view: MitaZaItemView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is ProfileMitaZaImageModel) {
            view.setModel(model!!)
            view.setIsVideo(isVideo)
            BindingVariables.variablesOf(view.binding)["onDeleteClick"] = onDeleteClick
            BindingVariables.refresh(view.binding)
            return
        }
        // The image is reloaded only when the two models differ by equals, so an unchanged model
        // keeps the image and ratio already on the view.
        if (model != null && model != previouslyBoundModel.model || model == null && previouslyBoundModel.model != null) {
            view.setModel(model!!)
        }
        if (isVideo != previouslyBoundModel.isVideo) {
            view.setIsVideo(isVideo)
        }
        // The listener is rebound only when it switches between present and absent; a different
        // non-null listener leaves the earlier one on the view, matching the presence-only check
        // in equals.
        if (onDeleteClick == null != (previouslyBoundModel.onDeleteClick == null)) {
            BindingVariables.variablesOf(view.binding)["onDeleteClick"] = onDeleteClick
            BindingVariables.refresh(view.binding)
        }
    }

    override fun unbind(view: MitaZaItemView) {
        super.unbind(view)
        BindingVariables.variablesOf(view.binding)["onDeleteClick"] = null
        BindingVariables.refresh(view.binding)
        // resetView also restores the default aspect ratio, so the next bound item starts at the
        // default height until its cached or loaded size applies.
        view.resetView()
    }

    /**
     * The view gets full width and wrap-content height, and its actual height follows from the
     * image ratio.
     */
    override fun buildView(parent: ViewGroup): View {
        val view = MitaZaItemView(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun getDefaultLayout(): Int {
        // This always throws, because views come from buildView, so nothing may ask this model for
        // a layout resource.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Each item takes every span, so in a grid it fills a whole row.
        return totalSpanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun id(id: Long): EpoxyModel<MitaZaItemView> {
        super.id(id)
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: MitaZaItemView,
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: MitaZaItemView) {
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ProfileMitaZaImageModel) return false
        if (!super.equals(o)) return false
        if (if (model != null) model != o.model else o.model != null) return false
        if (isVideo != o.isVideo) return false
        return onDeleteClick == null == (o.onDeleteClick == null)
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash times a fixed multiplier, then folds in the model, the
        // video flag and listener presence. These are the same fields equals compares, so equal
        // models hash alike.
        var result = super.hashCode() * 28629151
        result = result + (if (model != null) model.hashCode() else 0)
        result = 31 * result + (if (isVideo) 1 else 0)
        result = 31 * result + if (onDeleteClick != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ProfileItemMitaZaImageModel_{" +
                "model_Model=" + model +
                ", isVideo_Boolean=" + isVideo +
                ", onDeleteClick_OnClickListener=" + onDeleteClick +
                "}" + super.toString()
    }
}
