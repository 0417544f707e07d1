/*
 * Returns the current version code by delegating to VersionSwitcher.currentVersionCode.
 */
package app.version

import app.switcher.VersionSwitcher

object Versions {

    fun getVersionCode(): Int {
        return VersionSwitcher.currentVersionCode()
    }


}
