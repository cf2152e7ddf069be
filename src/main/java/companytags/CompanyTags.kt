package companytags

import companydata.CompanyModel
import tagviews.IconTagHolder
import uihelpers.getViewTagMap
import viewbindings.PositionsHolder

/** The company whose other positions are shown, if set. */
fun PositionsHolder.getCompany(): CompanyModel? = getViewTagMap(this)["company"] as? CompanyModel

/** The tag's props: the map in its root view's tag. */
fun IconTagHolder.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
