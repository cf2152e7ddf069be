package entities

/** The companion object of the FlowProfileItem enum, which the Java enum declares by name. */
class FlowProfileItemCompanion
