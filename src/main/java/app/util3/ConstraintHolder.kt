// The occupation type row that ProfileViewBinder kind 28 binds (forms.getTagMapFromConstraintAlt).
package app.util3

typealias ConstraintHolder = holders.RowHolder
