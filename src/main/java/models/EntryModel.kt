package models

/** The profile tab's row of one appendix entry. */
typealias EntryModel = itemviews.ProfileItemModel_
