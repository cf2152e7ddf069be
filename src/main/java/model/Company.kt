package model

/** A company as the companies table keeps it. */
data class Company(val id: Long, val name: String, val companyName: String?, val avatar: String?, val fontColorCode: String?)
