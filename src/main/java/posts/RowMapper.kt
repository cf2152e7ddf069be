package posts

/** Builds the model of a two-text-column row (json.sq: a record's key and JSON). */
fun interface RowMapper {
    fun invoke(first: String, second: String): Any
}
