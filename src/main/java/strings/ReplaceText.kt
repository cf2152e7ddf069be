package strings

/** This text with every [oldValue] replaced by [newValue]. */
fun String.replaceText(oldValue: String, newValue: String): String = replace(oldValue, newValue)
