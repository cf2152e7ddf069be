package edit

import app.experience.share.ExperienceBase

/**
 * State of the experience editor: the work experience or education being edited (null until
 * loaded), and the server's suggestions for the name being typed (companies for a job, schools
 * for an education).
 */
data class ExperienceEditState(
    @JvmField val experience: ExperienceBase?,
    @JvmField val companySuggestions: List<CompanySuggestion> = emptyList(),
    @JvmField val schoolSuggestions: List<SchoolSuggestion> = emptyList(),
)
