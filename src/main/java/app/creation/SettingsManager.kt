/*
 * Builds the sheet in code, with no layout file: showFeedbackBottomSheet creates a FeedbackSheet,
 * stores the caller's callback in its onRated field, then shows it; the submit button built in
 * onCreateView reads that field when tapped.
 */
package app.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The feedback sheet: a five-star bar and a submit button. Submit closes the sheet and hands the
 * rating (0.0 when no star was chosen) to the caller.
 */
object SettingsManager {
    fun showFeedbackBottomSheet(fragmentManager: FragmentManager, onRated: (Float) -> Unit) {
        val sheet = FeedbackSheet()
        sheet.onRated = onRated
        sheet.show(fragmentManager, "FeedbackBottomSheet")
    }

    class FeedbackSheet : BottomSheetDialogFragment() {
        var onRated: ((Float) -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val context = inflater.context
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            val ratingBar = RatingBar(context)
            ratingBar.numStars = 5
            // Whole-star steps, so the rating handed on is 0, 1, 2, 3, 4 or 5.
            ratingBar.stepSize = 1f
            val submit = Button(context)
            submit.text = "Submit"
            submit.setOnClickListener {
                dismiss()
                // With no callback set, submit only closes the sheet.
                onRated?.invoke(ratingBar.rating)
            }
            // Wrap-content width sizes the bar to its five stars rather than the sheet's width.
            layout.addView(ratingBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            layout.addView(submit)
            return layout
        }
    }
}
