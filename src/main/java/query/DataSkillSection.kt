package query

/** Data of the skill section query: the member's experiences in groups, to pick from. */
data class DataSkillSection(val skills: Skills) {
    data class Skills(val items: List<Group>)

    data class Group(val entries: Entries?)

    data class Entries(val items: List<Entry>)

    data class Entry(val wrapper: Wrapper)

    /** A work experience ([option]) or, else, a school ([alternative]). */
    data class Wrapper(val option: Experience?, val alternative: Experience?)

    data class Experience(val uuid: String, val name: String, val positionOrMajor: String, val label: String)
}
