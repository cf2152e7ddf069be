package models

/** A row of the language level choice. */
typealias LanguageSkillLevelView = profileitems.SelectionRowView
