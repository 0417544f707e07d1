/*
 * Uses the root of an assigned FrameHolderBinding as its view, ignoring inflater and container,
 * and throws if binding is unset at onCreateView.
 */
package app.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FrameHolderBinding

class FrameHolderFragment : BaseFrameHolderFragment() {

    lateinit var binding: FrameHolderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

}
