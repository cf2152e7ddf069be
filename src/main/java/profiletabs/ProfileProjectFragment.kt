package profiletabs

/** The projects section of a profile; a category page of the profile's appendix. */
typealias ProfileProjectFragment = com.milarex.android.visit.profile.ui.tabs.ProfileAppendixCategoryFragment
