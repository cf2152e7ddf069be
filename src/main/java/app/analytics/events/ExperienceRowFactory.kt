package app.analytics.events

/** Builds the model of a two-column row (a key or value and its second column). */
fun interface ExperienceRowFactory {
    fun invoke(first: Any, second: Any): Any
}
