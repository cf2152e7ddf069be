package tabdata

/** The link a profile tab link card shows. */
typealias LinkData = domain.LinkCard
