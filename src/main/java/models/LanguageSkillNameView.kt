package models

/** A row of the language choice. */
typealias LanguageSkillNameView = profileitems.SelectionRowView
