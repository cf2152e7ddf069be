/*
 * Lays out a 40 dp circular avatar beside a bold name and a smaller line that joins the company
 * name and the published date. The setters store the writer, company, date and listener. bind
 * reads the children by index, in the order createView adds them: the image at 0 and the text
 * column at 1.
 */
package models

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.events.Company
import app.analytics.events.UserEntity
import com.airbnb.epoxy.OnModelClickListener
import com.bumptech.glide.Glide

/** The post's writer: avatar, name, and the company and publish date below it. */
class WriterModel : PostItemModel<WriterModel, LinearLayout>() {
    private var writer: UserEntity? = null
    private var company: Company? = null
    /**
     * An empty string means no date; bind leaves it out along with its separator.
     */
    private var publishedDate: String = ""
    private var onClick: OnModelClickListener<WriterModel, LinearLayout>? = null

    fun writer(writer: UserEntity?): WriterModel = apply { this.writer = writer }

    fun company(company: Company?): WriterModel = apply { this.company = company }

    fun publishedDate(publishedDate: String): WriterModel = apply { this.publishedDate = publishedDate }

    fun onClick(listener: OnModelClickListener<WriterModel, LinearLayout>?): WriterModel = apply { onClick = listener }

    override fun createView(context: Context) = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(context, 16)
        setPadding(padding, padding / 2, padding, padding / 2)
        val size = dp(context, 40)
        addView(ImageView(context), LinearLayout.LayoutParams(size, size))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding / 2, 0, 0, 0)
            addView(textView(context, 14f, bold = true))
            addView(textView(context, 12f))
        })
    }

    override fun bind(view: LinearLayout) {
        // A null writer or avatar passes a null URL to Glide.
        Glide.with(view).load(writer?.avatar?.url).circleCrop().into(view.getChildAt(0) as ImageView)
        val texts = view.getChildAt(1) as LinearLayout
        (texts.getChildAt(0) as TextView).text = writer?.name
        (texts.getChildAt(1) as TextView).text = listOfNotNull(company?.name, publishedDate.ifEmpty { null }).joinToString(" · ")
        view.setOnClickListener(clicks(onClick))
    }

    /**
     * onClick counts only as set or unset.
     */
    override fun attributes(): List<Any?> = listOf(writer, company, publishedDate, onClick != null)
}
