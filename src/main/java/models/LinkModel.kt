package models

/** The profile tab's link card. */
typealias LinkModel = itemviews.LinkCardModel_
