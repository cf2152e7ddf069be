package adapter

import app.graphql.schema.ObjectMap
import i4.O_2

/**
 * The root data builder of a GraphQL operation: builds the operation's data map, and knows the
 * name of the operation it builds data for.
 */
abstract class OperationAdapter(customScalarAdapters: AdapterContext) : O_2<ObjectMap>(customScalarAdapters) {
    var operationName: String = ""
}
