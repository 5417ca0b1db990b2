/*
 * Replacement for MPAndroidChart's LineChart (not served): a view that draws each line of its data
 * through its points, scaled to the view, with each line's label at its top left.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Draws only the lines and each set's label at the top left, while MPAndroidChart's LineChart by
 * default also draws axes, grid lines, circles at the points, a legend and a description.
 */
public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
        paint.setTextSize(28);
        paint.setColor(0xFFE8380D);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        for (int d = 0; d < data.getDataSetCount(); d++) {
            LineDataSet set = data.getDataSetByIndex(d);
            List<Entry> values = set.getValues();
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = -Float.MAX_VALUE;
            for (Entry e : values) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
            float w = getWidth() - 20, h = getHeight() - 50;
            for (int i = 1; i < values.size(); i++) {
                Entry a = values.get(i - 1), b = values.get(i);
                canvas.drawLine(x(a, minX, maxX, w), y(a, minY, maxY, h), x(b, minX, maxX, w), y(b, minY, maxY, h), paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), 10, 30, paint);
            paint.setColor(0xFFE8380D);
        }
    }

    private static float x(Entry e, float min, float max, float width) {
        return 10 + (max > min ? (e.getX() - min) / (max - min) * width : 0);
    }

    private static float y(Entry e, float min, float max, float height) {
        return 40 + height - (max > min ? (e.getY() - min) / (max - min) * height : 0);
    }
}
