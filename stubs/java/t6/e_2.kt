// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView under its
// minified name t6.e_2: the served view, so the app's subclass is a real bottom navigation.
package t6

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

open class e_2(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs)
