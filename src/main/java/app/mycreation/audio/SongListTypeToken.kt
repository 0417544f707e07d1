package app.mycreation.audio

import app.media.entity.MusicEntity
import com.google.gson.reflect.TypeToken as a_2

/**Using this class to convert json object to list.**/
class SongListTypeToken : a_2<ArrayList<MusicEntity?>?>()
