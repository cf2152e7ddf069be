// Stand-in for androidx.appcompat.app.AppCompatActivity under the name activity.CompatActivity.
package activity

typealias CompatActivity = androidx.appcompat.app.AppCompatActivity
