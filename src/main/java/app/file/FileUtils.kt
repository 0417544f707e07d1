/*
 * Returns ng.j_2.n0 applied to a file's name and an empty string.
 */
package app.file

import com.google.android.gms.internal.ads.j_2
import java.io.File

object FileUtils : j_2() {
    @JvmStatic
    fun getFileName(file: File): String {
        val name = file.name
        return ng.j_2.n0(name, "")
    }
}
