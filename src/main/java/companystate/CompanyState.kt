package companystate

/** The company screen's state: the company once it loaded. */
data class CompanyState(val company: Company?) {
    data class Company(val id: Long, val name: String)
}
