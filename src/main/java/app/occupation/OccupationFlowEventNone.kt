/*
 * A one-off event without a payload; the view model's back() sends it.
 */
package app.occupation

data object OccupationFlowEventNone : OccupationFlowEvent()
