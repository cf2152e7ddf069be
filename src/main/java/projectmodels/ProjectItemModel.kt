package projectmodels

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

/**
 * Base of the project screen's Epoxy models, as Epoxy generates them for views built in code:
 * attribute setters return the model for chaining, equality covers the attributes (listeners only
 * by whether they are set), and each model class gets its own view type.
 */
@Suppress("UNCHECKED_CAST")
abstract class ProjectItemModel<M : ProjectItemModel<M>> : EpoxyModel<ProjectItemView>(), GeneratedModel<ProjectItemView> {
    private val attributes = LinkedHashMap<String, Any?>()
    private var clickListener: OnModelClickListener<M, ProjectItemView>? = null
    private var boundListener: OnModelBoundListener<M, ProjectItemView>? = null
    private var unboundListener: OnModelUnboundListener<M, ProjectItemView>? = null

    private val self: M
        get() = this as M

    protected fun set(name: String, value: Any?): M {
        onMutation()
        attributes[name] = value
        return self
    }

    protected fun <T> get(name: String): T = attributes[name] as T

    override fun id(id: CharSequence?): M = self.also { super.id(id) }

    override fun id(id: Long): M = self.also { super.id(id) }

    fun onClick(listener: OnModelClickListener<M, ProjectItemView>?): M = self.also { onMutation(); clickListener = listener }

    fun onBind(listener: OnModelBoundListener<M, ProjectItemView>?): M = self.also { onMutation(); boundListener = listener }

    fun onUnbind(listener: OnModelUnboundListener<M, ProjectItemView>?): M = self.also { onMutation(); unboundListener = listener }

    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): View = ProjectItemView(parent.context)

    /** Makes the row a plain block of the given height: a spacer, a divider or a loading skeleton. */
    protected fun ProjectItemView.block(heightDp: Int, color: Int?) {
        minimumHeight = (heightDp * resources.displayMetrics.density).toInt()
        if (color != null) setBackgroundColor(color)
    }

    /** Shows the attributes on the row. */
    protected open fun bindAttributes(view: ProjectItemView) = Unit

    override fun bind(view: ProjectItemView) {
        bindAttributes(view)
        val listener = clickListener
        view.setOnClickListener(listener?.let { WrappedEpoxyModelClickListener(it) })
        view.isClickable = listener != null
    }

    override fun unbind(view: ProjectItemView) {
        unboundListener?.onModelUnbound(self, view)
        view.setOnClickListener(null)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: ProjectItemView, position: Int) = Unit

    override fun handlePostBind(view: ProjectItemView, position: Int) {
        boundListener?.onModelBound(self, view, position)
    }

    override fun equals(other: Any?): Boolean =
        other is ProjectItemModel<*> && other.javaClass == javaClass && super.equals(other) && attributes == other.attributes &&
            (clickListener == null) == (other.clickListener == null) && (boundListener == null) == (other.boundListener == null) &&
            (unboundListener == null) == (other.unboundListener == null)

    override fun hashCode(): Int = (super.hashCode() * 31 + attributes.hashCode()) * 31 + (if (clickListener != null) 1 else 0)

    override fun toString(): String = "${javaClass.simpleName}_$attributes${super.toString()}"

    companion object {
        /** The grey of loading skeletons. */
        const val SKELETON = 0xFFEEEEEE.toInt()

        /** The grey of section dividers. */
        const val DIVIDER = 0xFFF5F5F5.toInt()
    }
}
