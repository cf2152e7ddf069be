package models

import android.content.Context
import app.analytics.events.Company

/** The company's other positions; the buttons are filled by the bound listener. */
class CompanyOtherPositionsModel : PostItemModel<CompanyOtherPositionsModel, CompanyOtherPositionsView>() {
    private var company: Company? = null

    fun company(company: Company?): CompanyOtherPositionsModel = apply { this.company = company }

    override fun createView(context: Context) = CompanyOtherPositionsView(context)

    override fun attributes(): List<Any?> = listOf(company)
}
