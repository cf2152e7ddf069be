/*
 * Shows the project title and company name of the application a message thread is about, and turns
 * a tap on either into a callback with that project's or company's id. bind stores the
 * application, so the click listeners set once in init read whatever was bound last. The view
 * stays gone until an application is bound.
 */
package com.milarex.android.visit.message.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import messages.Candidacy

/**
 * The header of a thread about an application: the project and its company; tapping either opens
 * it. Hidden while the thread is about no application.
 */
class MessagesCandidacyHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val projectText = TextView(context)
    private val companyText = TextView(context)
    /**
     * Null while nothing is bound; a tap then calls no listener.
     */
    private var candidacy: Candidacy? = null
    private var onNavigateToCompany: ((Long) -> Unit)? = null
    private var onNavigateToProject: ((Long) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(projectText)
        addView(companyText)
        projectText.setOnClickListener { candidacy?.let { onNavigateToProject?.invoke(it.projectId) } }
        companyText.setOnClickListener { candidacy?.let { onNavigateToCompany?.invoke(it.companyId) } }
        // Starts gone, so an unbound header takes no space.
        visibility = GONE
    }

    fun bind(candidacy: Candidacy?) {
        this.candidacy = candidacy
        projectText.text = candidacy?.projectTitle
        companyText.text = candidacy?.companyName
        visibility = if (candidacy == null) GONE else VISIBLE
    }

    fun setOnNavigateToCompany(listener: (Long) -> Unit) {
        onNavigateToCompany = listener
    }

    fun setOnNavigateToProject(listener: (Long) -> Unit) {
        onNavigateToProject = listener
    }
}
