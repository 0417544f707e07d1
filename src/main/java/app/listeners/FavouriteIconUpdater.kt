/*
 * Callback that stores a new favourite state in the shared BooleanRef and flips the bottom menu's
 * heart icon and label between the remove and add forms.
 */
package app.listeners

import app.ui.binding.VideoBottomMenuBinding
import com.lanrinor.media.player.R
import kotlin.jvm.internal.Ref

class FavouriteIconUpdater(
    private val isFavourite: Ref.BooleanRef,
    private val binding: VideoBottomMenuBinding
) : Function1<Boolean, Unit> {
    override fun invoke(updatedState: Boolean) {
        // Writing through the Ref lets any code holding the same flag read the new state after
        // this returns.
        isFavourite.element = updatedState
        if (updatedState) {
            binding.favImage.setImageResource(R.drawable.heart_broken_bottomsheet)
            binding.favText.setText(R.string.remove_from_favourites)
        } else {
            binding.favImage.setImageResource(R.drawable.favorite_menu_img)
            binding.favText.setText(R.string.add_to_favourites)
        }
    }
}
