/*
 * Exposes the favourite-video and favourite-audio storage of MediaDao to the UI. Each write and
 * one-off read is launched in viewModelScope, so it is cancelled together with the ViewModel and
 * the method returns before the DAO work is done. Reads hand their result to a callback, which
 * runs on the main thread because viewModelScope starts on Dispatchers.Main.immediate. Continuous
 * views of the audio table come from the DAO's flow, either directly or wrapped as LiveData. Two
 * audio operations run through separate job objects that are given this ViewModel.
 */
package com.lanrinor.media.player.views.viewmodel

import kotlinx.coroutines.flow.Flow
import app.media.entity.MusicEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.MediaDao
import app.media.entity.FavouriteAudioEntity
import app.media.entity.FavouriteVideoEntity
import app.media.entity.VideoEntity
import app.viewmodel.jobs.AddAudioToFavouriteJob
import app.viewmodel.jobs.GetAllFavouriteAudiosJob
import kotlinx.coroutines.launch

/**
 * favouriteDAO is public, so code holding this ViewModel, such as the job objects below, can reach
 * the DAO.
 */
class FavouriteViewModel(
    val favouriteDAO: MediaDao
) : ViewModel() {

    /**
     * No result or error reaches the caller; an exception thrown by insertOne is not caught here.
     */
    fun addVideoToFavourite(favouriteVideoEntity: FavouriteVideoEntity) {
        viewModelScope.launch {
            favouriteDAO.insertOne(favouriteVideoEntity)
        }
    }

    /**
     * The answer is not returned from this method: the caller must act on it inside callBack,
     * which fires only after the launched lookup finishes.
     */
    fun checkAudioAlreadyInFavourite(audioPath: String, callBack: (isFavourite: Boolean) -> Unit) {
        viewModelScope.launch {
            val favourite = favouriteDAO.exists(audioPath)
            callBack(favourite)
        }
    }


    fun checkVideoAlreadyInFavourite(videoPath: String, callBack: (isFavourite: Boolean) -> Unit) {
        viewModelScope.launch {
            val favourite = favouriteDAO.contains(videoPath)
            callBack(favourite)
        }
    }

    fun getAllFavouriteVideos(callBack: (data: List<FavouriteVideoEntity>) -> Unit) {
        viewModelScope.launch {
            val data = favouriteDAO.loadAll()
            callBack(data)
        }
    }


    /**
     * The whole list goes to deleteAll in one call, and an empty list is passed through unchanged.
     */
    fun deleteMissingVideos(videoEntities: ArrayList<VideoEntity>) {
        viewModelScope.launch {
            favouriteDAO.deleteAll(videoEntities)
        }
    }

    fun deleteSpecificVideosFromFavourite(videoPath: String, videoID: String) {
        viewModelScope.launch {
            favouriteDAO.deleteEntry(videoPath, videoID)
        }
    }

    fun renameTheVideoInFavDB(
        folderPath: String,
        newTitle: String,
        newPath: String,
        newURI: String
    ) {
        viewModelScope.launch {
            favouriteDAO.updateEntry(folderPath, newTitle, newPath, newURI)
        }
    }

    /**
     * This takes the same four arguments as the video rename and hands them to insertEntry in the
     * order received.
     */
    fun renameTheAudioInFavDB(
        folderPath: String,
        newTitle: String,
        newPath: String,
        newURI: String
    ) {
        viewModelScope.launch {
            favouriteDAO.insertEntry(folderPath, newTitle, newPath, newURI)
        }
    }

    /**
     * The favourite audios as LiveData; it re-emits whenever the favourite audio table changes.
     */
    fun getAllFavAudioLiveList(): LiveData<List<FavouriteAudioEntity>> = favouriteDAO.getFlow().asLiveData()

    fun addAudioToFavourite(audio: FavouriteAudioEntity) {
        // The job object is the coroutine body; it is built with this ViewModel and the entity.
        viewModelScope.launch(block = AddAudioToFavouriteJob(this, audio))
    }

    /**
     * The callback receives the favourite audios as the DAO returns them.
     */
    fun getAllFavouriteAudios(callBack: (data: List<FavouriteAudioEntity>) -> Unit) {
        // The callback and this ViewModel go to the job object, which serves as the coroutine
        // body.
        viewModelScope.launch(block = GetAllFavouriteAudiosJob(callBack, this))
    }

    /** The favourite audios as a flow; it emits again whenever the favourite audio table changes. */
    val favouriteSongs: Flow<List<FavouriteAudioEntity>>
        get() = favouriteDAO.getFlow()
    /** Adds a song from the player's queue to the favourite audios. */
    fun addAudioToFavourite(song: MusicEntity) = addAudioToFavourite(
        FavouriteAudioEntity(
            audioId = song.id,
            title = song.title,
            album = song.album,
            artist = song.artist,
            duration = song.duration,
            path = song.path,
            artUri = song.artUri,
            contentUri = song.contentURI,
            size = song.size,
            pureSize = song.pureSize
        )
    )
}
