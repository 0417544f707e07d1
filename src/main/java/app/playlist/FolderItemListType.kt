/*
 * Captures ArrayList<VideoEntity> as a Gson TypeToken so the element type survives erasure.
 */
package app.playlist

import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class FolderItemListType : TypeToken<ArrayList<VideoEntity>>()
