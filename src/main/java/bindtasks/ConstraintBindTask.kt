// The bind runnable of the privacy status choice row (kind 26).
package bindtasks

typealias ConstraintBindTask = app.profile.binding.ProfileViewBinder
