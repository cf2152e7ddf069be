package forms

/** Whether a form's values can be submitted. */
data class FormState(val isValid: Boolean)
