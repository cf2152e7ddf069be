/*
 * Turns a list of occupation-type items into Epoxy rows, one per item. It forwards a row click to
 * the callback given at construction, passing the clicked row's item. The static helper does the
 * same from an untyped model and ignores models of any other type.
 */
package com.milarex.android.visit.profile.ui.flow.occupation

import com.airbnb.epoxy.TypedEpoxyController
import epoxymodels.flowOccupationTypeItem
import app.occupation.FlowOccupationTypeItem

class FlowOccupationTypeController(
  private val onOccupationTypeItemClick: (
    item: FlowOccupationTypeItem
  ) -> Unit
) : TypedEpoxyController<List<FlowOccupationTypeItem>>() {
  override fun buildModels(data: List<FlowOccupationTypeItem>?) {
    // Null data builds no rows, and an empty list likewise builds none.
    if (data == null) return
    for (item in data) {
      flowOccupationTypeItem {
        // Row ids come from the occupation type's key, so each key must be unique within the list.
        id(item.occupationType.key)
        item(item)
        // The item is read from the clicked model rather than from the loop variable.
        onClick { model, _, _, _ ->
          onOccupationTypeItemClick(model.item())
        }
      }
    }
  }

  companion object {
    /** A row click: reports the row's item. */
    @JvmStatic
    fun onOccupationTypeClick(controller: FlowOccupationTypeController, model: Any?, view: Any?, clickedView: android.view.View?, position: Int) {
      (model as? epoxymodels.FlowOccupationTypeItemModel_)?.let { controller.onOccupationTypeItemClick(it.item()) }
    }
  }
}
