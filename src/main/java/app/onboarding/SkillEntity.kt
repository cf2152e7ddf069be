package app.onboarding

/** The same type as app.profile.model.Skill. */
typealias SkillEntity = app.profile.model.Skill
