/*
 * Picks a value by kind from the lazy value, and the first access creates it: kinds 0 and 3 call
 * l(), kinds 1 and 4 call i(), and all other kinds read C.
 */
package gallery

class GalleryPagerViewModelProvider(private val lazyViewModel: Lazy<r2.o_2>, private val kind: Int): Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> lazyViewModel.value.l()
            1 -> lazyViewModel.value.i()
            2 -> lazyViewModel.value.C
            3 -> lazyViewModel.value.l()
            4 -> lazyViewModel.value.i()
            else -> lazyViewModel.value.C
        }
    }
}
