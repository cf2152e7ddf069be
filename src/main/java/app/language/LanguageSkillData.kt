package app.language

/** One language row of the basic-info tab. */
typealias LanguageSkillData = basicinfo.LanguageSkillData
