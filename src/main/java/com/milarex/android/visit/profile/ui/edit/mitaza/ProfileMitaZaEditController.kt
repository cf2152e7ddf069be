/*
 * Builds the Epoxy image list for the MitaZa edit screen from the edit state, with one model per
 * displayed item. Each model is marked as a video when the item's visual type is VIDEO, and its
 * delete tap goes to the onDeleteClick lambda given at construction. A null form or item list
 * builds no models. The store-state overload wraps the store's form in a MitaZaEditState, passes
 * it to Epoxy's setData, which runs buildModels, and then passes the same state to the binding.
 */
package com.milarex.android.visit.profile.ui.edit.mitaza

import Fb.SizeCache
import Td.VisualType
import Vb.ProfileMitaZaImageModel
import Vb.MitaZaImageBinding
import Vb.MitaZaEditStore
import app.profile.binding.ProfileMitaZaEditBinding
import com.airbnb.epoxy.TypedEpoxyController
import app.profile.edit.MitaZaEditState
import app.experience.share.Item

class ProfileMitaZaEditController(
    private val onDeleteClick: (Item) -> Unit,
    private val sizeCache: SizeCache
) : TypedEpoxyController<MitaZaEditState>() {

    override fun buildModels(state: MitaZaEditState) {
        state.form?.displayItems?.forEach { item ->
            add(
                ProfileMitaZaImageModel()
                    .id(item.id)
                    .isVideo(item.visualType == VisualType.VIDEO)
                    .onDeleteClick { _, _, _, _ -> onDeleteClick(item) }
                    .model(
                        MitaZaImageBinding(
                            imageUrl = item.imageUrl,
                            sizeCache = sizeCache
                        )
                    )
            )
        }
    }

    /** Shows the store's [state]: its images here, and in [binding] whether there are any. */
    fun setData(state: MitaZaEditStore.State, binding: ProfileMitaZaEditBinding, fragment: ProfileMitaZaEditDialogFragment) {
        val shown = MitaZaEditState(state.form?.let { MitaZaEditState.Form(it) })
        setData(shown)
        binding.bindItems(shown)
    }

    companion object {
        /**
         * A static entry point that ignores the model, view and position and passes only the item
         * to the controller's delete callback.
         */
        @JvmStatic
        fun onMitaZaClicked(
            controller: ProfileMitaZaEditController,
            item: Item,
            model: com.airbnb.epoxy.EpoxyModel<*>,
            view: mitaza.MitaZaItemView,
            clickedView: android.view.View,
            position: Int,
        ) = controller.onDeleteClick(item)
    }
}
