/*
 * Loads the project when the fragment is created, and again whenever the web apply activity
 * returns. The dialog's three buttons are wired to listeners that take this fragment and a kind
 * number. Application progress is watched through followApply. It uses this dialog's id, so the
 * limit dialog replaces this one, and it posts the result under the requestKey argument or a fixed
 * fallback.
 */
package com.milarex.android.visit.project.ui.apply

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import app.apply.ApplyViewModel
import app.apply.MeetupApplyClickListener
import app.apply.MultiActionClickListener
import app.callback.AppComponent
import app.profile.data.DialogRadioBinding
import app.project.ProjectFragmentArgs
import com.milarex.android.visit.R
import constants.VisitConstants

/**
 * The dialog applying to a meetup: whether to join showing the profile (express) or not, the
 * meetup's web apply page, and close. Its arguments carry the projectId and the result's requestKey.
 */
class ProjectApplyMeetupDialogFragment : DialogFragment() {
    val args: ProjectFragmentArgs
        get() = ProjectFragmentArgs.fromBundle(requireArguments())

    /**
     * Built lazily on first access, reading the project id from the arguments at that point.
     */
    val viewModel: ApplyViewModel by applyViewModel { args.projectId }

    /**
     * Set in onAttach; reading it earlier throws.
     */
    lateinit var visitConstants: VisitConstants

    /** Opens the web apply page; the project is read again when it returns. */
    val applyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.loadProject() }

    fun d0(): Context = requireContext()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        visitConstants = ((context.applicationContext as Ue.b_2).e() as AppComponent).createDebugOverrides()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadProject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_project_apply_meetup_dialog, container, false)
        // The submit listener gets a binding of the root view and its privacy radio group.
        val binding = DialogRadioBinding(view, view.findViewById<RadioGroup>(R.id.meetup_apply_privacy_group))
        view.findViewById<View>(R.id.meetup_apply_submit).setOnClickListener(MultiActionClickListener(this, 0, binding))
        // The web and close buttons share one listener class, told apart by kinds 0 and 1.
        view.findViewById<View>(R.id.meetup_apply_web).setOnClickListener(MeetupApplyClickListener(this, 0))
        view.findViewById<View>(R.id.meetup_apply_close).setOnClickListener(MeetupApplyClickListener(this, 1))
        followApply(viewModel, args.projectId, requireArguments().getString("requestKey") ?: "projectApplyMeetup", R.id.project_apply_meetup_dialog)
        return view
    }
}
