package app.graphql.models

import app.graphql.adapter.ViewerQueryDataAdapter
import app.graphql.schema.Query as QueryType
import app.graphql.selections.ViewerAvatarSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The signed-in user: the server answers it from the request's token. Takes no variables. The
 * selection in document() has to stay in step with ViewerAvatarSelections and the data adapter.
 */
class ViewerQuery : Query<DataViewer> {
    override fun name(): String = "Viewer"

    /** The SHA-256 of document(); it changes whenever that text changes. */
    override fun id(): String = "8d792505d6e26996192b6ecdda54ecf23e8a2c70c25c9fd8e6cf383c221c69cc"

    override fun document(): String =
        "query Viewer { viewer { id profile { userId __typename avatar { url } } __typename } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.definition.apollo)
        .selections(ViewerAvatarSelections.viewerAvatarSelections.map { it.apollo })
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<DataViewer> = ViewerQueryDataAdapter.obj()

    override fun equals(other: Any?): Boolean = other is ViewerQuery

    override fun hashCode(): Int = ViewerQuery::class.hashCode()
}
