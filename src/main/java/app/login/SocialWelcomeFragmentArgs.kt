/*
 * Reads the two required navigation arguments for the social welcome screen out of a Bundle and
 * packs them into a data class. Each key goes through the same checks in order: it must be
 * present, its declared class must be Parcelable or Serializable, and its value must be non-null.
 * Each failed check throws with its own message.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import java.io.Serializable

data class SocialWelcomeFragmentArgs(
	val authProvider: AuthProvider,
	val authProviderResult: AuthProviderResult
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SocialWelcomeFragmentArgs {
			// The class loader is set before any read, so values of app classes can be
			// unmarshalled from the bundle.
			bundle.setClassLoader(SocialWelcomeFragmentArgs::class.java.classLoader)
			val __authProvider : AuthProvider?
			if (bundle.containsKey("auth_provider")) {
				// This checks the declared class, not the stored value. A stored value of some
				// other class fails later, at the cast, with ClassCastException.
				if (Parcelable::class.java.isAssignableFrom(AuthProvider::class.java) ||
						Serializable::class.java.isAssignableFrom(AuthProvider::class.java)) {
					__authProvider = bundle.get("auth_provider") as AuthProvider?
				} else {
					throw UnsupportedOperationException(AuthProvider::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null is rejected just like a missing key, only
				// with a different message.
				if (__authProvider == null) {
					throw IllegalArgumentException("Argument \"auth_provider\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"auth_provider\" is missing and does not have an android:defaultValue")
			}
			val __authProviderResult : AuthProviderResult?
			if (bundle.containsKey("auth_provider_result")) {
				if (Parcelable::class.java.isAssignableFrom(AuthProviderResult::class.java) ||
						Serializable::class.java.isAssignableFrom(AuthProviderResult::class.java)) {
					__authProviderResult = bundle.get("auth_provider_result") as AuthProviderResult?
				} else {
					throw UnsupportedOperationException(AuthProviderResult::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__authProviderResult == null) {
					throw IllegalArgumentException("Argument \"auth_provider_result\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"auth_provider_result\" is missing and does not have an android:defaultValue")
			}
			// Both locals are proven non-null by this point, so they smart-cast to the
			// constructor's non-null parameters.
			return SocialWelcomeFragmentArgs(__authProvider, __authProviderResult)
		}
	}
}
