package base

import androidx.appcompat.app.AppCompatActivity
import app.switcher.NetworkHelper
import app.switcher.PreferenceStore

/**
 * The MediaBaseActivity layer that PermissionBaseActivity and the ad screens stand on: accessors
 * for the activity, its preferences and its connectivity helper, as the screens and ad code call
 * them.
 */
abstract class BaseActivity : MediaBaseActivity() {

    fun hostActivity(): AppCompatActivity = mContext

    fun myPref(): PreferenceStore = sharedPreference

    /**
     * The function shares its name with the property; the body reads the property, not the
     * function.
     */
    fun internetController(): NetworkHelper = internetController
}
