/*
 * Reports whether the device has a usable network. On API 23 and up, the active network must
 * report the internet capability; below that, the active network info must be both connected and
 * available. Any exception or missing network gives false.
 */
package app.switcher

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkHelper(val connectivityManager: ConnectivityManager) {

    fun isNetworkAvailable(): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= 23) {
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo ?: return false
                networkInfo.isConnected && networkInfo.isAvailable
            }
        } catch (e: Exception) {
            false
        }
    }

    /** Whether a network is up (the same as isNetworkAvailable()). */
    fun isConnected(): Boolean = isNetworkAvailable()
}
