package vectors

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon built once and kept for later uses. */
class CachedVector(val vector: ImageVector)
