// Stand-in for androidx.appcompat (AARs Maven cannot use): a plain Activity.
package androidx.appcompat.app

/**
 * Extends Activity directly, so AppCompat's support action bar and delegate are absent.
 */
open class AppCompatActivity : android.app.Activity()
