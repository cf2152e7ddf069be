package app.experience.share

/** The occupation types an experience's form offers (ExperienceSharedState). */
typealias OccupationTypeTree = OccupationType

/** Who may see a new experience, by kind (ExperienceSharedState). */
typealias ExperiencePrivacyControls = PrivacyControls

/** The companies that ask the user about an experience, by kind (ExperienceSharedState). */
typealias ExperienceRequestingCompanyNames = RequestingCompanyNames

/** A company's name, as RequestingCompanyNames lists it. */
typealias TimelineCompanyDetails = String
