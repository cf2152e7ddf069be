package app.apply

import com.milarex.android.visit.message.ui.MessagesFragment

/** Whether the thread has an application behind it (a conversation), once the view model knows. */
val MessagesFragment.hasConversation: Boolean
    get() = viewModel.candidacy.value != null
