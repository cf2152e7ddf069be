package state

import section.StepType

/**
 * The quick-reply section of a message thread: the current step (null when there is none) and the
 * replies offered for it.
 */
data class MessagesState(
    val step: Step? = null,
    val replies: List<String> = emptyList(),
) {
    data class Step(val type: StepType, val title: String)
}
