/*
 * Zero-argument Kotlin function objects that create values on demand: small arrays, ColorInfo
 * objects, a copy of a seek bar array, Unit, or Object.class. Each shared constant is one instance
 * with a fixed index, and invoke switches on that index to pick what to return.
 */
package app.colorpicker2;

import app.color.ColorInfo;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimitiveFactory extends Lambda implements Function0 {
    public static final PrimitiveFactory NEW_FLOAT_TRIPLE = new PrimitiveFactory(0);
    public static final PrimitiveFactory NEW_COLOR_MODEL = new PrimitiveFactory(1);
    public static final PrimitiveFactory NEW_OTHER_COLOR_MODEL = new PrimitiveFactory(2);
    public static final PrimitiveFactory NEW_INT_TRIPLE = new PrimitiveFactory(3);
    public static final PrimitiveFactory NEW_INT_PAIR = new PrimitiveFactory(4);
    public static final PrimitiveFactory SEEK_BAR_ARRAY_COPY = new PrimitiveFactory(5);
    public static final PrimitiveFactory FIRST_NO_OP = new PrimitiveFactory(6);
    public static final PrimitiveFactory SECOND_NO_OP = new PrimitiveFactory(7);
    public static final PrimitiveFactory THIRD_NO_OP = new PrimitiveFactory(8);
    public static final PrimitiveFactory FOURTH_NO_OP = new PrimitiveFactory(9);
    public static final PrimitiveFactory OBJECT_CLASS = new PrimitiveFactory(10);
    // Selects which lambda body this instance runs.
    public final int index;

    public PrimitiveFactory(int index) {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Each call returns a new zeroed array, so callers never share storage.
                return new float[3];

            case 1:
            case 2:
                // Indexes 1 and 2 act the same, each returning a new ColorInfo.
                return new ColorInfo();

            case 3:
                return new int[3];

            case 4:
                return new int[2];

            case 5:
                // Clones the shared static array so callers can change the result without altering
                // HSLColorPickerSeekBar.L.
                return (float[]) HSLColorPickerSeekBar.L.clone();

            case 6:
            case 7:
            case 8:
            case 9:
                // Indexes 6 to 9 only return Unit.INSTANCE.
                return Unit.INSTANCE;

            default:
                // Index 10 and any other value return the Object class.
                return Object.class;
        }
    }
}
