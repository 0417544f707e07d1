/*
 * Hands back the root of FrameSlotBinding as its view, never inflating anything itself, and throws
 * if binding is not yet assigned at onCreateView.
 */
package app.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FrameSlotBinding

class FrameSlotFragment : BaseFrameSlotFragment() {

    lateinit var binding: FrameSlotBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

}
