/*
 * j is the single entry point: it switches on kind and casts its argument. It then either renders
 * a reflected class, a method return type or a descriptor as text, adds steps to a compression
 * list, formats a map entry, or returns a cast, tested or unchanged value. describeType,
 * describeClass and applyCompression are helpers that j calls, and each branches on kind again.
 * The static instances cover kinds 0 and 2 to 15; kinds 1, 16 and above need the constructor.
 */
package app.hideprogress;

import android.graphics.Bitmap;

import bg.i_2;

import fi.f0_2;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import kg.m1_2;
import kg.n1_2;

import app.sequence.k_2;

import pf.n_2;

import qg.a1_2;
import qg.m0_2;
import qg.v_2;

import qh.j_2;

import app.flows.k0_2;
import app.flows.u_2;

import app.coroutine.continuation.g_2;

import tg.w0_2;

import ag.b_2;
import kotlin.jvm.internal.Intrinsics;

/** Several one-argument functions compiled into one class; {@link #kind} selects which one runs. */
public final class MultiFunction extends i_2 implements b_2 {
    public static final MultiFunction scaleStep = new MultiFunction(0);

    public static final MultiFunction returnTypeName = new MultiFunction(2);

    public static final MultiFunction classNameFormatter = new MultiFunction(3);

    public static final MultiFunction descriptorFormatter = new MultiFunction(4);

    public static final MultiFunction propertyFormatter = new MultiFunction(5);

    public static final MultiFunction kotlinTypeFormatter = new MultiFunction(6);

    public static final MultiFunction javaTypeFormatter = new MultiFunction(7);

    public static final MultiFunction simpleClassNameFormatter = new MultiFunction(8);

    public static final MultiFunction mapEntryFormatter = new MultiFunction(9);

    public static final MultiFunction iteratorProvider = new MultiFunction(10);

    public static final MultiFunction passThroughFilter = new MultiFunction(11);

    public static final MultiFunction nullCheck = new MultiFunction(12);

    public static final MultiFunction lineReader = new MultiFunction(13);

    public static final MultiFunction liveDataCast = new MultiFunction(14);

    public static final MultiFunction contextElementCast = new MultiFunction(15);

    /**
     * Chosen once at construction and read by j and by each helper on every call; it never
     * changes.
     */
    public final int kind;

    public MultiFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Both branches cast the parameter to w0_2, take its p0() type after a null check and render
     * it with m1_2.d, so kinds 6 and 7 give the same text.
     */
    public final CharSequence describeType(a1_2 parameter) {
        switch (this.kind) {
            case 6:
                j_2 renderer = m1_2.a;
                Intrinsics.checkNotNullExpressionValue(parameter, "it");
                f0_2 type = ((w0_2) parameter).p0();
                Intrinsics.checkNotNullExpressionValue(type, "it.type");
                return m1_2.d(type);
            default:
                j_2 renderer2 = m1_2.a;
                Intrinsics.checkNotNullExpressionValue(parameter, "it");
                f0_2 type2 = ((w0_2) parameter).p0();
                Intrinsics.checkNotNullExpressionValue(type2, "it.type");
                return m1_2.d(type2);
        }
    }

