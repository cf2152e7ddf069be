package backhandling

import androidx.activity.OnBackPressedCallback

/** A back press callback; kind 1 hands each back press to onBackPressed (with this callback). */
class BackPressHandler(@JvmField val kind: Int, @JvmField val onBackPressed: (BackPressHandler) -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        check(kind == 1) { "No back handler of kind $kind" }
        onBackPressed(this)
    }
}
