// The external link row's view: a SelectionRowView.
package app.profile.ui2

typealias Typography = profileitems.SelectionRowView
