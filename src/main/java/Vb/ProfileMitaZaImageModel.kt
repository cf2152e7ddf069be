/*
 * An Epoxy row model that hands view building, span size and binding on to a wrapped generated
 * model, and keeps that model's fields in step through its own builder setters. Each setter calls
 * onMutation before it writes, so Epoxy's check against changing an already added model runs
 * first. equals and hashCode compare the image model and the video flag, but only whether a delete
 * listener is set, so swapping one listener for another does not count as a change.
 */
package Vb

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import mitaza.MitaZaImage
import mitaza.MitaZaItemView

/**
 * The visual output editor's row model with its builder setters. Binding is handed on to the
 * generated mitaza.ProfileMitaZaImageModel, which it keeps set to the same values.
 */
class ProfileMitaZaImageModel : EpoxyModel<MitaZaItemView>() {
    private val generated = mitaza.ProfileMitaZaImageModel()
    private var onDeleteClick: OnModelClickListener<ProfileMitaZaImageModel, MitaZaItemView>? = null

    override fun id(key: CharSequence?): ProfileMitaZaImageModel = apply { super.id(key) }

    fun isVideo(isVideo: Boolean): ProfileMitaZaImageModel = apply {
        onMutation()
        generated.isVideo = isVideo
    }

    fun model(model: MitaZaImage): ProfileMitaZaImageModel = apply {
        onMutation()
        generated.model = model
    }

    fun onDeleteClick(listener: OnModelClickListener<ProfileMitaZaImageModel, MitaZaItemView>?): ProfileMitaZaImageModel = apply {
        onMutation()
        onDeleteClick = listener
        // The generated model gets the listener wrapped in WrappedEpoxyModelClickListener, and
        // passing null clears it there too.
        generated.onDeleteClick = listener?.let { WrappedEpoxyModelClickListener(it) }
    }

    override fun buildView(parent: ViewGroup): View = generated.buildView(parent)

    /**
     * Views come from buildView, so there is no layout resource to return.
     */
    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun getViewType(): Int = 0

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        generated.getSpanSize(totalSpanCount, position, itemCount)

    override fun bind(view: MitaZaItemView) {
        super.bind(view)
        generated.bind(view)
    }

    override fun bind(view: MitaZaItemView, previouslyBoundModel: EpoxyModel<*>) {
        // When the previous model is this wrapper, its generated model is passed, so the generated
        // diff compares like with like; any other model is passed as it is.
        val previous = (previouslyBoundModel as? ProfileMitaZaImageModel)?.generated ?: previouslyBoundModel
        generated.bind(view, previous)
    }

    override fun unbind(view: MitaZaItemView) {
        super.unbind(view)
        generated.unbind(view)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileMitaZaImageModel || !super.equals(other)) return false
        return generated.model == other.generated.model &&
            generated.isVideo == other.generated.isVideo &&
            (onDeleteClick == null) == (other.onDeleteClick == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (generated.model?.hashCode() ?: 0)
        result = 31 * result + if (generated.isVideo) 1 else 0
        // Only the listener's presence feeds the hash, matching equals.
        result = 31 * result + if (onDeleteClick != null) 1 else 0
        return result
    }
}
