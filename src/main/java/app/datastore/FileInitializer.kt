/*
 * Supplies the DataStore file lazily. Under the shared lock it records the file's absolute path in
 * activeFiles, so a second store on the same file is refused.
 */
package app.datastore

import java.io.File

internal class FileInitializer<T : Any>(
    val store: SingleProcessDataStore<T>
) : () -> File {

    /**
     * Produces the DataStore file and registers it as active; fails if another DataStore
     * already uses the same file.
     */
    override fun invoke(): File {
        val file = store.produceFile()
        val filePath = file.absolutePath
        // The check and the add happen under one lock, so two stores starting at the same time
        // cannot both pass the check.
        synchronized(SingleProcessDataStore.Companion.lock) {
            check(!SingleProcessDataStore.Companion.activeFiles.contains(filePath)) {
                "There are multiple DataStores active for the same file: " +
                        "$file. You should either maintain your DataStore as a singleton or " +
                        "confirm that there is no two DataStore's active on the same file " +
                        "(by confirming that the scope is cancelled)."
            }
            SingleProcessDataStore.Companion.activeFiles.add(filePath)
        }
        return file
    }
}
