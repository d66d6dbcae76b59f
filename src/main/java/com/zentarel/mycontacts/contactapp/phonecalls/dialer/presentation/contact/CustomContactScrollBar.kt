/*
 * Draws a vertical fast-scroll bar beside a RecyclerView: a rounded track with dots, a
 * fixed-height thumb and, while the thumb is dragged, a bubble showing the first letter of the
 * current section. bind() supplies the list and its adapter. setHeaderPositions() then records the
 * header rows and their labels. The sync methods turn the list's scroll offset into the thumb's
 * position. A drag works the other way, turning the thumb's position into an adapter position and
 * scrolling the list there. The shared state is scrollBarY, dragging, the parallel header lists
 * and totalItems, so bind() must come before setHeaderPositions(), because the labels are read
 * from the adapter's items.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactListAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.HeaderItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactActionListener
import kotlin.math.abs

/**
 * Only the two-argument constructor exists, so the view is meant to be inflated with attributes;
 * the default style attribute is always 0.
 */
class CustomContactScrollBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs, 0) {
    /**
     * All sizes are in dp and are multiplied by the display density where they are used.
     */
    companion object {
        private const val SCROLL_BAR_WIDTH_DP = 9f
        private const val SCROLL_BAR_FIXED_HEIGHT_DP = 40f
        private const val SCROLL_BAR_MARGIN_DP = 4f
        private const val TOUCH_AREA_EXTENSION_DP = 25f
        private const val DATE_TEXT_MARGIN_DP = 70f
        private const val DATE_INDICATOR_SIZE_DP = 2f
    }

