package app.ui.candidacy

import android.content.Context
import android.widget.FrameLayout

/** The frame of a candidacy row's placeholder (CandidacyItemSkeletonModel adds the skeleton layout to it). */
class CandidacySkeletonView(context: Context) : FrameLayout(context)
