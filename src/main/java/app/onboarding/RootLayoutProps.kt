package app.onboarding

import H9.FeatureExpandBinding
import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import uihelpers.getViewTagMap
import uihelpers.postTagBind
import v9.FeatureExpandView

/** A company value's row props (FeatureExpandView): the map in its root view's tag. */
fun getRootTagMap(binding: FeatureExpandBinding): MutableMap<String, Any?> = getViewTagMap(binding)

/** Shows a company value's row from its props, on the next pass. */
fun postBindRootLayout(binding: FeatureExpandBinding) = postTagBind(binding) { Runnable { bindFeatureExpand(binding) } }

/**
 * The title and description; a collapsed description keeps three lines. The toggle shows while the
 * description is cut short or expanded, and hands its tap to the row's model (the view's viewModel).
 */
@Suppress("UNCHECKED_CAST")
private fun bindFeatureExpand(binding: FeatureExpandBinding) {
    val props = getRootTagMap(binding)
    val expanded = props["isExpanded"] as? Boolean ?: false
    binding.featureTitle.text = props["featureTitle"] as? CharSequence
    binding.description.text = props["description"] as? CharSequence
    binding.description.maxLines = if (expanded) Int.MAX_VALUE else 3
    binding.description.ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    val needsToggle = expanded || props["needsShowToggle"] as? Boolean ?: false
    binding.toggleButton.visibility = if (needsToggle) View.VISIBLE else View.GONE
    binding.toggleButton.rotation = if (expanded) 180f else 0f
    val row = binding.root.parent as FeatureExpandView
    val onToggleClick = props["onToggleClick"] as OnModelClickListener<EpoxyModel<*>, FeatureExpandView>?
    binding.toggleButton.setOnClickListener(onToggleClick?.let { listener ->
        View.OnClickListener { listener.onClick(row.viewModel as EpoxyModel<*>, row, it, -1) }
    })
}
