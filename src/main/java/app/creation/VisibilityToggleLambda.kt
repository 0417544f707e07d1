/*
 * Calls updateListVisibility with false when the count is 0, and with true for any other value,
 * null included.
 */
package app.creation

class VisibilityToggleLambda(private val fragment: FavouriteFragment) : (Int?) -> Unit{
    override fun invoke(it:Int?){
        if (it == 0){
            fragment.updateListVisibility(false)
        }else{
            fragment.updateListVisibility(true)

        }
    }

}
