package app.feature

/** A row of the impressions list: a user, a bundle of anonymous or recruiter views, or a placeholder. */
abstract class ListItem
