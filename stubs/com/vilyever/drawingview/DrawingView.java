// Stand-in for the drawing view library's DrawingView: records touch strokes with the brush's
// colour, size and eraser flag and draws them; eraser strokes clear pixels of the drawing.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.model.DrawingStep;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
    private final List<DrawingStep> steps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private PenBrush brush = PenBrush.defaultBrush();

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The view starts on a clear step: nothing drawn yet.
        steps.add(new DrawingStep(true, 0, 0, false));
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public DrawingStep getCurrentDrawingStep() {
        return steps.get(steps.size() - 1);
    }

    /** Adds a clear step: the strokes before it are no longer drawn. */
    public void clear() {
        steps.add(new DrawingStep(true, 0, 0, false));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                DrawingStep step = new DrawingStep(false, brush.getColor(), brush.getSize(), brush.isEraser());
                step.path.moveTo(x, y);
                // A tap alone still leaves a dot.
                step.path.lineTo(x, y);
                steps.add(step);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                DrawingStep current = getCurrentDrawingStep();
                if (current.isClearStep()) {
                    return false;
                }
                current.path.lineTo(x, y);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int first = steps.size() - 1;
        while (!steps.get(first).isClearStep()) {
            first--;
        }
        // The strokes go on a layer of their own, so eraser strokes clear only the drawing.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (int i = first + 1; i < steps.size(); i++) {
            DrawingStep step = steps.get(i);
            paint.setColor(step.color);
            paint.setStrokeWidth(step.size);
            paint.setXfermode(step.eraser ? clearMode : null);
            canvas.drawPath(step.path, paint);
        }
        canvas.restoreToCount(layer);
    }
}
