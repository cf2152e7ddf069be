package models

/** A row of the experience choice. */
typealias ExperienceOptionView = profileitems.SelectionRowView
