package Fb

import android.util.Size

/**
 * The sizes of images already loaded, by URL, so a list that shows one again can lay it out at
 * its ratio before it loads.
 */
class SizeCache {
    val sizes: MutableMap<String, Size> = HashMap()
}
