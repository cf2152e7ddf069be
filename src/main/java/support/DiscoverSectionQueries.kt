package support

/** The Adapter of the DiscoverSection table: its itemType and componentType columns' enum adapters. */
class DiscoverSectionQueries(@JvmField val sectionTypeDelegate: Any, @JvmField val componentTypeDelegate: Any)
