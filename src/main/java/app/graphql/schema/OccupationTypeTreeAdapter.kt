package app.graphql.schema

import adapter.AdapterContext
import adapter.OperationAdapter

/**
 * The data builder of the query root of an occupation type tree operation: its fields are read from
 * and written to the builder's field map.
 */
class OccupationTypeTreeAdapter(customScalarAdapters: AdapterContext) : OperationAdapter(customScalarAdapters) {
    init {
        c("Query")
    }

    var occupationTypeTrees: List<ObjectMap> by b

    override fun b(): ObjectMap = ObjectMap(b, 1)
}
