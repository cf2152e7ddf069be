package navrequest

import android.widget.FrameLayout

/** Holds the frame a screen's content is shown in; the frame's tag keeps the screen's values. */
class FrameHolder(val frame: FrameLayout)
