package app.media;

public interface MediaItemHolder {

  androidx.media3.common.p_2 getMediaItem();

  void setMediaItem(androidx.media3.common.p_2 mediaItem);

  long getPositionUs();
}
