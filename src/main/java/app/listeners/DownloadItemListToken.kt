/*
 * TypeToken subclass that lets Gson read JSON into ArrayList<MediaFolderItem>.
 */
package app.listeners

import app.media.model.MediaFolderItem
import com.google.gson.reflect.TypeToken

class DownloadItemListToken : TypeToken<ArrayList<MediaFolderItem>>()
