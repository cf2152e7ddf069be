/*
 * Setters on the job willingness binding: texts come from string resources, and the click handlers
 * take a no-argument lambda that ignores the clicked view.
 */
package inputform

import androidx.annotation.StringRes
import jobwillingnessbinding.JobWillingnessInputBinding

fun JobWillingnessInputBinding.setTitleResId(@StringRes resId: Int) = title.setText(resId)

fun JobWillingnessInputBinding.setSubmitTextResId(@StringRes resId: Int) = submitButton.setText(resId)

fun JobWillingnessInputBinding.setOnNotNowClickListener(listener: () -> Unit) = notNowButton.setOnClickListener { listener() }

fun JobWillingnessInputBinding.setOnSubmitClickListener(listener: () -> Unit) = submitButton.setOnClickListener { listener() }
