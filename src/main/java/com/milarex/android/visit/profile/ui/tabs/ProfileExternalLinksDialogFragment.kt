/*
 * Reads its list of link items from the arguments and builds one padded text row per item. A row
 * shows the item's display label, and a tap starts a view intent on its actual address and then
 * closes the sheet.
 */
package com.milarex.android.visit.profile.ui.tabs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize

/** A sheet listing a profile's external links; tapping one opens it in the browser. */
class ProfileExternalLinksDialogFragment : BottomSheetDialogFragment() {

    @Parcelize
    data class Arg(val items: List<ProfileLinkItem>) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no Arg stored under ARG_KEY this is null, and the sheet stays empty.
        val arg = requireArguments().let { BundleCompat.getParcelable(it, ARG_KEY, Arg::class.java) }
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // 16 dp in pixels: at density 2.0 that is 32 px on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        arg?.items.orEmpty().forEach { item ->
            list.addView(TextView(inflater.context).apply {
                text = item.displayLabelUrl
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.actualUrl)))
                    dismiss()
                }
            })
        }
        return list
    }

    companion object {
        const val ARG_KEY = "arg"
    }
}
