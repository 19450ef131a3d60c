// Stand-in for the drawing view library's drawing step: either a clear step or one stroke drawn
// with the brush's colour, size and eraser flag as they were when the stroke began.
package com.vilyever.drawingview.model;

import android.graphics.Path;

public class DrawingStep {
    private final boolean clearStep;
    public final Path path = new Path();
    public final int color;
    public final float size;
    public final boolean eraser;

    public DrawingStep(boolean clearStep, int color, float size, boolean eraser) {
        this.clearStep = clearStep;
        this.color = color;
        this.size = size;
        this.eraser = eraser;
    }

    public boolean isClearStep() {
        return clearStep;
    }
}
