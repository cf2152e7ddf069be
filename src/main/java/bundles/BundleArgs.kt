package bundles

import android.os.Bundle

/** Arguments that a screen is opened with, handed over as a Bundle (app.args.ValueBundleArgs). */
interface BundleArgs {
    fun toBundle(): Bundle
}
