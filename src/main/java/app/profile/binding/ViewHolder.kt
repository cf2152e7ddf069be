// The choice row that ProfileViewBinder kind 27 binds (forms.getTagMapFromView).
package app.profile.binding

typealias ViewHolder = ChoiceHolder
