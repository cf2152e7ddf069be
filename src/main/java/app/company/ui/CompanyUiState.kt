package app.company.ui

import app.company.model.Company

/** The company page's state: the company once it has loaded. */
data class CompanyUiState(val company: Company?)
