package companies

import dao.CompanyDao

/** Loads a project's company from the companies table. */
class CompanyLoader(@JvmField val companyDao: CompanyDao)
