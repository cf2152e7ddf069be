package app.graphql.fragments

import app.adapter.FieldsMapper

/** The company fragment's fields: __typename id canonicalCompanyId name avatarUrl keyColor. */
data class CompanyFragment(
    val id: String,
    val canonicalCompanyId: String,
    val name: String,
    val avatarUrl: String,
    val keyColor: String,
)

val CompanyFragmentMapper = FieldsMapper(
    {
        CompanyFragment(
            it.string("id"), it.string("canonicalCompanyId"), it.string("name"),
            it.string("avatarUrl"), it.string("keyColor"),
        )
    },
    {
        mapOf(
            "id" to it.id, "canonicalCompanyId" to it.canonicalCompanyId, "name" to it.name,
            "avatarUrl" to it.avatarUrl, "keyColor" to it.keyColor,
        )
    },
)

/** A company's name and avatar, read from the company's fields. */
typealias CompanyInfo = model.CompanyInfo

val CompanyInfoMapper = FieldsMapper(
    { CompanyInfo(it.stringOrNull("name"), it.stringOrNull("avatarUrl")) },
    { mapOf("name" to it.name, "avatarUrl" to it.avatarUrl) },
)

/** The profile as its summary fragment names it. */
typealias ProfileSummary = app.model.ProfileSummary

val ProfileSummaryMapper = FieldsMapper({ ProfileSummary(it.string("name")) }, { mapOf("name" to it.name) })
