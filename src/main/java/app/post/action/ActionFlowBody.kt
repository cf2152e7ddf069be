package app.post.action

import kotlinx.coroutines.channels.ProducerScope

/** Runs one action of the post screen, sending its mutations to the action's channel. */
class ActionFlowBody(
    private val action: InteractionAction,
    private val store: EditorStateStore,
) : suspend (ProducerScope<EditAction>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<EditAction>) {
        when (action) {
            is Like -> store.toggleLike(scope, action.postId, true)
            is Unlike -> store.toggleLike(scope, action.postId, false)
            is ExpandUserIntroduction -> scope.send(ExpandTaggedUser(action.userId))
            ShowMoreTaggedUsers -> scope.send(ButtonVariantStyle(true))
            PostStateUpdate -> {
                scope.send(MarkPost)
                // Opening the post loads it; the like button's coach mark goes out as events.
                PostSaver(store) { store.emitEvent(it) }.invoke()
            }
            is ErrorEvent -> store.emitEvent(action)
            else -> throw IllegalArgumentException("Unknown post action $action")
        }
    }
}
