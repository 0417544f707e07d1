package contracts

import androidx.activity.result.contract.ActivityResultContracts

/**
 * AudioFragment's launcher contract: the media permissions asked for together (androidx's
 * RequestMultiplePermissions; the result maps each permission to whether it was granted).
 */
typealias PickerContract = ActivityResultContracts.RequestMultiplePermissions
