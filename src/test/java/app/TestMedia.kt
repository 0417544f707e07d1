/*
 * Helpers the Robolectric tests share: they make media files with the ffmpeg binary, register a
 * WebView package with the package manager, gather an activity's fragments and wait on work that
 * ends off the main thread. installWebView must run before an activity that looks for WebView is
 * built. until drives the main looper itself.
 */
package app

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/* What the test classes share: media files made with Debian's ffmpeg, the phone's WebView package, the walk over an
 * activity's fragments, and the wait for work that ends on other threads. */

/** Runs ffmpeg with these inputs and output, quietly and overwriting, and checks that it succeeded. */
fun ffmpeg(vararg args: String) {
    // The flag -v error keeps ffmpeg's output to errors, and -y lets it overwrite an existing
    // file. Stderr is merged into stdout, so one stream holds everything.
    val p = ProcessBuilder(listOf("/usr/bin/ffmpeg", "-v", "error", "-y") + args).redirectErrorStream(true).start()
    // The output is drained before waitFor so that a full pipe buffer cannot block the process.
    p.inputStream.readBytes()
    assertEquals(0, p.waitFor())
}

/** A phone has a WebView package, which the splash checks for; Robolectric's package manager starts without one. */
fun installWebView() {
    val webView = PackageInfo().apply {
        packageName = "com.google.android.webview"
        applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.webview" }
    }
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(webView)
}

/** Every fragment of the activity, the nested ones too, level by level. */
fun allFragments(activity: FragmentActivity): List<Fragment> {
    val out = ArrayList<Fragment>()
    var level: List<Fragment> = activity.supportFragmentManager.fragments
    while (level.isNotEmpty()) {
        out.addAll(level)
        // Each pass replaces the level with all the children of its fragments, so the loop stops
        // at a level with no children. An activity with no fragments gives an empty list.
        level = level.flatMap { it.childFragmentManager.fragments }
    }
    return out
}

/** Idles the main looper until [done] holds, for at most 30 s of real time. */
fun until(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    // When the 30 s run out, the loop just ends without failing, so callers assert the condition
    // again afterwards.
    while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}
