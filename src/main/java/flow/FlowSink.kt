package flow

/** Where a flow's values are emitted to. */
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
