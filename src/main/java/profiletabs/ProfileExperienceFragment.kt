package profiletabs

/** The experience section of a profile; a category page of the profile's appendix. */
typealias ProfileExperienceFragment = com.milarex.android.visit.profile.ui.tabs.ProfileAppendixCategoryFragment
