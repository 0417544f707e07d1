/*
 * Keeps the full generic type ArrayList<VideoEntity> so that Gson can deserialize the elements as
 * VideoEntity.
 */
package app.loader

import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class FolderVideoListTypeToken : TypeToken<ArrayList<VideoEntity>>()
