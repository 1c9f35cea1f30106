/*
 * Evaluates a cubic Bezier curve for point animations, from the animator's start value to its end
 * value through the two stored control points.
 */
package lib.shared.core.common.view.anim;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/** Cubic Bezier evaluator: from the start value to the end value through two control points. */
public class ActivityClickListener implements TypeEvaluator<PointF> {

    private final PointF control1;
    private final PointF control2;

    public ActivityClickListener(PointF control1, PointF control2) {
        this.control1 = control1;
        this.control2 = control2;
    }

    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        // The four weights sum to 1; at t 0.5 they are 0.125, 0.375, 0.375 and 0.125, and t 0 or 1
        // gives start or end exactly.
        float u = 1 - t;
        float a = u * u * u;
        float b = 3 * u * u * t;
        float c = 3 * u * t * t;
        float d = t * t * t;
        return new PointF(a * start.x + b * control1.x + c * control2.x + d * end.x,
                a * start.y + b * control1.y + c * control2.y + d * end.y);
    }
}
