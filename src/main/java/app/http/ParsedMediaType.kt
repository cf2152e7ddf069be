package app.http

import java.util.regex.Pattern

/** A media type ("text/plain; charset=utf-8"): its text, type and parameters as name, value, ... */
class ParsedMediaType(
    private val mediaType: String,
    val type: String,
    private val parameterNamesAndValues: Array<String?>,
) {
    /** The value of the parameter [name] (case-insensitive), if present. */
    fun parameter(name: String): String? {
        for (i in parameterNamesAndValues.indices step 2) {
            if (parameterNamesAndValues[i].equals(name, ignoreCase = true)) return parameterNamesAndValues[i + 1]
        }
        return null
    }

    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        @JvmField
        val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        @JvmField
        val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
