// The flow profile card binding whose root holds its "state" (profilecards.getStateFromFrameTag).
package app.util3

typealias FrameHolder = viewbindings.ItemHolder
