package app.profile.model

/** A picked job post of a result list: its id ([selectedContent]) and its [position] in the list. */
data class ResultSelector(val selectedContent: String, val position: Int)
