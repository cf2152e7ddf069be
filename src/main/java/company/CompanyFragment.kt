package company

/** A company's page, which holds the company's tabs. */
typealias CompanyFragment = com.milarex.android.visit.company.ui.CompanyFragment
