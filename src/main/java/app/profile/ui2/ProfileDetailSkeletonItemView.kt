package app.profile.ui2

import android.content.Context
import com.facebook.shimmer.ShimmerFrameLayout

/** The profile detail's loading row: its skeleton layout, shimmering. */
class ProfileDetailSkeletonItemView(context: Context) : ShimmerFrameLayout(context)
