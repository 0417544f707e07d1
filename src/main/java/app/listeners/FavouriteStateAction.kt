/*
 * Callback that is told a video's favourite status. It records the status in the shared BooleanRef
 * and sets the bottom sheet's heart icon and label to offer the opposite action: remove when the
 * video is already a favourite, add otherwise.
 */
package app.listeners

import app.ui.binding.VideoBottomMenuBinding
import com.lanrinor.media.player.R
import kotlin.jvm.internal.Ref

class FavouriteStateAction(
    private val isFavouriteState: Ref.BooleanRef,
    private val bottomSheetBinding: VideoBottomMenuBinding
) : (Boolean) -> Unit {
    override fun invoke(isFavourite: Boolean) {
        isFavouriteState.element = isFavourite
        if (isFavourite) {
            bottomSheetBinding.favImage.setImageResource(R.drawable.heart_broken_bottomsheet)
            bottomSheetBinding.favText.setText(R.string.remove_from_favourites)
        } else {
            bottomSheetBinding.favImage.setImageResource(R.drawable.favorite_menu_img)
            bottomSheetBinding.favText.setText(R.string.add_to_favourites)
        }
    }
}
