package mapping

import domain.AppendixCategory

/**
 * A professional item as a row, or null when it has no title to show. A note on the item makes
 * its title emphasized.
 */
fun toProfileItem(entry: AppendixCategory.ItemEntry): AppendixCategory.ProfileItem? {
    val title = entry.title?.takeIf { it.isNotBlank() } ?: return null
    return AppendixCategory.ProfileItem(
        id = entry.id,
        title = title,
        isEmphasized = entry.note != null,
        meta = AppendixCategory.Meta(entry.issuer, entry.acquiredOn),
    )
}
