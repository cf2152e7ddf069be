// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Play services auth is not
// served): the sign-in client built from the options. There is no Google sign-in service here; no
// account is ever signed in.
package signin

import android.app.Activity
import android.content.Context
import apisettings.ApiSettings
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import composite.TaggedFactory

class SignInClient(
    @JvmField val context: Context,
    @JvmField val activity: Activity?,
    @JvmField val api: TaggedFactory,
    @JvmField val options: GoogleSignInOptions,
    @JvmField val settings: ApiSettings
)
