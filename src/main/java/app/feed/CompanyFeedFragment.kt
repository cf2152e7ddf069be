package app.feed

/** A company's feed of posts; the same screen as CompanyPostSpaceFragment. */
typealias CompanyFeedFragment = com.milarex.android.visit.space.ui.CompanyPostSpaceFragment
