// The media card binding whose root holds its "project" (profilecards.getProjectFromCoordinatorTag).
package app.util3

typealias NodeChain = mediacard.MediaCardHolder
