/*
 * Keeps timeline company details apart for work experience and education.
 */
package app.experience.share

data class RequestingCompanyNames(
    val workExperienceValues: List<TimelineCompanyDetails>,
    val educationValues: List<TimelineCompanyDetails>,
)
