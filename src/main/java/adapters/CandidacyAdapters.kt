package adapters

/** The Adapter of the Candidacy table: its statusCode and kind columns' enum adapters. */
class CandidacyAdapters(@JvmField val statusDelegate: Any, @JvmField val typeDelegate: Any)
