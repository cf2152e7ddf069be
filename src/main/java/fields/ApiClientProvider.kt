package fields

import android.view.View
import android.widget.EditText

/** One part of a name input: its layout and its field (kind names the R8-merged constructor used). */
class ApiClientProvider(val inputLayout: View, val kind: Int, val editText: EditText)
