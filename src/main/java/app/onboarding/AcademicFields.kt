package app.onboarding

import androidx.annotation.StringRes

/** A summary whose text (a string resource) is highlighted where it occurs (highlightSubstring). */
class AcademicFields(@StringRes @JvmField val summaryText: Int)
