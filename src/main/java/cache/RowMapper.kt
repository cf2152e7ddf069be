package cache

/** Builds a row object from a query's five columns: id, three texts and a time. */
fun interface RowMapper {
    fun map(id: Long, first: String, second: String, third: String, time: Long): Any
}
