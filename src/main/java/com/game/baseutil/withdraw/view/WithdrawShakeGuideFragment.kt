/*
 * Shows a full-screen guide that the user cannot cancel, prompting them to shake, and reports taps
 * to an optional listener. onViewCreated wires two tap targets and a show callback.
 * setDialogAttribute pins the window to the top, sizes it to the whole display and turns off
 * dimming. A tap on the container skips the guide, records a stat event and dismisses the dialog.
 * A tap on the empty view only notifies the listener.
 */
package com.game.baseutil.withdraw.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltedex.dialer.base.stat.StatRecorder
import com.daltedex.dialer.base.ui.BaseDialogFragment
import com.game.matrix_crazygame.R

/**
 * The listener is a constructor argument, so it is lost (null) if the system recreates the fragment
 * from saved state.
 */
class WithdrawShakeGuideFragment(val listener: WithdrawShakeListener? = null) :
    BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(listener: WithdrawShakeListener): WithdrawShakeGuideFragment {
            return WithdrawShakeGuideFragment(listener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_withdraw_guide_shake_version, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so within this class it closes
        // only through the container tap.
        isCancelable = false
        view.findViewById<ConstraintLayout?>(R.id.cl_container)
            ?.setOnClickListener{
                listener?.onSkip()
                StatRecorder.recordEvent("path_shake_it", "shake_guide_skip")
                // Allowing state loss lets the dismiss go through even after the activity has
                // saved its state.
                dismissAllowingStateLoss()
            }
        view.findViewById<View?>(R.id.view_empty)?.setOnClickListener {
            listener?.onEmptyAreaClick()
        }
        dialog?.setOnShowListener { listener?.onShow() }
    }

    override fun setDialogAttribute() {
        val window = dialog?.window
        window?.setGravity(Gravity.TOP)
        val display = requireActivity().windowManager.defaultDisplay
        val width = display.width
        val height = display.height
        window?.setLayout(width, height)
        window?.setDimAmount(0.0f)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
