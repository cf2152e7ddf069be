package messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milarex.android.visit.R

/** The base of the message screens; kind picks the screen's layout: 0 the message thread. */
open class BaseFragment(private val kind: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = when (kind) {
            0 -> R.layout.fragment_messages
            else -> throw IllegalStateException("Message screen kind $kind")
        }
        return inflater.inflate(layout, container, false)
    }
}
