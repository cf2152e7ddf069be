package app.cache

import app.paging.PageExhausted

/** The page state a company's membership sections are marked with when the server has no (more) sections. */
class MembershipCacheValue private constructor() {
    companion object {
        val INSTANCE: H4.n_2 = PageExhausted
    }
}
