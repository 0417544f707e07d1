/*
 * Wraps one ContentResolver in a read-only property so it can be passed around.
 */
package app.switcher

import android.content.ContentResolver

class ContentResolverHolder(
    val resolver: ContentResolver
)
