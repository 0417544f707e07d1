package app.mycreation.audio

import app.ui.binding.IconTextRowBinding
import com.lanrinor.media.player.R

/**
 * Answer of the favourite lookup for the song whose menu sheet is open: the sheet's favourite row
 * shows "remove" with the broken heart for a favourite, "add" with the heart otherwise, as the
 * video sheets do.
 */
class FavouriteIconCallback(private val binding: IconTextRowBinding) : (Boolean) -> Unit {
    override fun invoke(isFavourite: Boolean) {
        // true means the song is already a favourite, so the row offers removal. The icon and the
        // text always change together.
        if (isFavourite) {
            binding.iconView.setImageResource(R.drawable.heart_broken_bottomsheet)
            binding.textView.setText(R.string.remove_from_favourites)
        } else {
            binding.iconView.setImageResource(R.drawable.favorite_menu_img)
            binding.textView.setText(R.string.add_to_favourites)
        }
    }
}
