package selection

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** The interest lists' item animator: removed rows slide away to the left while they fade. */
class LeftAwayItemAnimator : DefaultItemAnimator() {
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().translationX(-holder.itemView.width.toFloat()).setDuration(removeDuration)
            .withEndAction { holder.itemView.translationX = 0f }.start()
        return super.animateRemove(holder)
    }
}
