// Stand-in for androidx.core.splashscreen's Android 12+ implementation under its minified name
// H1.d_2; the served SplashScreen picks the platform splash screen by itself.
package H1

import android.app.Activity

class d_2(activity: Activity) : H9.H_2(activity)
