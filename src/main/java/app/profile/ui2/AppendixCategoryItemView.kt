// The appendix category row's view: a SelectionRowView.
package app.profile.ui2

typealias AppendixCategoryItemView = profileitems.SelectionRowView
