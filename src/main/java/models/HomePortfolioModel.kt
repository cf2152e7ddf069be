/*
 * Hands its controller to a HomePortfolioView on bind; the model carries no other data.
 */
package models

import android.content.Context
import com.milarex.android.visit.company.ui.home.CompanyHomePortfolioController
import v9.HomePortfolioView

/** The portfolio widget of a company's home tab, listed by [CompanyHomePortfolioController]. */
class HomePortfolioModel : PostItemModel<HomePortfolioModel, HomePortfolioView>() {
    private var controller: CompanyHomePortfolioController? = null

    fun controller(controller: CompanyHomePortfolioController): HomePortfolioModel = apply { this.controller = controller }

    override fun createView(context: Context) = HomePortfolioView(context)

    override fun bind(view: HomePortfolioView) {
        // Without a controller the call is skipped, and the view keeps its previous one.
        controller?.let(view::setHomePortfolioController)
    }

    /**
     * The controller itself is listed and compared by its own equals.
     */
    override fun attributes(): List<Any?> = listOf(controller)
}
