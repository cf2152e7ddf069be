package occupation

/** An occupation type of the profile's occupation list: a group with its direct child types. */
data class OccupationType(
    @JvmField val id: Id,
    @JvmField val label: String,
    @JvmField val children: List<OccupationType>,
) {
    data class Id(@JvmField val value: String)
}
