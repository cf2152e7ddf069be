package tabdata

/** The entry a profile tab entry row shows. */
typealias EntryData = domain.IndividualCardEntry
