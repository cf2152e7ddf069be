package com.milarex.android.visit.interest.ui.completion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.milarex.android.visit.R
import interest.completion.HideViewAfterDelayAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Shown once edited interests are saved: the completion mark stays a second, then the screen closes. */
class EditCompleteFragment : Fragment(R.layout.fragment_edit_complete) {
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { HideViewAfterDelayAction(view.findViewById(R.id.edit_complete_mark)) }
    }
}
