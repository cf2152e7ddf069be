package model

/** A company's name and avatar. */
data class CompanyInfo(val name: String?, val avatarUrl: String?)
