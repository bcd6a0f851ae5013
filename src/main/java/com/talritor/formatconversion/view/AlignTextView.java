/*
 * Draws TextView text justified. onDraw walks the Layout's lines and hands each line except the
 * last to drawJustifiedLine, which draws it one character at a time with equal extra gaps so it
 * fills the width between the paddings. The last line, and any line ending in a line break, is
 * drawn as it is. Text that is not a plain String falls back to the normal TextView drawing.
 */
package com.talritor.formatconversion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talritor.formatconversion.R;

/**
 * 实现两端对齐的TextView
 */

public class AlignTextView extends AppCompatTextView {

    /**
     * 单行文字是否也两端对齐，默认不启用
     */
    public boolean justifyEnabled;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        // Reads the first entry of the AlignTextView styleable as the single-line justify flag.
        justifyEnabled = typedArray.getBoolean(0, false);
        typedArray.recycle();
        // Passes the current color through the overridden setTextColor so the paint used by the
        // custom drawing matches it.
        setTextColor(getCurrentTextColor());
    }

    /**
     * 逐行绘制，除最后一行外均两端对齐
     */
    @Override
    public final void onDraw(Canvas canvas) {
        CharSequence tx = getText();
        if (!(tx instanceof String)) {
            super.onDraw(canvas);
            return;
        }
        String text = (String) tx;
        Layout layout = getLayout();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int baseline = layout.getLineBaseline(i) + getPaddingTop();
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.substring(start, end);
            // A one-line text is justified only when justifyEnabled is set; otherwise it falls to
            // the next branch as the last line.
            if (justifyEnabled && (layout.getLineCount() == 1)) {
                float lineWidth = Layout.getDesiredWidth(text, start, end, getPaint());
                drawJustifiedLine(canvas, line, baseline, lineWidth);
            } else if (i == layout.getLineCount() - 1) {
                // Draws from this line's start to the end of the whole text, then stops the loop.
                canvas.drawText(text.substring(start), getPaddingLeft(), baseline, getPaint());
                break;
            } else {
                float lineWidth = Layout.getDesiredWidth(text, start, end,
                        getPaint());
                drawJustifiedLine(canvas, line, baseline, lineWidth);
            }
        }
    }

    /**
     * 绘制两端对齐的一行文字
     *
     * @param canvas    画布
     * @param line      该行文字
     * @param baseline  基线位置
     * @param textWidth 该行文字的宽度
     */
    public final void drawJustifiedLine(Canvas canvas, String line, float baseline, float textWidth) {
        if (line.length() < 1) return;
        float x = getPaddingLeft();
        boolean isEndWithLineSeparator = (line.charAt(line.length() - 1) == '\n');
        int count = line.length() - 1;
        // count 0 means a single character, which leaves no gap to divide the spare width into.
        if (!isEndWithLineSeparator && count != 0) {
            // The spare width is split over the gaps between characters: a 300px view with 10px
            // padding on each side and a 250px line of 6 characters gives 30 / 5 = 6px after each
            // character.
            float gapWidth = ((getMeasuredWidth() - textWidth - getPaddingLeft() - getPaddingRight()) / count);
            for (int j = 0; j < line.length(); j++) {
                String c = String.valueOf(line.charAt(j));
                float cw = Layout.getDesiredWidth(c, getPaint());
                canvas.drawText(c, x, baseline, getPaint());
                x += cw + gapWidth;
            }
        } else {
            // The line ends with a line separator or has only one character.
            canvas.drawText(line, x, baseline, getPaint());
        }
    }

    /**
     * 同步设置画笔颜色，自绘文字时使用
     *
     * @param color 文字颜色
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // The justified drawing paints with getPaint() directly, so the paint color has to follow
        // every color change.
        getPaint().setColor(color);
    }
}
