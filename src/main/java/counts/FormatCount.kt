package counts

/** [count] with [prefix] before it, e.g. 3 and "+" give "+3". */
fun formatCount(count: Int, prefix: String): String = prefix + count
