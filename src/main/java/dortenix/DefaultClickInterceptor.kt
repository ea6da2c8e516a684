package dortenix

import android.view.View
import b.i.a.a.c_2
import b.i.a.b.a_2

object DefaultClickInterceptor : c_2 {
    /**
     * Returns false for every item and view, whatever is clicked.
     */
    override fun a(item: a_2, view: View): Boolean = false
}
