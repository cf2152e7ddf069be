package projectview

/** What the project screen shows under its header: summary tags, meetup info, or a skeleton. */
enum class ProjectTagsView {
    SUMMARY_INFO_VIEW,
    MEETUP_INFO_VIEW,
    SKELETON_VIEW,
}
