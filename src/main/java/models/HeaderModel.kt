package models

/** The profile tab's category header row. */
typealias HeaderModel = itemviews.CategoryHeaderModel_
