package profile

/** What the story screen shows: the stories in order. */
data class StoryScreenState(val stories: List<Story>) {
    data class Story(val id: String, val title: String)
}
