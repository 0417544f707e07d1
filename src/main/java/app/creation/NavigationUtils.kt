package app.creation

import android.util.Log
import androidx.navigation.NavController

/**
 * Navigation that survives a destination the current graph cannot reach (a double tap, or a
 * screen hosted outside the graph): the failure is logged and nothing happens.
 */
object NavigationUtils {
    fun safeNavigate(navController: NavController, destinationId: Int) {
        try {
            navController.navigate(destinationId)
        } catch (e: IllegalArgumentException) {
            // The destination cannot be reached from the current destination.
            Log.d("NavigationUtils", "No route to $destinationId: ${e.message}")
        } catch (e: IllegalStateException) {
            // No graph has been set on the controller yet.
            Log.d("NavigationUtils", "No navigation graph: ${e.message}")
        }
    }
}
