package companylogo

import companyrow.CompanyLogoHolder
import uihelpers.getViewTagMap

/** The company row's props: the map in its root view's tag. */
fun CompanyLogoHolder.getCompanyTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
