package blocks

import config.AppConstants
import content.Embed

/** Content embedded in the post's body; [sizeCache] keeps its height, [constants] give the page's base url. */
data class EmbedBlockData(val embed: Embed, val sizeCache: BlockSizeCache, val constants: AppConstants)
