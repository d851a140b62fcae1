// Stand-in for MPAndroidChart's BarChart (not served by the registry): a view that draws the bars
// of its data, each x position holding one bar per data set side by side in the set's colour, the
// heights scaled to the largest value; the x values under the bars when the x axis shows labels,
// a line of each set's label in its colour, and the description in the lower right corner.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.TreeSet;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean drawBorders;
    private boolean drawMarkers = true;
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 11 * density;
        paint.setTextSize(textSize);
        float top = 0;
        float bottom = getHeight() - 2 * textSize;
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setStyle(Paint.Style.FILL);
        }
        if (data != null && !data.getDataSets().isEmpty()) {
            // the legend: one line per set, in its colour
            for (BarDataSet set : data.getDataSets()) {
                top += textSize * 1.3f;
                paint.setColor(set.getColor());
                canvas.drawText(set.getLabel(), 0, top, paint);
            }
            top += textSize / 2;
            TreeSet<Float> xs = new TreeSet<>();
            float max = 0;
            for (BarDataSet set : data.getDataSets()) {
                for (BarEntry e : set.getEntries()) {
                    xs.add(e.getX());
                    max = Math.max(max, e.getY());
                }
            }
            int sets = data.getDataSets().size();
            float slot = xs.isEmpty() ? 0 : getWidth() / (float) xs.size();
            float bar = slot * 0.8f / sets;
            int i = 0;
            for (float x : xs) {
                float left = i * slot + slot * 0.1f;
                for (int s = 0; s < sets; s++) {
                    BarDataSet set = data.getDataSets().get(s);
                    for (BarEntry e : set.getEntries()) {
                        if (e.getX() != x || max <= 0) continue;
                        float height = (bottom - top) * e.getY() / max;
                        if (drawBarShadow) {
                            paint.setColor(Color.LTGRAY);
                            canvas.drawRect(left + s * bar, top, left + (s + 1) * bar, bottom, paint);
                        }
                        paint.setColor(set.getColor());
                        canvas.drawRect(left + s * bar, bottom - height, left + (s + 1) * bar, bottom, paint);
                    }
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    String label = x == (int) x ? String.valueOf((int) x) : String.valueOf(x);
                    canvas.drawText(label, left, bottom + textSize, paint);
                }
                i++;
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(0, bottom, getWidth(), bottom, paint);
            }
        }
        String text = description.getText();
        if (text != null && !text.isEmpty()) {
            paint.setColor(Color.GRAY);
            canvas.drawText(text, getWidth() - paint.measureText(text), getHeight() - textSize / 3, paint);
        }
    }
}
