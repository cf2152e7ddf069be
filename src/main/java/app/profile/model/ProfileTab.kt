package app.profile.model

/** The own profile screen's tabs, under the profile module's name. */
typealias ProfileTab = com.milarex.visit.app.shared.feature.profile.ProfileTab
