/*
 * Handles one-argument events from profile, company and sign-in screens, with kind choosing how
 * the argument and the bound receiver are cast. The receiver is the screen passed at construction.
 * Most ProfileFragment branches pick a destination from the event subtype and pass it to q on the
 * object that l0.d_2.m returns for that fragment. Other branches open a geo intent, an image or a
 * visit page, or end the LinkedIn activity with an error.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.milarex.android.visit.linkedin.ui.LinkedInAuthActivity
import com.milarex.android.visit.profile.ui.ProfileFragment
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import marker.MapMarker
import profiledirections.ExperienceEditDirections
import profiledirections.ProfileLinkDirections
import profileevent.ProfileAction
import profileevent.ProfileLinkAction
import profileevent.ProfileOpenAction
import profileevent.ProfileSectionAction
import profileevent.ProfileSideAction
import profileevent.ProfileVisitAction
import app.ui.ProjectImageBinder
import types.ExperienceType

public class ProfileEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.i(arity, flags, owner, receiver, name, signature), (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (this.kind) {
            0 -> {
                val icon = param as MapMarker
                val note = this.receiver as CompanyHomeFragment
                // Missing coordinates fall back to 0.0, and the label is URI-encoded so spaces or
                // parentheses cannot break the query. Latitude 48.1, longitude 11.5 and label "A
                // B" give geo:0,0?q=48.1,11.5(A%20B).
                val latitude = icon.latitude ?: 0.0
                val longitude = icon.longitude ?: 0.0
                val label = icon.label
                val geoIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=$latitude,$longitude(${Uri.encode(label)})")
                )
                note.m0(geoIntent)
            }

            1 -> {
                val icon = param as MapMarker
                val note = this.receiver as CompanyHomeFragment
                val ay = icon.url
                // Nothing happens when the marker has no url.
                if (ay != null) {
                    val context = note.d0()
                    val host = false
                    ProjectImageBinder.open(context, ay, host)
                }
            }

            2 -> {
                val error = param as Throwable
                val screen = this.receiver as LinkedInAuthActivity
                // The result is set before finish so that the calling activity receives
                // RESULT_CANCELED with the Throwable under the "error" extra, stored as a
                // Serializable.
                screen.setResult(
                    Activity.RESULT_CANCELED,
                    Intent().putExtra("error", error)
                )
                screen.finish()
            }

            3 -> {
                val state = param as ProfileAction
                val view = this.receiver as ProfileFragment
                // Add starts a new experience with no preset type, Update and Edit both open the
                // given experience for editing, and Empty passes the Empty argument object.
                val explorerMode: MitaTiaEditFragment.Args = when (state) {
                    is ProfileAction.Add -> MitaTiaEditFragment.NewArgs(null)
                    is ProfileAction.Update -> MitaTiaEditFragment.EditArgs(state.experience)
                    is ProfileAction.Empty -> MitaTiaEditFragment.Empty
                    is ProfileAction.Edit -> MitaTiaEditFragment.EditArgs(state.experience)
                }
                val host = l0.d_2.m(view)
                host.q(ExperienceEditDirections(explorerMode))
            }

            4 -> {
                val state = param as ProfileSideAction
                val view = this.receiver as ProfileFragment
                val host = l0.d_2.m(view)
                // Left and Right each pass a different fixed id to r2.a_2, and the result is
                // handed to q.
                val layout = when (state) {
                    is ProfileSideAction.Left -> r2.a_2(2131363060)
                    is ProfileSideAction.Right -> r2.a_2(2131363059)
                }
                host.q(layout)
            }

            5 -> {
                val state = param as ProfileSectionAction
                val view = this.receiver as ProfileFragment
                val host = l0.d_2.m(view)
                // Each of the three section subtypes has its own fixed id. A new subtype must be
                // added here, or this when expression will not compile.
                val layout = when (state) {
                    is ProfileSectionAction.First -> r2.a_2(2131363074)
                    is ProfileSectionAction.Second -> r2.a_2(2131363073)
                    is ProfileSectionAction.Third -> r2.a_2(2131363070)
                }
                host.q(layout)
            }

            6 -> {
                val state = param as ProfileLinkAction
                val view = this.receiver as ProfileFragment
                val host = l0.d_2.m(view)
                // Open goes through ProfileLinkDirections with a null argument, while Close uses a
                // fixed id; both fit the declared r2.C_2 type.
                val layout: r2.C_2 = when (state) {
                    is ProfileLinkAction.Open -> ProfileLinkDirections(null)
                    is ProfileLinkAction.Close -> r2.a_2(2131363068)
                }
                host.q(layout)
            }

            7 -> {
                val state = param as ProfileOpenAction
                val view = this.receiver as ProfileFragment
                when (state) {
                    is ProfileOpenAction.Create -> {
                        val host = l0.d_2.m(view)
                        host.q(r2.a_2(2131363071))
                    }

                    is ProfileOpenAction.Intern -> {
                        // Intern reuses the experience editor but presets
                        // ExperienceType.INTERNSHIP, unlike Add in kind 3, which passes null.
                        val explorerMode = MitaTiaEditFragment.NewArgs(ExperienceType.INTERNSHIP)
                        val host = l0.d_2.m(view)
                        host.q(ExperienceEditDirections(explorerMode))
                    }

                    is ProfileOpenAction.Review -> {
                        val host = l0.d_2.m(view)
                        host.q(r2.a_2(2131363067))
                    }

                    is ProfileOpenAction.Visit -> {
                        // Visit and Url both open state.url through openVisitPage, so they behave
                        // the same here.
                        view.openVisitPage(state.url)
                    }

                    is ProfileOpenAction.Url -> {
                        view.openVisitPage(state.url)
                    }
                }
            }

            else -> {
                // Any kind above 7 is treated as a ProfileVisitAction and opens its url.
                val right = param as ProfileVisitAction
                val receiver = this.receiver as ProfileFragment
                val intent = right.url
                receiver.openVisitPage(intent)
            }
        }
    }
}
