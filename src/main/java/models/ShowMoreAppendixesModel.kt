package models

/** The profile tab's show-more row under an appendix category. */
typealias ShowMoreAppendixesModel = itemviews.ShowMoreAppendixesModel_
