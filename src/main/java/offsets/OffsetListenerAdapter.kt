package offsets

import com.google.android.material.appbar.AppBarLayout

/** The app bar's offset listener handing each offset to a function. */
class OffsetListenerAdapter(private val listener: (AppBarLayout, Int) -> Unit) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) = listener(appBarLayout, verticalOffset)
}
