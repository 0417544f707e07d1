package callbacks

/** The folders page imports the folder-tab contract under this name; it is app.listeners.AudioPlaybackControl. */
typealias AudioPlaybackControl = app.listeners.AudioPlaybackControl
