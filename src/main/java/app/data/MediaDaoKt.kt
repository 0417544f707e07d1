package app.data

import android.util.Log
import app.media.entity.VideoEntity

// Removes the stored favourites whose paths are no longer in the incoming list
fun deleteMissingVideos(dao: MediaDao, incoming: ArrayList<VideoEntity>) {

    // Any failure is only logged, so a caller never sees an exception from this sync.
    try {
        // An empty incoming list returns early, so a scan that finds nothing never wipes every
        // favourite.
        if (incoming.isEmpty()) return

        val incomingPaths = ArrayList<String>()
        // Collected once so the comparison below needs no repeated mapping.
        for (v in incoming) incomingPaths.add(v.path)

        //   load all rows
        val all = dao.loadAll()

        val pathsInDb = ArrayList<String>()
        for (f in all) pathsInDb.add(f.path)

        //   find paths to delete
        val stalePaths = ArrayList<String>()

        // Keeps each stored path absent from the incoming list; contains on an ArrayList makes
        // this quadratic in the list sizes.
        for (p in pathsInDb) {
            if (!incomingPaths.contains(p)) {
                stalePaths.add(p)
            }
        }

        //   delete in one shot
        dao.saveAll(stalePaths)

    } catch (e: Exception) {
        // The message alone is logged; the stack trace is dropped.
        Log.d("favDaoTag", "deleteMissingVideos: Exception -> ${e.message}")
    }
}
