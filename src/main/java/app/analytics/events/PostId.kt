package app.analytics.events

/** The id of a company post. */
data class PostId(val value: String) {
    /** The id as the SQLDelight tables keep it (an INTEGER column). */
    constructor(value: Long) : this(value.toString())
}
