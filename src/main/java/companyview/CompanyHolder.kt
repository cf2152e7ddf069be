package companyview

import android.widget.LinearLayout

/** A company row; its props (the "company") are kept in the row's tag. */
class CompanyHolder(@JvmField val containerView: LinearLayout)
