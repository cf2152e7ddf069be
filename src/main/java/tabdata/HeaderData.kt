package tabdata

/** The category a profile tab header row heads. */
typealias HeaderData = domain.AppendixCategory
