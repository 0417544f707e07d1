/*
 * Callback that stores a new favourite state in the shared BooleanRef and flips the row's heart
 * icon and label between the remove and add forms.
 */
package app.listeners

import app.ui.binding.ImageTextRowBinding
import com.lanrinor.media.player.R
import kotlin.jvm.internal.Ref

class PlaylistFavouriteIconUpdater(
    private val isFavourite: Ref.BooleanRef,
    private val binding: ImageTextRowBinding
) : Function1<Boolean, Unit> {
    override fun invoke(updatedState: Boolean) {
        // Writing through the Ref lets any code holding the same flag read the new state after
        // this returns.
        isFavourite.element = updatedState
        if (updatedState) {
            binding.imageView.setImageResource(R.drawable.heart_broken_bottomsheet)
            binding.textView.setText(R.string.remove_from_favourites)
        } else {
            binding.imageView.setImageResource(R.drawable.favorite_menu_img)
            binding.textView.setText(R.string.add_to_favourites)
        }
    }
}
