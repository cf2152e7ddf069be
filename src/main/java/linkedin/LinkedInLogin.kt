package linkedin

/** The LinkedIn sign-in: where its token is kept. */
class LinkedInLogin(@JvmField val tokenStore: Any)
