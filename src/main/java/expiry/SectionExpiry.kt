package expiry

import app.analytics.events.DiscoverSection

/** Whether cached discover sections have gone stale. */
object SectionExpiry {
    @JvmStatic
    fun isExpired(section: DiscoverSection, now: Rg.u_2): Boolean = !section.expiresAt.value.isAfter(now.value)
}
