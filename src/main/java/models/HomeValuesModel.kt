/*
 * Holds only the values controller and gives it to a HomeValuesView when bound.
 */
package models

import android.content.Context
import com.milarex.android.visit.company.ui.home.CompanyHomeValueController
import v9.HomeValuesView

/** The values widget of a company's home tab, listed by [CompanyHomeValueController]. */
class HomeValuesModel : PostItemModel<HomeValuesModel, HomeValuesView>() {
    private var controller: CompanyHomeValueController? = null

    fun controller(controller: CompanyHomeValueController): HomeValuesModel = apply { this.controller = controller }

    override fun createView(context: Context) = HomeValuesView(context)

    override fun bind(view: HomeValuesView) {
        // Skipped when no controller was set, so the view's earlier controller stays.
        controller?.let(view::setHomeValuesController)
    }

    /**
     * Listing the controller makes models with different controllers differ.
     */
    override fun attributes(): List<Any?> = listOf(controller)
}
