package language

/** The languages section of the basic info tab. */
typealias LanguageSectionData = basicinfo.LanguageSkillSection
