package app.graphql.schema

/**
 * The map a data builder builds: the fields it collected, by name. kind tells which generated map
 * type it stands for (the mutation root's payloads, a query root, an object type).
 */
class ObjectMap(
    private val fields: Map<String, Any?>,
    @JvmField val kind: Int
) : Map<String, Any?> by fields {
    override fun equals(other: Any?): Boolean = fields == other

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()
}
