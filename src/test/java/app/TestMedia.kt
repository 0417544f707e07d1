package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals

/* What the test classes share: media files made with Debian's ffmpeg, and the walk over an activity's fragments. */

/** Runs ffmpeg with these inputs and output, quietly and overwriting, and checks that it succeeded. */
fun ffmpeg(vararg args: String) {
    val p = ProcessBuilder(listOf("/usr/bin/ffmpeg", "-v", "error", "-y") + args).redirectErrorStream(true).start()
    p.inputStream.readBytes()
    assertEquals(0, p.waitFor())
}

/** Every fragment of the activity, the nested ones too, level by level. */
fun allFragments(activity: FragmentActivity): List<Fragment> {
    val out = ArrayList<Fragment>()
    var level: List<Fragment> = activity.supportFragmentManager.fragments
    while (level.isNotEmpty()) {
        out.addAll(level)
        level = level.flatMap { it.childFragmentManager.fragments }
    }
    return out
}
