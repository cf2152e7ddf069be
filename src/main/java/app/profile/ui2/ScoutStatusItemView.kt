// The scout status row's view: a SelectionRowView.
package app.profile.ui2

typealias ScoutStatusItemView = profileitems.SelectionRowView
