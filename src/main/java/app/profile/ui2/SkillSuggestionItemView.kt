// The suggested skill row's view: a SelectionRowView.
package app.profile.ui2

typealias SkillSuggestionItemView = profileitems.SelectionRowView
