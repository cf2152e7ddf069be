/*
 * The occupation page's one-off event with text; equal messages make equal events.
 */
package app.occupation

data class OccupationFlowEventSome(val message: String) : OccupationFlowEvent()
