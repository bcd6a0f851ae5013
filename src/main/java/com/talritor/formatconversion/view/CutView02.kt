/*
 * Keeps the area's origin in areaLeft and areaTop and works in area coordinates: each touch has
 * that origin subtracted, and drawing translates the canvas by it. The down event picks a corner
 * or the inside, and each move applies its delta to cutArr, keeping the rectangle within the area
 * and at least minSize wide and high.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A crop rectangle drawn over an image. relative(l, t, r, b) gives the area it lives in (the
 * image view's size); cutArr holds the rectangle's [left, top, right, bottom] in that area's
 * coordinates, rectWidth and rectHeight the area's size. Dragging inside moves the rectangle,
 * dragging near a corner resizes it.
 */
class CutView02 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val cutArr = FloatArray(4)
    var rectWidth = 0
    var rectHeight = 0
    private var areaLeft = 0
    private var areaTop = 0
    private var corner = -1
    private var lastX = 0f
    private var lastY = 0f
    private val touchSlop = 40 * resources.displayMetrics.density
    private val minSize = 20 * resources.displayMetrics.density
    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val shadePaint = Paint().apply { color = 0x66000000 }

    /** Sets the area; the rectangle starts in its middle, half as wide and half as high. */
    fun relative(l: Int, t: Int, r: Int, b: Int) {
        // The same width and height return at once, so a repeated call keeps the user's rectangle;
        // the origin is not updated then either.
        if (r - l == rectWidth && b - t == rectHeight) return
        areaLeft = l
        areaTop = t
        rectWidth = r - l
        rectHeight = b - t
        // Example: an 800 by 600 area starts the rectangle at 200, 150, 600, 450.
        cutArr[0] = rectWidth / 4f
        cutArr[1] = rectHeight / 4f
        cutArr[2] = rectWidth * 3 / 4f
        cutArr[3] = rectHeight * 3 / 4f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rectWidth <= 0 || rectHeight <= 0) return
        canvas.save()
        canvas.translate(areaLeft.toFloat(), areaTop.toFloat())
        val (l, t, r, b) = cutArr.toList()
        // Four shade bands: full width above and below, and left and right only between t and b,
        // so none overlap.
        canvas.drawRect(0f, 0f, rectWidth.toFloat(), t, shadePaint)
        canvas.drawRect(0f, b, rectWidth.toFloat(), rectHeight.toFloat(), shadePaint)
        canvas.drawRect(0f, t, l, b, shadePaint)
        canvas.drawRect(r, t, rectWidth.toFloat(), b, shadePaint)
        canvas.drawRect(l, t, r, b, framePaint)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x - areaLeft
        val y = event.y - areaTop
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 0..3 = the corner near the finger (left-top, right-top, left-bottom,
                // right-bottom), 4 = inside, -1 = elsewhere.
                corner = -1
                // A later corner overrides an earlier one, so when several corners are in reach of
                // the finger the bottom-right one wins.
                for (i in 0..3) {
                    val cx = cutArr[if (i % 2 == 0) 0 else 2]
                    val cy = cutArr[if (i < 2) 1 else 3]
                    if (abs(x - cx) < touchSlop && abs(y - cy) < touchSlop) corner = i
                }
                if (corner == -1 && x in cutArr[0]..cutArr[2] && y in cutArr[1]..cutArr[3]) corner = 4
                lastX = x
                lastY = y
                // Declining the down event when the finger is away from the rectangle leaves the
                // rest of that gesture to other views.
                return corner != -1
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastX
                val dy = y - lastY
                lastX = x
                lastY = y
                if (corner == 4) {
                    // The step is clamped so no edge leaves the area: with left at 10, a step of
                    // -25 moves only -10, and the size stays the same.
                    val mx = dx.coerceIn(-cutArr[0], rectWidth - cutArr[2])
                    val my = dy.coerceIn(-cutArr[1], rectHeight - cutArr[3])
                    cutArr[0] += mx; cutArr[2] += mx
                    cutArr[1] += my; cutArr[3] += my
                } else if (corner in 0..3) {
                    // Even corners move the left edge, odd ones the right; corners below 2 move
                    // the top. Example: with right at 300 and minSize 60 the left edge stops at
                    // 240.
                    if (corner % 2 == 0) cutArr[0] = (cutArr[0] + dx).coerceIn(0f, cutArr[2] - minSize)
                    else cutArr[2] = (cutArr[2] + dx).coerceIn(cutArr[0] + minSize, rectWidth.toFloat())
                    if (corner < 2) cutArr[1] = (cutArr[1] + dy).coerceIn(0f, cutArr[3] - minSize)
                    else cutArr[3] = (cutArr[3] + dy).coerceIn(cutArr[1] + minSize, rectHeight.toFloat())
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> corner = -1
        }
        return true
    }
}
