/*
 * Holds an InterstitialSingleController together with a key string, compared by value.
 */
package ads

data class InterstitialSingleModel(
    val interstitialSingleController: InterstitialSingleController,
    val key: String
)
