// Stand-in for a TextView helper R8 merged under d2.f_2 (androidx.emoji2's text watcher owner): holds
// the text view it serves.
package d2

import android.widget.TextView

class f_2(@JvmField val textView: TextView)
