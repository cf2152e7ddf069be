package assessment

/** The personality types of the work-style assessment. */
enum class PersonalityType(val label: String) {
    LEADER("Leader"),
    SUPPORTER("Supporter"),
    CREATOR("Creator"),
    ANALYST("Analyst"),
}
