package graphql

import com.apollographql.apollo.exception.JsonDataException

/**
 * Typed reads of one JSON object of a GraphQL response, as Apollo's AnyAdapter parses it (maps,
 * lists, strings, booleans and numbers). A required field that is missing or null throws
 * JsonDataException, as Apollo's generated adapters do.
 */
class JsonFields(val values: Map<String, Any?>) {

    fun string(name: String): String = stringOrNull(name) ?: throw missing(name)

    // IDs may arrive as JSON numbers; they are read as their text.
    fun stringOrNull(name: String): String? = values[name]?.toString()

    fun boolean(name: String): Boolean = values[name] as? Boolean ?: throw missing(name)

    fun int(name: String): Int = intOrNull(name) ?: throw missing(name)

    fun intOrNull(name: String): Int? = (values[name] as? Number)?.toInt() ?: values[name]?.toString()?.toIntOrNull()

    fun obj(name: String): JsonFields = objOrNull(name) ?: throw missing(name)

    @Suppress("UNCHECKED_CAST")
    fun objOrNull(name: String): JsonFields? = (values[name] as? Map<String, Any?>)?.let(::JsonFields)

    /** The list under [name] with each object wrapped; null entries stay null. */
    @Suppress("UNCHECKED_CAST")
    fun objListOrNull(name: String): List<JsonFields?>? =
        (values[name] as? List<Any?>)?.map { item -> (item as? Map<String, Any?>)?.let(::JsonFields) }

    fun objList(name: String): List<JsonFields> = objListOrNull(name)?.map { it ?: throw missing(name) }
        ?: throw missing(name)

    fun stringList(name: String): List<String> =
        (values[name] as? List<*>)?.mapNotNull { it?.toString() } ?: throw missing(name)

    private fun missing(name: String) = JsonDataException("Missing value for the required field '$name'")
}
