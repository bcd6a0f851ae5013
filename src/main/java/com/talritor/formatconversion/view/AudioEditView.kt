/*
 * Converts between milliseconds and pixels through maxProgress and contentWidth: xOf turns a time
 * into an x, msOf turns a touch back into a clamped time, and both drawing and touch handling use
 * them. setDuration must run first, since while maxProgress is zero nothing is drawn and touches
 * are declined. The cursor's x is cached in progressX by recalculate, which onSizeChanged runs,
 * while the handle positions are computed afresh on each draw.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ui.click.AudioViewUpdater

/**
 * Range picker laid over the waveform picture of the cut screen. Times are in milliseconds: the
 * two handles mark the selected range, the cursor shows the play position. Dragging a handle
 * reports [AudioEditListener.onRangeChanged]; a tap elsewhere asks to seek there.
 */
class AudioEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var totalWidth = 0
    var contentWidth = 0
    /**
     * The inset on each side, 12dp in pixels; the track runs from sidePadding to sidePadding +
     * contentWidth.
     */
    var sidePadding = (12 * resources.displayMetrics.density).toInt()
    var progressX = 0
    var progress = 0
    var maxProgress = 0
    private var startMs = 0L
    private var endMs = 0L
    private var dragging = 0 // 1 start handle, 2 end handle
    private var listener: AudioEditListener? = null
    private val shadePaint = Paint().apply { color = Color.parseColor("#80FFFFFF") }
    private val handlePaint = Paint().apply { color = Color.parseColor("#04C15F"); strokeWidth = 6f }
    private val cursorPaint = Paint().apply { color = Color.RED; strokeWidth = 3f }

    val selectedStart: Long get() = startMs
    val selectedEnd: Long get() = endMs

    fun setOnScrollListener(l: AudioEditListener) {
        listener = l
    }

    fun setDuration(duration: Int) {
        maxProgress = duration
        startMs = 0
        endMs = duration.toLong()
        // Resets the range to the whole clip; the updater is posted, so it runs after the current
        // message rather than inside this call.
        post(AudioViewUpdater(this, AudioViewUpdater.ACTION_VERIFY_AUDIO_FILE))
    }

    /** Moves the cursor; reaching the range end is reported with current equal to end. */
    fun setPlayPosition(position: Float) {
        progress = position.toInt()
        if (maxProgress > 0) post(AudioViewUpdater(this, 1))
        // Fires on every update at or past the end, not only the first, with position and seek
        // both set to the range start. Nothing fires while end is not above start.
        if (endMs > startMs && progress >= endMs) {
            listener?.onRangeChanged(AudioEditEvent(startMs, startMs, endMs, endMs, startMs.toInt()))
        }
    }

    fun setSelectedRange(start: Long, end: Long) {
        startMs = start
        endMs = end
        refresh()
    }

    fun updateRange(start: Long, end: Long) = setSelectedRange(start, end)

    fun recalculate() {
        totalWidth = width
        contentWidth = totalWidth - sidePadding * 2
        // Long arithmetic keeps the product from overflowing Int: 1000 px times 3,600,000 ms would
        // be 3.6 billion.
        progressX = if (maxProgress > 0) (contentWidth.toLong() * progress / maxProgress).toInt() else 0
    }

    fun refresh() = invalidate()

    /**
     * Example: padding 36, contentWidth 1008, maxProgress 60000 and ms 30000 give 36 + 504 = 540.
     */
    private fun xOf(ms: Long): Float =
        sidePadding + if (maxProgress > 0) contentWidth.toFloat() * ms / maxProgress else 0f

    private fun msOf(x: Float): Long {
        if (contentWidth <= 0) return 0
        // A touch in the left padding gives a negative time and one past the track gives more than
        // the duration; both are clamped to 0..maxProgress.
        val ms = ((x - sidePadding) / contentWidth * maxProgress).toLong()
        return ms.coerceIn(0L, maxProgress.toLong())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recalculate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maxProgress <= 0) return
        val h = height.toFloat()
        val left = xOf(startMs)
        val right = xOf(endMs)
        canvas.drawRect(sidePadding.toFloat(), 0f, left, h, shadePaint)
        canvas.drawRect(right, 0f, (sidePadding + contentWidth).toFloat(), h, shadePaint)
        canvas.drawLine(left, 0f, left, h, handlePaint)
        canvas.drawLine(right, 0f, right, h, handlePaint)
        val cx = (sidePadding + progressX).toFloat()
        canvas.drawLine(cx, 0f, cx, h, cursorPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no duration the down event is declined, so the view gets none of that gesture's
        // later events.
        if (maxProgress <= 0) return false
        val touchSlop = 24 * resources.displayMetrics.density
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = when {
                    // The start handle is tested first, so when both handles are within reach of
                    // the finger the start one is dragged.
                    Math.abs(event.x - xOf(startMs)) <= touchSlop -> 1
                    Math.abs(event.x - xOf(endMs)) <= touchSlop -> 2
                    else -> 0
                }
                if (dragging == 0) {
                    val ms = msOf(event.x)
                    listener?.onSeekRequested(AudioEditEvent(startMs, startMs, ms, endMs, ms.toInt()))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val ms = msOf(event.x)
                // The range keeps at least one second between the handles.
                if (dragging == 1 && ms < endMs - 1000) startMs = ms
                // Example for the end handle: with startMs 4000, a touch at 4800 ms leaves endMs
                // unchanged, since 4800 is not above 5000.
                if (dragging == 2 && ms > startMs + 1000) endMs = ms
                if (dragging != 0) {
                    refresh()
                    // Here current is the play position and seek the range start, unlike the tap
                    // event, whose current and seek are the touched time.
                    listener?.onRangeChanged(AudioEditEvent(startMs, startMs, progress.toLong(), endMs, startMs.toInt()))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = 0
        }
        return true
    }

    /** start/end: the selected range; position: where playback restarts; current: the cursor. */
    class AudioEditEvent(val start: Long, val position: Long, val current: Long, val end: Long, val seek: Int)

    interface AudioEditListener {
        fun onRangeChanged(event: AudioEditEvent)
        fun onSeekRequested(event: AudioEditEvent)
    }
}
