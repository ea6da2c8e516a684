/*
 * An image view that draws its drawable, or its background when it has no drawable, cut to a shape
 * whose bottom edge is a curve. onLayout rebuilds the clip path and source rectangle for the
 * current size, and onDraw uses that path to mask the bitmap. radianH sets how far the curve's
 * ends rise above the bottom edge and how far its control point drops below it.
 */
package io.dcloud.H5D21CC0E.wxapi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap

class ArcImageView : AppCompatImageView {
    val path = Path()
    var radianH = 40f
    val paint = Paint()
    val rect = Rect()
    val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        // Software rendering lets the CLEAR and SRC_IN modes used in onDraw act on this view's own
        // drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint.isAntiAlias = true
    }

    fun Canvas.clear() {
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        drawPaint(paint)
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable ?: background
        if (drawable != null) {
            // The path is drawn with no xfermode to make an opaque mask. SRC_IN then keeps bitmap
            // pixels only inside the mask, and CLEAR empties the target canvas before the masked
            // result is copied in.
            val bitmap = drawable.toBitmap(width, height, Bitmap.Config.ARGB_8888)
            val clipped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val clipCanvas = Canvas(clipped)
            paint.xfermode = null
            clipCanvas.drawPath(path, paint)
            paint.xfermode = xfermode
            clipCanvas.drawBitmap(bitmap, rect, rect, paint)
            canvas.clear()
            canvas.drawBitmap(clipped, 0f, 0f, null)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // rebuild the clip path for the current size
        path.reset()
        // For example, a 200x100 view with radianH 40 runs the curve from (0,60) to (200,60) with
        // control point (100,140). The curve's midpoint y is 0.25*60 + 0.5*140 + 0.25*60 = 100, so
        // it just touches the bottom edge.
        path.moveTo(0f, height - radianH)
        path.quadTo(
            width / 2f, height + radianH, width.toFloat(), height - radianH
        )
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(0f, 0f)
        path.lineTo(0f, height - radianH)
        rect.left = 0
        rect.top = 0
        rect.right = width
        rect.bottom = height
    }
}