    private val scrollBarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.scroll_bar_color)
        style = Paint.Style.FILL
    }

    /**
     * The colour comes from a theme attribute rather than a colour resource, and alpha 200 out of
     * 255 lets the list show through the track.
     */
    private val scrollBarBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Set the background color to @attr/scrollBarBackground
        val typedValue = android.util.TypedValue()
        context.theme.resolveAttribute(R.attr.scrollBarBackground, typedValue, true)
        color = typedValue.data
        style = Paint.Style.FILL
        alpha = 200 // 78% opacity
    }
    private val dateIndicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Set the color to @attr/colorsSubtitle
        val typedValue = android.util.TypedValue()
        context.theme.resolveAttribute(R.attr.colorsSubtitle, typedValue, true)
        color = typedValue.data
        style = Paint.Style.FILL

    }

    /**
     * The text is right-aligned, so the x passed to drawText is where the glyph ends, not where it
     * starts.
     */
    private val dateTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.date_text_color)
        style = Paint.Style.FILL
        textSize = resources.displayMetrics.density * 16f // 16dp
        textAlign = Paint.Align.RIGHT
        isFakeBoldText = true
    }

    private val scrollBarRect = RectF()
    private val backgroundRect = RectF() // Rect for background
    private var scrollBarWidth = SCROLL_BAR_WIDTH_DP * resources.displayMetrics.density
    private var scrollBarHeight = SCROLL_BAR_FIXED_HEIGHT_DP * resources.displayMetrics.density
    /**
     * Top edge of the thumb in view pixels; it is written only through updateScrollBarPosition.
     */
    private var scrollBarY = 0f
    private val dateIndicatorRect = RectF()
    /**
     * Holds adapter positions of the header rows, at the same indices as headerDates.
     */
    private var headerPositions = mutableListOf<Int>()
    private var headerDates = mutableListOf<String>()
    /**
     * Set only by setHeaderPositions; while it is 0, syncWithRecyclerView does nothing and no
     * bubble is drawn.
     */
    private var totalItems = 0
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var dragging = false
    private var onScrollListener: ((Float) -> Unit)? = null
    private var onScrollDoneListener: (() -> Unit)? = null
    private var lastTouchY = 0f
    private var dateTextBackgroundDrawable: Drawable? = null

    /**
     * The bubble drawable is chosen from the configuration's direction once, while onDraw and
     * touch handling read the view's resolved layoutDirection; the 4dp top and bottom padding
     * keeps the track off the view's edges.
     */
    init {
        val scrollBarMargin = SCROLL_BAR_MARGIN_DP * resources.displayMetrics.density
        if (isRTL) {
            dateTextBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_date_text_bubble_rtl)
        } else {
            dateTextBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_date_text_bubble)
        }
        setPadding(0, scrollBarMargin.toInt(), 0, scrollBarMargin.toInt())
        setBackgroundColor(Color.TRANSPARENT)
    }

    // Update scrollBarPosition without modifying scrollBarHeight
    fun updateScrollBarPosition(relativeScroll: Float) {
        // The thumb travels over the track height minus its own height, so 0 puts it at the top
        // and 1 at the bottom. For example, with height 1000px, 12px padding on each side and a
        // 120px thumb, the free height is 856, and 0.5 gives scrollBarY = 12 + 428 = 440. There is
        // no clamping here, so callers pass values in 0..1.
        val availableHeight = height - paddingTop - paddingBottom - scrollBarHeight
        scrollBarY = paddingTop + (availableHeight * relativeScroll)
        invalidate()
    }

    /**
     * Does nothing until a list with a LinearLayoutManager is bound and header positions have been
     * set.
     */
    fun syncWithRecyclerView() {
        val rv = recyclerView ?: return
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        if (totalItems == 0) return

        // The ratio is 0 for zero or one item. It is 1 once the last adapter item is laid out with
        // its bottom inside the list. Otherwise it is the offset divided by (range − extent),
        // clamped. For example, offset 600, range 3000 and extent 1800 give 0.5.
        val scrollRatio = if (recyclerView != null) {
            val itemCount = adapter?.items?.size ?: 0
            if (itemCount <= 1) {
                0f
            } else {
                val lastVisible = itemCount - 1
                val lastView = if (lastVisible >= 0) lm.findViewByPosition(lastVisible) else null
                if (lastView != null && lastView.bottom <= recyclerView!!.height) {
                    1f
                } else {
                    val scrollY = recyclerView!!.computeVerticalScrollOffset()
                    val range = recyclerView!!.computeVerticalScrollRange() - recyclerView!!.computeVerticalScrollExtent()
                    if (range > 0) (scrollY.toFloat() / range.toFloat()).coerceIn(0f, 1f) else 0f
                }
            }
        } else {
            0f
        }

        updateScrollBarPosition(scrollRatio)
    }


    /**
     * Both references are dropped again in onDetachedFromWindow.
     */
    fun bind(recyclerView: RecyclerView?, adapter: RecyclerView.Adapter<*>?) {
        this.recyclerView = recyclerView
        this.adapter = adapter
    }

    /**
     * Syncs only when the adapter has more items than the visible span. When nothing is visible,
     * both find calls return -1, so visibleItems is 1.
     */
    fun syncIfScrollable() {
        val lm = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val totalItems = adapter?.items?.size ?: 0
        val visibleItems = (lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition() + 1)

        if (totalItems > visibleItems) {
            syncWithRecyclerView()
        }
    }

    fun isDragging(): Boolean {
        return dragging
    }

    /**
     * For each position, the label comes from whichever of the three header types sits there. Any
     * other row gets an empty string, so headerDates always stays the same length as
     * headerPositions. With no adapter bound, every label is empty and totalItems becomes 0.
     */
    fun setHeaderPositions(positions: ArrayList<Int>) {
        headerPositions.clear()
        headerDates.clear()
        headerPositions.addAll(positions)
        for (pos in positions) {
            val item = adapter?.items?.getOrNull(pos)
            if (item is HeaderItem) {
                headerDates.add(item.title)
            } else if (item is com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.HeaderItem) {
                headerDates.add(item.date)
            } else if (item is com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryHeader) {
                headerDates.add(item.date)
            } else {
                headerDates.add("")
            }
        }
        totalItems = adapter?.items?.size ?: 0
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView = null
        adapter = null
        onScrollListener = null
    }

    /**
     * Draws in this order: the track, then dots, then the thumb over them, and the letter bubble
     * last, only while dragging.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val res = resources
        val metrics = res.displayMetrics
        val density = metrics.density
        val width = width
        val height = height

        // The bar sits on the left edge in right-to-left layouts and on the right edge otherwise.
        val scrollBarX =
            if (this.layoutDirection == LAYOUT_DIRECTION_RTL) (paddingLeft + scrollBarWidth / 2) else (width - scrollBarWidth / 2 - paddingRight)

        // indicatorX lies 10dp past the bar's inner edge, on the side facing the list; the bubble
        // is placed relative to it.
        val DATE_INDICATOR_PADDING = 10f * metrics.density
        val indicatorX: Float = if (layoutDirection == LAYOUT_DIRECTION_RTL)
            scrollBarX + (scrollBarWidth / 2) + DATE_INDICATOR_PADDING
        else
            scrollBarX - (scrollBarWidth / 2) - DATE_INDICATOR_PADDING
        val indicatorSize = DATE_INDICATOR_SIZE_DP * res.displayMetrics.density
        val indicatorGap = 20f * res.displayMetrics.density
        // Draw background
        backgroundRect.set(
            scrollBarX - scrollBarWidth / 2,
            paddingTop.toFloat(),
            scrollBarX + scrollBarWidth / 2,
            height - paddingBottom.toFloat()
        )
        canvas.drawRoundRect(
            backgroundRect,
            scrollBarWidth / 2,
            scrollBarWidth / 2,
            scrollBarBackgroundPaint
        ) // Rounded background

        // Dots along the track, skipped where the thumb covers them
        var dotY = paddingTop + indicatorGap
        // Dots are placed every 20dp starting 20dp below the top padding, up to the bottom
        // padding; a dot falling inside the thumb's vertical span is not drawn.
        while (dotY <= height - paddingBottom) {
            if (!(dotY >= scrollBarY && dotY <= scrollBarY + scrollBarHeight)) {
                canvas.drawCircle(scrollBarX, dotY, indicatorSize / 2, dateIndicatorPaint)
            }
            dotY += indicatorGap
        }

        // Draw scroll bar on top
        scrollBarRect.set(
            scrollBarX - scrollBarWidth / 2,
            scrollBarY,
            scrollBarX + scrollBarWidth / 2,
            scrollBarY + scrollBarHeight
        )
        canvas.drawRoundRect(scrollBarRect, scrollBarWidth / 2, scrollBarWidth / 2, scrollBarPaint)


        // The bubble needs an active drag and a non-empty set of header positions; everything
        // above this line is drawn regardless.
        if (!dragging || headerPositions.isEmpty() || totalItems == 0) return
        val yOffset = 8f * density
        val totalHeight = height.toFloat()
        val usableHeight = totalHeight - paddingTop - paddingBottom + yOffset * 2
        val lm = recyclerView?.layoutManager as? LinearLayoutManager
        // firstVisible falls back to 0 without a linear manager; if it is -1, getOrNull returns
        // null and the label falls through to the nearest header.
        val firstVisible = lm?.findFirstVisibleItemPosition() ?: 0
        var headerText = ""
        val item = adapter?.items?.getOrNull(firstVisible)
        if (item != null) {
            // A header row gives its title and a contact row gives the contact's name; any other
            // row leaves the text empty.
            if (item is HeaderItem) headerText = item.title
            else if (item is ContactItem) headerText = item.contact.displayName()
        }
        var currentHeaderIndex = -1
        // Picks the header closest to firstVisible in adapter positions, and ties keep the earlier
        // header because the comparison is strict. For example, headers at 0, 10 and 20 with
        // firstVisible 15 give distances 15, 5 and 5, so index 1 (position 10) is chosen.
        if (headerText.isEmpty()) {
            var minDistance = Float.MAX_VALUE
            for (i in headerPositions.indices) {
                val distance = abs(headerPositions[i] - firstVisible).toFloat()
                if (distance < minDistance) {
                    minDistance = distance
                    currentHeaderIndex = i
                }
            }
        }
        if (headerText.isNotEmpty() || currentHeaderIndex in headerDates.indices) {
            if (headerText.isEmpty()) headerText = headerDates[currentHeaderIndex]
            if (headerText.isNotEmpty()) {
                // Only the first character is shown, upper-cased.
                val str = headerText.substring(0, 1).uppercase()
                // The bubble is centred 5dp below the thumb's middle, clamped so it stays at least
                // the text size plus 15dp from the top and bottom padding.
                val indicatorY = (scrollBarY + (scrollBarHeight / 2) + 5f * metrics.density).coerceIn(
                    paddingTop + dateTextPaint.textSize + (15f * metrics.density),
                    height - paddingBottom - dateTextPaint.textSize - (15f * metrics.density)
                )
                val bounds = Rect()
                val text = str
                // textX (12dp) and textY (8dp) serve as padding units. The width is 2·textY +
                // 3·textX + the text width, and the height is 4·textY + the text height. At
                // density 3 with a 30px-wide glyph, that gives 48 + 108 + 30 = 186px.
                val textX = 3 * 4f * metrics.density
                val textY = 2 * 4f * metrics.density
                dateTextPaint.getTextBounds(text, 0, text.length, bounds)
                val backgroundWidth = textY * 2 + (3 * textX + bounds.width())
                val backgroundHeight = 4 * textY + bounds.height()
                val indicatorGap = 20f * metrics.density

                // In left-to-right layouts the bubble ends 20dp before indicatorX and grows toward
                // the left. In right-to-left layouts it starts 20dp past indicatorX minus textX
                // and grows toward the right.
                val widthOffset: Pair<Float, Float> = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                    val start = indicatorX + indicatorGap - textX
                    val end = start + backgroundWidth
                    Pair(start, end)
                } else {
                    val end = indicatorX - indicatorGap
                    val start = end - backgroundWidth + textX
                    Pair(start, end)
                }
                var startX = widthOffset.first
                var endX = widthOffset.second
                var backgroundTop = indicatorY - backgroundHeight / 2
                var backgroundBottom = indicatorY + backgroundHeight / 2

                // Each edge is pulled to at least 20dp inside the view and its padding, which can
                // shrink the bubble rather than move it.
                if (startX < indicatorGap) startX = indicatorGap  // left edge
                if (endX > width - indicatorGap) endX = width - indicatorGap  // right edge
                if (backgroundTop < paddingTop + indicatorGap) backgroundTop = paddingTop + indicatorGap
                if (backgroundBottom > height - paddingBottom - indicatorGap) backgroundBottom = height - paddingBottom - indicatorGap

                dateTextBackgroundDrawable?.apply {
                    setBounds(startX.toInt(), backgroundTop.toInt(), endX.toInt(), backgroundBottom.toInt())
                    draw(canvas)
                }
                val drawnHeight = backgroundBottom - backgroundTop
                // The x is the text's right end because the paint is right-aligned. It is textX +
                // textY in from the bubble's start in right-to-left layouts, and the same distance
                // in from its end otherwise.
                canvas.drawText(
                    str,
                    if (layoutDirection == LAYOUT_DIRECTION_RTL) startX + textX + textY else startX + (endX - startX) - textX - textY,
                    if (drawnHeight > 0) {
                        // Puts the baseline half the glyph height below the bubble's vertical
                        // centre, so the glyph sits roughly centred.
                        drawnHeight / 2 + backgroundTop + bounds.height() / 2
                    } else {
                        backgroundTop + bounds.height()
                    },
                    dateTextPaint
                )
            }
        }
    }

    /**
     * The desired width is 9 + 70 + 25 + 100 = 204dp, since scrollBarWidth is already in pixels.
     * The height is taken from the spec as given, whatever its mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        val desiredWidth = scrollBarWidth + (DATE_TEXT_MARGIN_DP * density) + (TOUCH_AREA_EXTENSION_DP * density) + (100 * density)
        setMeasuredDimension(resolveSize(desiredWidth.toInt(), widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * A press counts only within (9 + 25)/2 = 17dp of the bar's centre line and inside the
     * vertical padding. Otherwise the event goes to the superclass.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Expand touch area
                val x = event.x
                val y = event.y
                val density = resources.displayMetrics.density
                val scrollBarX =
                    if (layoutDirection == LAYOUT_DIRECTION_RTL) (paddingLeft + scrollBarWidth / 2) else (width - scrollBarWidth / 2 - paddingRight)
                val touchAreaWidth = (scrollBarWidth + TOUCH_AREA_EXTENSION_DP * density) / 2
                if (x >= scrollBarX - touchAreaWidth && x <= scrollBarX + touchAreaWidth && y >= paddingTop && y <= height - paddingBottom) {
                    dragging = true
                    lastTouchY = event.y
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // The finger sets the thumb's centre, and the ratio is then computed from
                    // where the thumb's top would be.
                    val availableHeight = height - paddingTop - paddingBottom - scrollBarHeight
                    val touchY = event.y - paddingTop - scrollBarHeight / 2
                    val relativeScroll = (touchY / availableHeight).coerceIn(0f, 1f)

                    // Update scrollBarY only
                    updateScrollBarPosition(relativeScroll)

                    // Scroll RecyclerView
                    val lm = recyclerView?.layoutManager as? LinearLayoutManager
                    if (lm != null) {
                        val totalItems = adapter?.items?.size ?: 0
                        if (totalItems > 1) {
                            val firstVisible = lm.findFirstVisibleItemPosition()
                            val visibleCount =
                                lm.findLastVisibleItemPosition() - firstVisible + 1
                            // The target is maxPos × ratio, where maxPos is the item count minus
                            // the currently visible count, and a ratio of 1 jumps to the last
                            // item. For example, 100 items with 10 visible at 0.5 scroll to
                            // position 45.
                            val maxPos = maxOf(0, totalItems - visibleCount)
                            val targetPos = if (relativeScroll >= 1f) {
                                totalItems - 1
                            } else {
                                (maxPos * relativeScroll).toInt().coerceAtMost(totalItems - 1)
                            }
                            lm.scrollToPosition(minOf(targetPos, totalItems - 1))
                            onScrollListener?.invoke(relativeScroll)
                        }
                    }
                    lastTouchY = event.y
                    invalidate()

                    return true
                }
            }

            // Ends any drag and notifies the done listener on every release or cancel, even if the
            // press never started a drag, and consumes the event.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                onScrollDoneListener?.invoke()
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnDoneScrollListener(listener: () -> Unit) {
        onScrollDoneListener = listener
    }

    fun setOnScrollListener(listener: (Float) -> Unit) {
        onScrollListener = listener
    }

    /**
     * Adapts the listener interface by calling onAccept(Unit) when a drag ends.
     */
    fun setOnDoneScrollListener(listener: ContactActionListener) {
        onScrollDoneListener = { listener.onAccept(Unit) }
    }

    /**
     * Copies the list into an ArrayList so both overloads share the ArrayList version.
     */
    fun setHeaderPositions(positions: List<Int>) {
        setHeaderPositions(ArrayList(positions))
    }
}

/** True when the device's layout runs right to left (read from the configuration, so it holds before layout). */
private val View.isRTL: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * This name is what the bubble's letter is taken from for contact rows.
 */
private fun com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity.displayName(): String = name

/** The rows of the adapter the bar is bound to: contacts, recents or a number's history. */
private val RecyclerView.Adapter<*>.items: List<*>?
    get() = when (this) {
        is ContactListAdapter -> getItems()
        is com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallHistoryAdapter -> getItems()
        is com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryAdapter -> getItems()
        else -> null
    }
