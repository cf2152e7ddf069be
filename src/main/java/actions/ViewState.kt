package actions

/** The state a row binding keeps in its tag for its bind task (profile's entry state). */
typealias ViewState = entry.EntryState
