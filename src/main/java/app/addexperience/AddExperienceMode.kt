package app.addexperience

/** The mode an experience's form opens in (app.experience.share.ExperienceMode). */
typealias AddExperienceMode = app.experience.share.ExperienceMode
