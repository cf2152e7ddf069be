/*
 * Binds a company's logo and name into a row built in code, and forwards taps to the stored
 * listener through clicks(). createView adds the image first and the name second, and bind finds
 * them by those child positions, so the two must stay in step.
 */
package models

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.events.Company
import com.airbnb.epoxy.OnModelClickListener
import com.bumptech.glide.Glide

/** The company that wrote the post: logo and name; a click opens the company. */
class CompanyDetailModel : PostItemModel<CompanyDetailModel, LinearLayout>() {
    private var company: Company? = null
    private var onClick: OnModelClickListener<CompanyDetailModel, LinearLayout>? = null

    fun company(company: Company?): CompanyDetailModel = apply { this.company = company }

    fun company(): Company? = company

    fun onClick(listener: OnModelClickListener<CompanyDetailModel, LinearLayout>?): CompanyDetailModel = apply { onClick = listener }

    override fun createView(context: Context) = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(context, 16)
        setPadding(padding, padding, padding, padding)
        val size = dp(context, 48)
        addView(ImageView(context), LinearLayout.LayoutParams(size, size))
        // Starts the name half of the row padding away from the logo.
        addView(textView(context, 16f, bold = true).apply { setPadding(padding / 2, 0, 0, 0) })
    }

    override fun bind(view: LinearLayout) {
        // Child 0 is the logo added first in createView; a null company makes Glide load a null
        // URL.
        Glide.with(view).load(company?.logoUrl).into(view.getChildAt(0) as ImageView)
        (view.getChildAt(1) as TextView).text = company?.name
        view.setOnClickListener(clicks(onClick))
    }

    /**
     * The company is listed whole, and the listener only as present or absent.
     */
    override fun attributes(): List<Any?> = listOf(company, onClick != null)
}
