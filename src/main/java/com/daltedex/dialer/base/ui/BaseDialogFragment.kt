package com.daltedex.dialer.base.ui

import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose window attributes are set by subclasses once the dialog's window
 * exists.
 */
open class BaseDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the attributes are applied again after recreation.
        setDialogAttribute()
    }

    open fun setDialogAttribute() {
    }
}
