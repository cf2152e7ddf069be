package Ub

/**
 * One-off requests from the tagline and introduction editor's view model to its view.
 */
sealed interface TaglineAndIntroductionEditUiEvent {
    /** With no tagline yet, the editor opens with the tagline input focused and the keyboard shown. */
    data object FocusTaglineInput : TaglineAndIntroductionEditUiEvent
}
