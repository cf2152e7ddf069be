package app.onboarding

import android.view.View
import app.binding.TextViewHolder

/** The view whose tag holds the holder's props: its title view, as profilecard.getTextTagMap reads them. */
val TextViewHolder.root: View
    get() = titleView
