package timer

/** What a timer emits. */
interface TimerEvent
