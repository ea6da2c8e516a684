/*
 * Holds one rectangle in four public fields and redraws it as a red outline after every move. Each
 * move applies only the change since the previous event, kept in downX and downY. The resizing
 * flag chosen on the down event decides whether that change grows the box or shifts it.
 * VideoFrame.region reads the four fields to map the box onto video pixels.
 */
package dortenix

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A selection rectangle over a picture: (lastX, lastY) is its top-left corner, w and h its size, all
 * in view pixels. Dragging inside moves it; dragging its lower-right corner resizes it.
 */
class ChoiceView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var lastX = 0
    var lastY = 0
    var w = 200
    var h = 100

    private val corner = 48
    private var resizing = false
    private var downX = 0f
    private var downY = 0f
    private val paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(lastX.toFloat(), lastY.toFloat(), (lastX + w).toFloat(), (lastY + h).toFloat(), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // For the default 200×100 box at 0,0, a down at x > 152 and y > 52 starts a
                // resize, even beyond the box; any other down starts a move.
                resizing = event.x > lastX + w - corner && event.y > lastY + h - corner
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.x - downX).toInt()
                val dy = (event.y - downY).toInt()
                if (resizing) {
                    // The size is held at least corner, so the resize square always fits inside
                    // the box, and at most the room left to the right and bottom edges.
                    w = (w + dx).coerceIn(corner, width - lastX)
                    h = (h + dy).coerceIn(corner, height - lastY)
                } else {
                    // maxOf keeps the upper bound at 0 or more when the box is wider or taller
                    // than the view, which pins the box at 0 in that case.
                    lastX = (lastX + dx).coerceIn(0, maxOf(0, width - w))
                    lastY = (lastY + dy).coerceIn(0, maxOf(0, height - h))
                }
                downX = event.x
                downY = event.y
                invalidate()
            }
        }
        // Returning true for the down event as well keeps the following move events coming to this
        // view.
        return true
    }
}
