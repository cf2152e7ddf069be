// The binding of the profile's number item (NumberView): a count text, as ProfileViewBinder kind 14 binds it.
package textbindings

typealias NumberBinding = editor.CountHolder
