package app.profile.tabs

/** The own profile screen's tab pager adapter, under the name the screen's helpers use. */
typealias RowMapper = pager.ProfileTabPagerAdapter
