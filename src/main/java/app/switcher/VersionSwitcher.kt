package app.switcher

/**
 * The app's version code, as declared by android:versionCode in AndroidManifest.xml; the two must
 * be changed together.
 */
object VersionSwitcher {

    /**
     * As a const, its value is inlined into Kotlin callers at compile time, so they must be
     * rebuilt when it changes.
     */
    const val VERSION_CODE = 1

    @JvmStatic
    fun currentVersionCode(): Int = VERSION_CODE
}
