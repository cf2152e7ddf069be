package app.feature

/** A change of the connection requests list's state (SetState2, UpdateActionState, UpdatePageAt2, UpdateToast2). */
abstract class Action
