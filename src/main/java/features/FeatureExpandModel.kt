package features

import android.content.Context
import com.airbnb.epoxy.OnModelClickListener
import models.PostItemModel
import v9.FeatureExpandView

/** A company value on its home tab: its title and description, expanded or not ([valueId] names it). */
class FeatureExpandModel : PostItemModel<FeatureExpandModel, FeatureExpandView>() {
    var valueId: String? = null
        private set
    private var featureTitle: CharSequence? = null
    private var description: CharSequence? = null
    private var isExpanded = false
    private var onToggleClick: OnModelClickListener<FeatureExpandModel, FeatureExpandView>? = null

    fun valueId(valueId: String): FeatureExpandModel = apply { this.valueId = valueId }

    fun featureTitle(featureTitle: CharSequence?): FeatureExpandModel = apply { this.featureTitle = featureTitle }

    fun description(description: CharSequence?): FeatureExpandModel = apply { this.description = description }

    fun isExpanded(isExpanded: Boolean): FeatureExpandModel = apply { this.isExpanded = isExpanded }

    fun onToggleClick(onToggleClick: OnModelClickListener<FeatureExpandModel, FeatureExpandView>?): FeatureExpandModel =
        apply { this.onToggleClick = onToggleClick }

    override fun createView(context: Context) = FeatureExpandView(context)

    override fun bind(view: FeatureExpandView) {
        view.viewModel = this
        view.setFeatureTitle(featureTitle)
        // A recycled row forgets the toggle its former value needed; the description's next layout says anew.
        view.setNeedsShowToggle(false)
        view.setDescription(description)
        view.setIsExpanded(isExpanded)
        view.setOnToggleClick(onToggleClick)
    }

    override fun attributes(): List<Any?> = listOf(valueId, featureTitle, description, isExpanded)
}
