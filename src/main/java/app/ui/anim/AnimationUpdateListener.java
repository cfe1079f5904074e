/*
 * Drives several unrelated views from one ValueAnimator listener class; the mode chosen at
 * construction decides how the target is cast and what each frame does. Most modes read the
 * animated value as a Float and push it into the target as an expansion, an alpha, a shape
 * drawable's scale or a text-input update. Modes 1 and 2 ignore the animated value: one reports
 * the view's own progress and the other only requests a redraw. Any mode past 5 treats the target
 * as a SwitchButton and blends its colours and positions.
 */
package app.ui.anim;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import com.SOLVODOR.tile.presentation.ui.other.customUi.expandableLayout.ExpandableLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.suke.widget.SwitchButton;

import app.graphics.TintedDrawableState;
import app.graphics.TintedShapeDrawable;

import callbacks.ProgressListener;
import effects.FadeTarget;
import checks.Preconditions2;
import progress.ProgressRange;
import progress.ProgressView;
import switchstate.ColorSet;
import views.InvalidatingView;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which kind of target this listener updates
    public final int mode;
    /**
     * Its runtime type must match the mode, because a mismatch throws ClassCastException on the
     * first frame.
     */
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        Object target = this.target;

        switch (mode) {
            case 0:
                // The animator must emit Float values, as a float animator does, or this cast
                // fails.
                Float aFloat8 = (Float) valueAnimator.getAnimatedValue();

                ((ExpandableLayout) target).setExpansion(aFloat8);
                break;

            case 1:
                ProgressView progressView = (ProgressView) target;
                ProgressListener listener = progressView.listener;

                if (listener != null) {
                    ProgressRange progressRange = progressView.state.range;
                    // Progress is normalised to the range: a value of 30 with min 20 and max 70
                    // gives (30-20)/(70-20) = 0.2. With no range it reports 0.
                    float currentProgress = progressRange == null ? 0f : (progressView.state.value - progressRange.min) / (progressRange.max - progressRange.min);

                    listener.setProgress(currentProgress);
                }
                break;

            case 2:
                ((InvalidatingView) target).postInvalidate();
                break;

            case 3:
                Float aFloat7 = (Float) valueAnimator.getAnimatedValue();

                TintedShapeDrawable materialShapeDrawable = ((BottomSheetBehavior) target).i;
                // When the drawable is absent the frame is skipped.
                if (materialShapeDrawable != null) {
                    TintedDrawableState shapeAppearanceModel = materialShapeDrawable.tintState;

                    // The exact float comparison skips frames that repeat the stored value; a
                    // changed value is stored, the drawable is flagged dirty, and then a redraw is
                    // requested.
                    if (shapeAppearanceModel.scaleY != aFloat7) {
                        shapeAppearanceModel.scaleY = aFloat7;
                        materialShapeDrawable.dirty = true;

                        materialShapeDrawable.invalidateSelf();
                    }
                    break;
                }
                break;

            case 4:
                Float aFloat6 = (Float) valueAnimator.getAnimatedValue();
                ((FadeTarget) target).view.setAlpha(aFloat6.floatValue());
                break;

            case 5:
                Float aFloat5 = (Float) valueAnimator.getAnimatedValue();

                ((TextInputLayout) target).U0.j(aFloat5);
                break;

            default:
                ColorSet colorSet;

                Float aFloat4 = (Float) valueAnimator.getAnimatedValue();
                float currentValue4 = aFloat4.floatValue();
                SwitchButton switchButton = (SwitchButton) target;

                int i = switchButton.S;
                float currentValue5;
                ArgbEvaluator argbEvaluator2 = switchButton.U;

                // For states 1, 3 and 4, P is blended from Q to R_2 by the animated fraction, and
                // state 1 leaves the position alone. Any state other than these and 5 changes
                // nothing but still redraws.
                if (i == 1 || i == 3 || i == 4) {
                    ColorSet currentColors = switchButton.P;
                    currentColors.thumbColor = (Integer) argbEvaluator2.evaluate(currentValue4, switchButton.Q.thumbColor, switchButton.R_2.thumbColor);
                    ColorSet colorSet2 = switchButton.Q;
                    float currentValue6 = colorSet2.offset;
                    ColorSet colorSet3 = switchButton.R_2;
                    currentColors.offset = Preconditions2.lerp(colorSet3.offset, currentValue6, currentValue4, currentValue6);
                    if (switchButton.S != 1) {
                        float currentValue7 = colorSet2.position;
                        currentColors.position = Preconditions2.lerp(colorSet3.position, currentValue7, currentValue4, currentValue7);
                    }
                    currentColors.trackColor = (Integer) argbEvaluator2.evaluate(currentValue4, colorSet2.trackColor, switchButton.R_2.trackColor);

                } else if (i == 5) {
                    colorSet = switchButton.P;
                    currentValue5 = switchButton.Q.position;
                    float position3 = switchButton.R_2.position;
                    float currentValue8 = Preconditions2.lerp(position3, currentValue5, currentValue4, currentValue5);
                    colorSet.position = currentValue8;
                    float arg2 = switchButton.L;
                    // Fraction of the way from L to M, used for the colour blend
                    currentValue4 = (currentValue8 - arg2) / (switchButton.M - arg2);

                    // The blends below use that fraction, not the raw animated value: with L at
                    // 10, M at 50 and a position of 20 it is 0.25, so the offset becomes a quarter
                    // of r.
                    Integer trackColor3 = switchButton.z;
                    Integer trackColor4 = switchButton.A;
                    Integer num = (Integer) argbEvaluator2.evaluate(currentValue4, trackColor3, trackColor4);
                    colorSet.trackColor = num;

                    float offset = switchButton.r;
                    colorSet.offset = (offset * currentValue4);

                    Integer thumbColor = switchButton.C;
                    // The thumb blends from colour 0, which is fully transparent, toward C.
                    Integer thumbColor2 = (Integer) argbEvaluator2.evaluate(currentValue4, 0, thumbColor);
                    colorSet.thumbColor = thumbColor2;
                }
                // A redraw is requested on every frame in this mode, whichever branch ran.
                switchButton.postInvalidate();
                break;
        }
    }

    public AnimationUpdateListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
