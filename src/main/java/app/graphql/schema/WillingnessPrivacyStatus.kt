package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum WillingnessPrivacyStatus: who may see a user's willingness. */
object WillingnessPrivacyStatus {
    @JvmField
    val type = EnumTypeRef("WillingnessPrivacyStatus", emptyList())
}
