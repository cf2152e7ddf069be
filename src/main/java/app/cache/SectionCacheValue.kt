package app.cache

import app.paging.PageNotLoaded

/** The page state a company's cached sections and members are marked with when they are outdated (fetched anew). */
class SectionCacheValue private constructor() {
    companion object {
        val INSTANCE: H4.n_2 = PageNotLoaded
    }
}
