package io.dcloud.H5D21CC0E.main.my

import android.view.View

import b.i.a.a.c_2
import b.i.a.b.a_2

object NoOpConfirmListener : c_2 {
    /**
     * Does nothing and returns false, for dialogs that only need dismissing.
     */
    override fun a(dialog: a_2?, view: View?): Boolean {
        return false
    }
}
