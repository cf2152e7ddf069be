package models

/** The rule above the users tagged on a post. */
typealias TaggedUserDividerModel = PostItemDividerModel
