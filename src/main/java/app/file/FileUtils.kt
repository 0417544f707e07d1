package app.file

import java.io.File

object FileUtils {
    @JvmStatic
    fun getFileName(file: File): String {
        // Only the last path segment is passed on; parent directories are dropped.
        val name = file.name
        return name.substringAfterLast('.', "")
    }

    /** The rename screens' name for it: what follows the last dot, or "" without one. */
    @JvmStatic
    fun getExtension(file: File): String = getFileName(file)
}
