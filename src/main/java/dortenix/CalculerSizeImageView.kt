package dortenix

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that reports its shown size whenever it changes.
 */
class CalculerSizeImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var onCalculerSize: (width: Int, height: Int) -> Unit = { _, _ -> }

    fun setOnCalculerSize(listener: (width: Int, height: Int) -> Unit) {
        onCalculerSize = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reported after this layout pass: a listener that resizes a sibling asks for a new layout.
        post { onCalculerSize(w, h) }
    }
}
