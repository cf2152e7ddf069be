package app.analytics.events

/** Names the tables a write changed, for the queries listening to them: 3 and 4 PostRelatedPost, 5 and 6 PostSpaceOrdinalInCompany. */
class QueryTableEmitter(@JvmField val kind: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) = when (kind) {
        3, 4 -> emit("PostRelatedPost")
        5, 6 -> emit("PostSpaceOrdinalInCompany")
        else -> throw IllegalStateException("No table emitter of kind $kind")
    }
}
