package appbar

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/** The app bar of a step screen and its skip action. */
class AppBarHolder(val appBar: AppBarLayout, val skipButton: View)
