package formatting

import domain.AppendixCategory
import java.time.format.DateTimeFormatter

private val acquiredFormat = DateTimeFormatter.ofPattern("yyyy/MM")

/**
 * The line under a professional item: who issued it and when it was acquired, whichever is known;
 * null when neither is.
 */
fun formatItemMeta(meta: AppendixCategory.Meta): String? =
    listOfNotNull(meta.issuer?.takeIf { it.isNotBlank() }, meta.acquiredOn?.format(acquiredFormat))
        .joinToString(" · ")
        .ifEmpty { null }
