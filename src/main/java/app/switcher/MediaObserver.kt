package app.switcher

import android.database.ContentObserver
import android.os.Handler

/**
 * Watches the external audio collection for MediaBaseActivity, which registers it on its main-looper
 * handler in onCreate and unregisters it in onDestroy. Nothing in the app reads a change from it,
 * so a change is handled as ContentObserver handles it.
 */
class MediaObserver(handler: Handler) : ContentObserver(handler)
