// Stand-in for a merged Runnable R8 placed in com.airbnb.epoxy under the name E_2: kind 27 binds a
// company home tab's portfolio widget (its EpoxyRecyclerView gets the "homePortfolioController" of
// the binding's tag map); kind 16 shows a company name row's "companyName" (v9.CompanyNameView). Only the kinds the app's built code uses are here.
package com.airbnb.epoxy

import app.util3.ReportFormUrlUseCase
import uihelpers.getViewTagMap

class E_2(private val kind: Int, private val binding: Any) : Runnable {
    override fun run() {
        when (kind) {
            27 -> {
                val portfolio = binding as ReportFormUrlUseCase
                val controller = getViewTagMap(portfolio)["homePortfolioController"] as EpoxyController? ?: return
                (portfolio.view as EpoxyRecyclerView).setController(controller)
            }
            16 -> {
                val row = binding as ReportFormUrlUseCase
                (row.view as android.widget.TextView).text = getViewTagMap(row)["companyName"] as CharSequence?
            }
            else -> throw IllegalStateException("E_2 kind $kind")
        }
    }
}
