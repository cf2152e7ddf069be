/*
 * Base class for the post screen's models. Subclasses build their view in createView, fill it in
 * bind and list their state in attributes. This class makes id() and the listener setters return
 * the concrete model, so calls chain. After Epoxy binds a model, handlePostBind passes the model,
 * view and position to the listener set by onBind. unbind runs the superclass unbinding first and
 * then the listener set by onUnbind. The companion's dp and textView helpers size and build the
 * subclasses' child views.
 */
package models

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import profileitems.ProgrammaticModel

/**
 * Base of the post screen's models, with the builder API of Epoxy's generated models: id() and the
 * setters return the model itself, and onBind/onUnbind register the listeners called after the
 * model is bound and when it is unbound.
 */
abstract class PostItemModel<M : PostItemModel<M, V>, V : View> : ProgrammaticModel<V>(), GeneratedModel<V> {
    private var boundListener: OnModelBoundListener<M, V>? = null
    private var unboundListener: OnModelUnboundListener<M, V>? = null

    /**
     * The cast holds only when M is the subclass itself, as in class TitleModel :
     * PostItemModel<TitleModel, TextView>.
     */
    @Suppress("UNCHECKED_CAST")
    protected val self: M
        get() = this as M

    override fun id(id: Long): M = self.also { super.id(id) }

    override fun id(key: CharSequence?): M = self.also { super.id(key) }

    fun onBind(listener: OnModelBoundListener<M, V>?): M = self.also { boundListener = listener }

    fun onUnbind(listener: OnModelUnboundListener<M, V>?): M = self.also { unboundListener = listener }

    /**
     * Nothing is needed before binding, so this is empty.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: V, position: Int) {}

    override fun handlePostBind(objectToBind: V, position: Int) {
        boundListener?.onModelBound(self, objectToBind, position)
    }

    override fun unbind(view: V) {
        super.unbind(view)
        unboundListener?.onModelUnbound(self, view)
    }

    /**
     * Epoxy's wrapper looks up the model and view behind the clicked view, so the listener
     * receives this model rather than a bare View; a null listener gives null.
     */
    protected fun clicks(listener: OnModelClickListener<M, V>?): View.OnClickListener? =
        listener?.let { WrappedEpoxyModelClickListener(it) }

    companion object {
        /**
         * The result is truncated to an int: 16 dp at density 2.625 is 42.0, which gives 42 px,
         * and at 1.5 it gives 24 px.
         */
        fun dp(context: Context, value: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

        fun textView(context: Context, sizeSp: Float, bold: Boolean = false): TextView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            // The current typeface is passed in, so only the style changes to bold.
            if (bold) setTypeface(typeface, Typeface.BOLD)
        }
    }
}
