/*
 * Callback that reloads the owner's bannerView, skipping it when null.
 */
package app.listeners

class ClearInputAction(private val audioAdapterOwner: AudioAdapterOwner): () -> Unit {
    override fun invoke(){
        audioAdapterOwner.bannerView?.load()
    }
}
