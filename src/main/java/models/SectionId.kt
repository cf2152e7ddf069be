package models

/** The profile tab's experience section row (it carries the experience id). */
typealias SectionId = itemviews.WorkExperienceSectionModel_
