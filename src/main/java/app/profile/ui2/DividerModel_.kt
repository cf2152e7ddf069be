package app.profile.ui2

/** A full-width divider line. */
typealias DividerModel_ = itemviews.DividerModel_
