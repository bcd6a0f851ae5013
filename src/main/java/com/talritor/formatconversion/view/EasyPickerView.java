/*
 * Vertical wheel picker that shows a list of strings around a selected index and lets the user
 * drag, fling or tap to change it. A drag turns into scrollOffset in pixels, updateScrollPosition
 * turns that into whole items in itemOffset, and onDraw places items around curIndex - itemOffset,
 * adding the leftover pixels. Flings and programmatic scrolls run through the Scroller and
 * computeScroll. Each of these ends in settleScroll, which snaps to the nearest item, folds
 * itemOffset into curIndex and zeroes the offsets. The measured width comes from the widest
 * string, so setDataList should run before layout.
 */
package com.talritor.formatconversion.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.talritor.formatconversion.R;

import java.util.ArrayList;

/**
 * 滚动选择器视图
 */
public class EasyPickerView extends View {

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceAsColor")
    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //读取自定义属性
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EasyPickerView, defStyleAttr, 0);
        //文字大小，默认大小为24sp
        textSize = typedArray.getDimensionPixelSize(6, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        //文本颜色
        int textColor = typedArray.getColor(2, 2131099690);
        //项目间距
        itemSpacing = typedArray.getDimensionPixelSize(5, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        //内容宽度倍数
        lineSpacingMultiplier = typedArray.getFloat(3, 1);
        //透明系数
        fadeFactor = typedArray.getFloat(4, 0.4f);
        //开启循环模式
        isRecycleMode = typedArray.getBoolean(1, false);

        //可见项数
        visibleCount = typedArray.getInteger(0, 3);

        typedArray.recycle();


        textPaint = new TextPaint();
        //设置文字颜色
        textPaint.setColor(textColor);
        //设置文字大小
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        //字体度量值
        fontMetrics = textPaint.getFontMetrics();

        // 用于惯性滚动
        scroller = new Scroller(context);

        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();//最小惯性滑动速度
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();//最大惯性滑动速度
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();//判定为滑动的最小距离
    }


    /**
     * 获取当前垂直方向的滑动速度
     *
     * @return 每秒像素数
     */
    private int getScrollYVelocity() {
        // Units of 1000 give pixels per second, capped at maxFlingVelocity.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return (int) velocityTracker.getYVelocity();
    }

    //数据列表
    public final ArrayList<String> dataList = new ArrayList<>();
    // 内容宽度倍数
    public float lineSpacingMultiplier;
    // 文字大小
    public int textSize = 16;
    // 项目间距
    public final int itemSpacing;
    // 文字高度
    public int textHeight;

    // VelocityTracker
    public VelocityTracker velocityTracker;

    // 内容尺寸
    public int contentWidth, contentHeight;
    // 视图中点
    public int centerX, centerY;

    // 文字画笔
    public final TextPaint textPaint;

    /**
     * 当前索引与滚动偏移的项数
     */
    public int curIndex, itemOffset;
    //透明系数
    public final float fadeFactor;
    //循环模式
    public boolean isRecycleMode = false;
    //可见项数
    public final int visibleCount;

    /**
     * Y of the last ACTION_DOWN in view coordinates; each move measures scrollOffset from it, and
     * a tap compares it with thirds of contentHeight.
     */
    public float downY;

    // 最小惯性滑动速度
    public final int minFlingVelocity;
    // 最大惯性滑动速度
    public final int maxFlingVelocity;
    //判断触摸动作是否为滚动动作的阀值;
    public final int touchSlop;
    // 移动偏移
    public float scrollOffset;

    //标识是否拖拽
    public boolean isDragging;
    // 惯性滑动开始时的偏移
    public float endFlingY;


    // 用于处理惯性滚动
    public final Scroller scroller;

    //最宽文字宽度
    public float maxTextWidth;

    // 字体度量值
    public final Paint.FontMetrics fontMetrics;

    /**
     * 滚动变化监听
     */
    public interface OnScrollChangedListener {
    }

    /**
     * 滚动结束，对齐到最近的项
     */
    public final void settleScroll() {

        // 超出部分超过半项高度时，切换到相邻项
        // 否则回到当前项
        float itemOverScrollY = scrollOffset % (textHeight + itemSpacing);

        // Java's % keeps the sign of scrollOffset. With itemHeight 100 and scrollOffset 260,
        // itemOffset is already 2 and the remainder 60 is past half an item, so it becomes 3; -260
        // likewise gives -3.
        if (itemOverScrollY > (textHeight + itemSpacing) * 0.5f) {
            itemOffset++;
        } else if (itemOverScrollY < (textHeight + itemSpacing) * -0.5f) {
            itemOffset--;
        }
        // A positive itemOffset means the content moved down to show earlier items, which is why
        // the offset is negated.
        curIndex = resolveIndex(-itemOffset);

        //重置
        scrollOffset = itemOffset = 0;
        endFlingY = 0;
        postInvalidate();
    }

    /**
     * 计算偏移后的索引，循环模式下首尾相接，否则限制在范围内
     *
     * @param offset 偏移的项数
     */
    public final int resolveIndex(int offset) {
        int index = curIndex + offset;
        if (isRecycleMode && !dataList.isEmpty()) {
            // Wraps negatives: size 5 turns -1 into 4 and -7 into 3. An empty list is clamped
            // below instead, as % by its size would throw.
            if (index < 0) {
                ++index;
                int size = dataList.size();
                int mod = index % size;
                index = mod + size - 1;
            } else if (index > dataList.size() - 1) {
                index = index % dataList.size();
            }
        } else {
            if (index < 0) {
                index = 0;
            } else if (index > dataList.size() - 1) {
                index = dataList.size() - 1;
            }
        }
        return index;
    }

    /**
     * 计算当前距离
     */
    @Override
    public final void computeScroll() {
        // The framework calls this while drawing, and computeScrollOffset stays true while a fling
        // or startScroll is running.
        if (scroller.computeScrollOffset()) {
            // 惯性滚动进行中，更新偏移
            scrollOffset = endFlingY + scroller.getCurrY();

            // check whether scroller is finished
            if (!scroller.isFinished()) {
                updateScrollPosition();
            } else {
                itemOffset = (int) (scrollOffset / (textHeight + itemSpacing));
                settleScroll();
            }
        }
    }

    /**
     * 更新滚动位置
     */
    public final void updateScrollPosition() {
        // The cast truncates toward zero, so an item counts only after a full itemHeight of
        // travel.
        int realOffset = (int) (scrollOffset / (textHeight + itemSpacing));
        // 非循环模式下越界时停止滚动
        if (!isRecycleMode) {
            // Outside recycle mode, moving past either end snaps at once instead of scrolling on.
            if ((curIndex - realOffset < 0 || curIndex - realOffset >= dataList.size())) {
                settleScroll();
                return;
            }
        }
        // 更新实际ImtemOffset的值
        if (itemOffset != realOffset) {
            itemOffset = realOffset;
        }
        postInvalidate();
    }

    /**
     * 阻止父布局拦截触摸事件
     *
     * @param event 触摸事件
     * @return 是否已处理
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Called on every event, so a scrolling parent cannot take over a vertical drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * @return 当前选择索引
     */
    public int getCurIndex() {
        // The item at the centre right now, including the items passed during the current scroll.
        return curIndex - itemOffset;
    }

    /**
     * @return 用于返回滚动状态
     */
    public boolean getIsScroller() {
        // computeScrollOffset also advances the Scroller's position, so each call moves the
        // animation along.
        return scroller.computeScrollOffset();
    }

    /**
     * 设置当前下标
     */
    public void setCurIndex(int index) {
        // Adding itemOffset makes getCurIndex return index at once; the value is not checked
        // against the list.
        curIndex = index + itemOffset;
        invalidate();
    }

    /**
     * 设置数据列表
     *
     * @param dataList 数据列表
     */
    public void setDataList(ArrayList<String> dataList) {

        scroller.forceFinished(true);
        this.dataList.clear();
        // Items are copied into the view's own list, so later changes to the caller's list do not
        // show.
        this.dataList.addAll(dataList);

        if ((dataList != null) && (dataList.size() > 0)) {
            int size = dataList.size();
            float textWidth;
            for (int i = 0; i < size; ++i) {
                //记录最宽的文字宽度
                textWidth = textPaint.measureText(dataList.get(i));
                if (textWidth > maxTextWidth) {
                    maxTextWidth = textWidth;
                }
            }
            curIndex = 0;
        }
        // A new layout is requested because the measured width depends on maxTextWidth.
        requestLayout();
        invalidate();
    }

    /**
     * 滚动指定的项目数
     *
     * @param scrollItems 如果是负数，则向下滚动;
     */
    public final void scrollByItems(int scrollItems) {
        int item = resolveIndex(scrollItems);
        // Outside recycle mode, resolveIndex clamps an overshoot to the end item, and a target
        // equal to curIndex returns early.
        if (item < 0 || item >= dataList.size() || curIndex == item) {
            return;
        }
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        // Any unfinished movement is snapped first, so curIndex is fixed before the distance is
        // measured.
        settleScroll();
        int target = (textHeight + itemSpacing) * (curIndex - item);

        int offset = target;
        if (isRecycleMode) {
            int direct = Math.abs(curIndex - item) * (textHeight + itemSpacing);
            int reverse = (dataList.size() - Math.abs(curIndex - item)) * (textHeight + itemSpacing);
            // In recycle mode the shorter way round is taken. With 10 items, itemHeight 100,
            // curIndex 1 and target 8, direct is 700 and reverse 300, so the offset is +300: three
            // items down, through 0 and 9, to 8.
            offset = curIndex - item > 0 ? (direct >= reverse ? -reverse : direct) : (direct >= reverse ? reverse : -direct);
        }

        // A 500 ms animation from offset 0; computeScroll applies it and settles when it finishes.
        scroller.startScroll(0, 0, 0, offset, 500);
        invalidate();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {

    }

    public void setRecycleMode(Boolean recycleMode) {
        isRecycleMode = recycleMode;
    }

    /**
     * 计算宽度
     */
    private int WidthMeasureSpecML1(int widthMeasureSpec) {
        int width;
        //获取内容宽度
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // 实际内容宽度
        contentWidth = (int) (maxTextWidth * lineSpacingMultiplier + getPaddingLeft() + getPaddingRight());
        if (mode == MeasureSpec.EXACTLY) {
            width = size;
        } else {
            width = contentWidth;
        }

        return width;
    }

    /**
     * 计算高度
     */
    private int HeightMeasureSpec(int heightMeasureSpec) {
        int height;
        //获取内容高度
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        // With textHeight 32, itemSpacing 20 and visibleCount 3, the content is 3 * 52 = 156px
        // tall before padding.
        contentHeight = visibleCount * (textHeight + itemSpacing);
        if (mode == MeasureSpec.EXACTLY) {
            height = size;
        } else {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
        }

        return height;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        width = WidthMeasureSpecML1(widthMeasureSpec);
        height = HeightMeasureSpec(heightMeasureSpec);
        // 视图中点
        centerX = width / 2;
        // This centre drives both the clip rectangle and the item positions in onDraw.
        centerY = height / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        // 裁剪画布到内容区域
        canvas.clipRect(centerX - contentWidth / 2, centerY - contentHeight / 2, centerX + contentWidth / 2, centerY + contentHeight / 2);
        int itemHeight = textHeight + itemSpacing;
        // 绘制所有项目
        int size = dataList.size();
        // One extra slot is drawn above and below: visibleCount 3 gives i from -2 to 2, so items
        // sliding in from outside the clip are drawn too.
        int drawingFocused = visibleCount / 2 + 1;
        for (int i = -drawingFocused; i <= drawingFocused; ++i) {
            int index = curIndex - itemOffset + i;

            if (isRecycleMode) {
                if (index < 0) {
                    index++;
                    int mod = index % size;
                    index = mod + size - 1;
                } else if (index > size - 1) {
                    index = index % size;
                }
            }

            // 离中心越远越透明
            float scale = 1 - fadeFactor * Math.abs(i);
            textPaint.setAlpha((int) (255 * scale));
            textPaint.setTextSize(textSize);

            // 跳过越界的项
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            //该项未滚动时的中心Y位置
            float drawFinallyY = centerY + i * itemHeight;

            // 加上滚动偏移后的中心Y位置
            int moveY = (int) (drawFinallyY + scrollOffset % itemHeight);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            String drawData = dataList.get(index);
            float textWidth = textPaint.measureText(drawData);
            // Subtracting the mean of ascent and descent centres the glyphs vertically on moveY,
            // and the x term centres them horizontally.
            canvas.drawText(drawData, centerX - textWidth / 2, moveY - (fontMetrics.ascent + fontMetrics.descent) / 2, textPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        //初始化velocityTracker
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        //将当前触摸事件添加到velocityTracker对象中进行记录
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it and snaps to the nearest item.
                if (!scroller.isFinished()) {
                    //停止正在进行的滚动并对齐
                    scroller.forceFinished(true);
                    settleScroll();
                }
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getY() - downY;
                // isDragging latches once travel passes touchSlop, so small jitter before that
                // does not scroll.
                if (isDragging || Math.abs(scrollOffset) > touchSlop) {
                    isDragging = true;
                    //更新位置
                    updateScrollPosition();
                }

                break;
            case MotionEvent.ACTION_UP:
                // 抬手时的滑动速度
                int velocityY = getScrollYVelocity() * 2 / 3;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    endFlingY = scrollOffset;
                    // The range is unbounded; outside recycle mode, updateScrollPosition enforces
                    // the list ends as computeScroll runs.
                    scroller.fling(0, 0, 0, velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    invalidate();
                } else {
                    //对齐到最近的项
                    settleScroll();
                }
                // A touch that never became a drag is a tap: the top third of the content steps to
                // the previous item and the bottom third to the next.
                if (!isDragging) {
                    if (downY < contentHeight / 3) {
                        scrollByItems(-1);
                    } else if (downY > contentHeight * 2 / 3) {
                        scrollByItems(1);
                    }
                }
                isDragging = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;

    }

}
