// The bind runnable of the experience item (kind 22).
package bindtasks

typealias MeetupBindTask = app.profile.binding.ProfileItemBinder
