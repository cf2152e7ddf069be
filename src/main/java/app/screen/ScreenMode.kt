package app.screen

/** The mode an experience's form opens in (app.experience.share.ExperienceMode). */
typealias ScreenMode = app.experience.share.ExperienceMode
