package profiletabs

/** The education section of a profile; a category page of the profile's appendix. */
typealias ProfileEducationFragment = com.milarex.android.visit.profile.ui.tabs.ProfileAppendixCategoryFragment
