package foundation

/** The scope an anchored drag runs in: the state it moves. */
interface AnchoredScope {
    val owner: AnchoredState
}