    /**
     * Both branches return wg.c_2.b of the class, so kinds 3 and 8 give the same result; a null
     * class fails the null check.
     */
    public final String describeClass(Class<?> cls) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullExpressionValue(cls, "it");
                return wg.c_2.b(cls);
            default:
                Intrinsics.checkNotNullExpressionValue(cls, "it");
                return wg.c_2.b(cls);
        }
    }

    /**
     * Kind 0 adds lf.d_2 and then lf.e_2(10, 10) to the compression's list. Any other kind, which
     * through j means kind 1, adds one lf.c_2 built from 612, 816, JPEG and 80. Steps are
     * appended, so earlier entries in the list stay ahead of them.
     */
    public final void applyCompression(lf.a_2 compression) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(compression, "$this$compress");
                compression.a.add(new lf.d_2());
                compression.a.add(new lf.e_2(10, 10));
                return;
            default:
                v9.a_2.g(compression, "$receiver");
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                v9.a_2.g(compressFormat, "format");
                compression.a.add(new lf.c_2(612, 816, compressFormat, 80));
                return;
        }
    }

    @Override
    public final Object j(Object obj) {
        // n_2.a is what the compression cases return, since they produce no value of their own.
        n_2 unit = n_2.a;
        switch (this.kind) {
            case 0:
                applyCompression((lf.a_2) obj);
                return unit;
            case 1:
                applyCompression((lf.a_2) obj);
                return unit;
            // Renders a Method's declared return type through the same wg.c_2.b used for classes.
            case 2: {
                Intrinsics.checkNotNullExpressionValue((Method) obj, "it");
                Class returnType = ((Method) obj).getReturnType();
                Intrinsics.checkNotNullExpressionValue(returnType, "it.returnType");
                return wg.c_2.b(returnType);
            }
            case 3:
                return describeClass((Class) obj);
            // Joins two renderings of the descriptor with " | ": the j_2.d.x text comes first,
            // then n1_2.c(...).k(). Kind 5 does the same for an m0_2, using n1_2.b.
            case 4: {
                Intrinsics.checkNotNullParameter((v_2) obj, "descriptor");
                StringBuilder descriptorText = new StringBuilder();
                descriptorText.append(j_2.d.x((v_2) obj));
                descriptorText.append(" | ");
                descriptorText.append(n1_2.c((v_2) obj).k());
                return descriptorText.toString();
            }
            case 5: {
                Intrinsics.checkNotNullParameter((m0_2) obj, "descriptor");
                StringBuilder propertyText = new StringBuilder();
                propertyText.append(j_2.d.x((m0_2) obj));
                propertyText.append(" | ");
                propertyText.append(n1_2.b((m0_2) obj).k());
                return propertyText.toString();
            }
            case 6:
                return describeType((a1_2) obj);
            case 7:
                return describeType((a1_2) obj);
            case 8:
                return describeClass((Class) obj);
            // Builds key=value; the key is cast to String, so any other key type throws
            // ClassCastException.
            case 9: {
                Intrinsics.checkNotNullParameter((Map.Entry) obj, "entry");
                StringBuilder entryText = new StringBuilder();
                entryText.append((String) ((Map.Entry) obj).getKey());
                entryText.append('=');
                Object value = ((Map.Entry) obj).getValue();
                String valueText;
                // Primitive and object arrays are printed element by element, so an int[] {1, 2}
                // under the key size gives size=[1, 2]. Any other value uses toString, which
                // throws NullPointerException on a null value.
                if (value instanceof boolean[]) {
                    valueText = Arrays.toString((boolean[]) value);
                } else if (value instanceof char[]) {
                    valueText = Arrays.toString((char[]) value);
                } else if (value instanceof byte[]) {
                    valueText = Arrays.toString((byte[]) value);
                } else if (value instanceof short[]) {
                    valueText = Arrays.toString((short[]) value);
                } else if (value instanceof int[]) {
                    valueText = Arrays.toString((int[]) value);
                } else if (value instanceof float[]) {
                    valueText = Arrays.toString((float[]) value);
                } else if (value instanceof long[]) {
                    valueText = Arrays.toString((long[]) value);
                } else if (value instanceof double[]) {
                    valueText = Arrays.toString((double[]) value);
                } else {
                    valueText = value instanceof Object[] ? Arrays.toString((Object[]) value) : value.toString();
                }
                entryText.append(valueText);
                return entryText.toString();
            }
            // Returns a fresh iterator over the k_2 argument.
            case 10:
                Intrinsics.checkNotNullParameter((k_2) obj, "it");
                return ((k_2) obj).iterator();
            // break leaves the switch, and the argument is returned unchanged.
            case 11:
                break;
            case 12:
                // True only for a null argument.
                return Boolean.valueOf(obj == null);
            case 13:
                // Returns the line unchanged after rejecting null.
                Intrinsics.checkNotNullParameter((String) obj, "line");
                return (String) obj;
            case 14: {
                // Kinds 14 and 15 narrow a g_2 to u_2 or k0_2, returning null instead of throwing
                // when it is some other g_2.
                g_2 element = (g_2) obj;
                return element instanceof u_2 ? (u_2) element : null;
            }
            case 15: {
                g_2 element = (g_2) obj;
                return element instanceof k0_2 ? (k0_2) element : null;
            }
            case 16: {
                // Kind 16 and every kind without a case cast the argument to Throwable and return
                // null.
                Throwable error = (Throwable) obj;
                return null;
            }
            default: {
                Throwable error = (Throwable) obj;
                return null;
            }
        }
        return obj;
    }
}
