package profiledetail

/** A user's profile page; the same screen as ProfileFragment. */
typealias ProfileDetailFragment = com.milarex.android.visit.profile.ui.ProfileFragment
