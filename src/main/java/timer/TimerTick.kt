package timer

/** One period of a timer has passed. */
data object TimerTick : TimerEvent
