package com.milarex.android.visit.message.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts an application's message thread: MessagesFragment, with the intent's extras (candidacyId)
 * as its arguments; the thread's back finishes this activity.
 */
class MessagesActivity : AppCompatActivity(), Ue.b_2 {
    private val components by lazy { Se.b_2(this) }

    override fun e(): Any = components.e()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = MessagesFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }
}
