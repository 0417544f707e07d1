package scanner

/** The song source AppComponent hands the music connection: the scanner it reads through. */
class ScannedSongSource(val scanner: MediaScanner)
