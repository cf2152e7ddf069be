// The flow profile card's state, kept under "state" in its binding's props.
package app.util3

typealias FrameState = profilecards.FlowProfileCardState
