package app.graphql.fragments

import app.adapter.FieldsMapper

/**
 * The fragments of a profile's output union, as the app reads them: each output's uuid (beside
 * the fields of its item fragment, which the app does not read). The mappers read the fields of
 * the object their parent has rewound and write them back into it.
 */
typealias WritingOutput = app.graphql.fragment.WritingOutputFragment

data class MitaZa(val uuid: String)

data class NumberOutput(val uuid: String)

data class GeneralOutput(val uuid: String)

data class Award(val uuid: String)

data class Certification(val uuid: String)

val WritingOutputMapper = FieldsMapper({ WritingOutput(it.string("uuid")) }, { mapOf("uuid" to it.uuid) })

val MitaZaMapper = FieldsMapper({ MitaZa(it.string("uuid")) }, { mapOf("uuid" to it.uuid) })

val NumberOutputMapper = FieldsMapper({ NumberOutput(it.string("uuid")) }, { mapOf("uuid" to it.uuid) })

val GeneralOutputMapper = FieldsMapper({ GeneralOutput(it.string("uuid")) }, { mapOf("uuid" to it.uuid) })

val AwardMapper = FieldsMapper({ Award(it.string("uuid")) }, { mapOf("uuid" to it.uuid) })

val CertificationMapper = FieldsMapper({ Certification(it.string("uuid")) }, { mapOf("uuid" to it.uuid) })
