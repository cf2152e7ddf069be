/*
 * Shows a completion screen whose image and styled text fade in while back presses are swallowed.
 * onCreateView inflates the layout, applies a span across the text view's whole existing text,
 * then starts the same fade animation on both the image and the text. onActivityCreated registers
 * a back callback with an empty body, tied to the view lifecycle.
 */
package com.milarex.android.visit.profile.ui.flow.completion

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.milarex.android.visit.profile.R
import spans.applySpan
import spans.readStyleAttributes

/**
 * Fragment shown at the end of a flow.
 */
class FlowCompleteFragment : Fragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An empty callback consumes each back press without doing anything; binding it to
        // viewLifecycleOwner removes it once this fragment's view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                // Back presses are intercepted while this screen is shown.
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_flow_complete, container, false).apply {
        findViewById<ImageView>(R.id.flowCompletionImageView).also { fadeIn(it) }

        findViewById<TextView>(R.id.flowCompletionTextView).also {
            val spannable = SpannableString.valueOf(it.text)
            // The span target is the view's own full text, so the style covers the whole string
            // rather than one phrase.
            spannable.applySpan(
                it.text.toString(),
                it.context.readStyleAttributes()
            )
            it.text = spannable
            fadeIn(it)
        }
    }

    companion object {
        private fun fadeIn(view: View) {
            // run returns the animator from alpha(1f), so apply starts that same configured
            // animator: a 250 ms fade to opaque after a delay read from resources.
            view.animate().run {
                duration = 250L
                startDelay = view.context.resources.getInteger(R.integer.flow_complete_fade_in_delay).toLong()
                alpha(1f)
            }.apply {
                start()
            }
        }
    }
}
