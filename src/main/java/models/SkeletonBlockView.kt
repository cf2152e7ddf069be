package models

import android.content.Context
import android.view.View
import com.milarex.android.visit.profile.R

/**
 * A grey block standing in for content that is still loading.
 */
class SkeletonBlockView(context: Context, heightRes: Int) : View(context) {
    private val blockHeight = resources.getDimensionPixelSize(heightRes)

    init {
        setBackgroundResource(R.drawable.skeleton_block)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), blockHeight)
    }
}
