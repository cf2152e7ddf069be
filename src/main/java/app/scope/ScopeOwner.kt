package app.scope

/** Something that runs its work in three steps, one at a time. */
interface ScopeOwner {
    fun runFirstStep()

    fun runSecondStep()

    fun runThirdStep()
}
