package dao

/** Saves the companies the API sends. */
class CompanySaver(@JvmField val companyDao: CompanyDao)
