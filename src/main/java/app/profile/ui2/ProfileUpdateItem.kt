package app.profile.ui2

/** A row of the privacy status sheet: the same model as profileitems.PrivacyStatusItemModel. */
typealias ProfileUpdateItem = profileitems.PrivacyStatusItemModel
