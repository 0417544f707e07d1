package params

import app.switcher.NetworkHelper
import app.switcher.PreferenceStore

/**
 * The per-activity pair ActivityComponent builds at each injection (createViewParams) and stores
 * in MediaBaseActivity.storage: the connectivity helper and the preference store.
 */
class ViewParams(val internetController: NetworkHelper, val preferenceStore: PreferenceStore)
