package companydata

/** A company shown in a row: its id, name, logo and brand colour ("#RRGGBB"). */
data class CompanyModel(val id: String, val name: String, val logoUrl: String?, val color: String? = null)
