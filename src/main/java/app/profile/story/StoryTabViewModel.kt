package app.profile.story

/** The profile's story tab shows the story screen's state. */
typealias StoryTabViewModel = story.StoryViewModel
