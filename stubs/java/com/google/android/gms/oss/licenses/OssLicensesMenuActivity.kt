// Stand-in for Play services' OssLicensesMenuActivity (not served): its license list is generated
// by a Gradle plugin this build lacks, so it shows the screen with its title and no entries.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

open class OssLicensesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("Open source licenses")
        setContentView(ListView(this))
    }
}
