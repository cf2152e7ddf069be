package itemviews

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

/**
 * Base of the profile screens' generated Epoxy models. Attributes live in one map so that equals
 * and hashCode cover all of them (Epoxy rebinds a row only when its model is not equal to the
 * previous one); listeners count only by presence, as in Epoxy's generated models. Click
 * listeners given as [OnModelClickListener] are wrapped so they receive the bound model.
 */
abstract class ProfileRowModel<M : ProfileRowModel<M, V>, V : View>(
    @LayoutRes private val layoutRes: Int,
) : EpoxyModel<V>(), GeneratedModel<V> {
    private val attributes = LinkedHashMap<String, Any?>()
    private val listeners = LinkedHashMap<String, View.OnClickListener>()
    private var onModelBoundListener: OnModelBoundListener<M, V>? = null

    override fun getDefaultLayout(): Int = layoutRes

    /**
     * Zero makes Epoxy give every model class its own view type, so a view bound by one class is
     * never recycled into another that shares the layout and leaves other children as they were.
     */
    override fun getViewType(): Int = 0

    @Suppress("UNCHECKED_CAST")
    protected fun self(): M = this as M

    protected fun set(name: String, value: Any?): M {
        onMutation()
        attributes[name] = value
        return self()
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> get(name: String): T? = attributes[name] as T?

    /** A boolean attribute; unset counts as false. */
    protected fun flag(name: String): Boolean = attributes[name] as? Boolean ?: false

    protected fun setClick(name: String, listener: OnModelClickListener<M, V>?): M =
        setViewClick(name, listener?.let { WrappedEpoxyModelClickListener(it) })

    protected fun setViewClick(name: String, listener: View.OnClickListener?): M {
        onMutation()
        if (listener == null) listeners.remove(name) else listeners[name] = listener
        return self()
    }

    protected fun click(name: String): View.OnClickListener? = listeners[name]

    /** Runs [listener] after every bind, with the bound view. */
    fun onBind(listener: OnModelBoundListener<M, V>?): M {
        onMutation()
        onModelBoundListener = listener
        return self()
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: V, position: Int) {
    }

    override fun handlePostBind(objectToBind: V, position: Int) {
        onModelBoundListener?.onModelBound(self(), objectToBind, position)
    }

    override fun id(id: Long): M {
        super.id(id)
        return self()
    }

    override fun id(id: CharSequence?): M {
        super.id(id)
        return self()
    }

    override fun id(vararg ids: Number?): M {
        super.id(*ids)
        return self()
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): M {
        super.id(key, *otherKeys)
        return self()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass || !super.equals(other)) return false
        other as ProfileRowModel<*, *>
        return attributes == other.attributes &&
            listeners.keys == other.listeners.keys &&
            (onModelBoundListener == null) == (other.onModelBoundListener == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + listeners.keys.hashCode()
        result = 31 * result + if (onModelBoundListener != null) 1 else 0
        return result
    }

    /** The child [id]; a layout without it is a programming error. */
    protected fun <T : View> View.child(@IdRes id: Int): T = ViewCompat.requireViewById(this, id)

    /** Sets the text of the child [id] and hides it when there is none. */
    protected fun View.bindText(@IdRes id: Int, value: CharSequence?) {
        child<TextView>(id).apply {
            text = value
            visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    protected fun View.showChild(@IdRes id: Int, visible: Boolean) {
        child<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Sets the child's listener; a view without one is not clickable. */
    protected fun View.bindClick(@IdRes id: Int, listener: View.OnClickListener?) {
        child<View>(id).apply {
            setOnClickListener(listener)
            isClickable = listener != null
        }
    }

    /** Loads [url] into the child image and hides it when there is no URL. */
    protected fun View.bindImage(@IdRes id: Int, url: String?) {
        child<ImageView>(id).apply {
            if (url.isNullOrEmpty()) {
                Glide.with(this).clear(this)
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                Glide.with(this).load(url).into(this)
            }
        }
    }

    override fun toString(): String = "${javaClass.simpleName}{id=${id()}, $attributes}"
}
