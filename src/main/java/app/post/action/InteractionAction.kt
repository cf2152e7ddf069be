package app.post.action

/** An action the post screen dispatches to its store. */
abstract class InteractionAction
