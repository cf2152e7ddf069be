package tabdata

/** The experience a profile tab section row shows. */
typealias SectionData = domain.WorkExperience
