package app.profile.edit

/** One language row of the basic-info tab. */
typealias LanguageSkillData = basicinfo.LanguageSkillData
