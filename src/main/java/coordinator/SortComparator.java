/*
 * Comparator that carries many unrelated orderings, chosen by kind: view elevation, byte arrays,
 * Scope URIs, ranked-then-timed entries, activity transitions, detected activities, natural order,
 * reflected method and descriptor names, access levels, text entries, constructor arity, and a
 * string order that starts past a four-character prefix. The no-arg constructor picks kind 5 and
 * ACCESS_LEVEL_ORDER is a shared kind 11 instance. Elements of the wrong type for the kind throw
 * ClassCastException.
 */
package coordinator;

import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.zzgy;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import paths.PathFunction;

import view.ViewCompat;

import items.TextEntry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

import symbols.NamedSymbol;

import descriptors.Descriptor;

import access.AccessLevel;
import access.AccessLevels;

import runtime.Intrinsics;

public final class SortComparator implements Comparator {
    public static final SortComparator ACCESS_LEVEL_ORDER = new SortComparator(11);
    public final int kind;

    public SortComparator() {
        this.kind = 5;
    }

    public SortComparator(int i) {
        this.kind = i;
    }

    public final int compareBytes(byte[] first, byte[] second) {
        switch (this.kind) {
            case 1:
                // Kind 1: shorter arrays first, then the first differing byte decides using signed
                // values, so 0x80 (-128) sorts before 0x01.
                if (first.length != second.length) {
                    return first.length - second.length;
                }
                for (int index = 0; index < first.length; index++) {
                    byte b = first[index];
                    byte b2 = second[index];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            default:
                // Every other kind compares lengths only, so arrays of equal length compare as 0.
                return first.length - second.length;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 1;
        int fallback = 0;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewCompat.viewMap;
                float z = view.getZ();
                float z2 = view2.getZ();
                // Higher elevation sorts first
                if (z > z2) {
                    i = -1;
                } else if (!(z < z2)) {
                    // !(z < z2) is also true when either elevation is NaN, so a NaN yields 0.
                    i = 0;
                }
                return i;
            case 1:
                return compareBytes((byte[]) obj, (byte[]) obj2);
            case 2:
                // Kind 2 passes its own kind into compareBytes, so only lengths count, unlike kind
                // 1.
                return compareBytes((byte[]) obj, (byte[]) obj2);
            case 3:
                return ((Scope) obj).scopeUri.compareTo(((Scope) obj2).scopeUri);
            case 4:
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                return bytes.length - bytes2.length;
            case 5:
                zzgy entry = (zzgy) obj;
                zzgy entry2 = (zzgy) obj2;
                // Rank difference by subtraction first; equal ranks such as 3 and 3 fall back to
                // Long.compare of the times.
                int diff = entry.rank - entry2.rank;
                if (diff == 0) {
                    diff = Long.compare(entry.time, entry2.time);
                }
                return diff;
            case 6:
                ActivityTransition activityTransition = (ActivityTransition) obj;
                ActivityTransition activityTransition2 = (ActivityTransition) obj2;
                int activityType = activityTransition.activityType;
                int otherActivityType = activityTransition2.activityType;
                // i starts at 1, so this yields -1 or 1 by activityType, then by transitionType,
                // and 0 only when both match; types 7 and 3 give 1.
                if (activityType != otherActivityType) {
                    if (activityType < otherActivityType) {
                        i = -1;
                    }
                } else {
                    int transitionType = activityTransition.transitionType;
                    int otherTransitionType = activityTransition2.transitionType;
                    if (transitionType != otherTransitionType) {
                        if (transitionType < otherTransitionType) {
                            i = -1;
                        }
                    } else {
                        i = 0;
                    }
                }
                return i;
            case 7:
                DetectedActivity detectedActivity = (DetectedActivity) obj;
                DetectedActivity detectedActivity2 = (DetectedActivity) obj2;
                // Higher confidence first, then by type
                int byConfidence = Integer.valueOf(detectedActivity2.confidence).compareTo(Integer.valueOf(detectedActivity.confidence));
                return byConfidence == 0 ? Integer.valueOf(detectedActivity.getType()).compareTo(Integer.valueOf(detectedActivity2.getType())) : byConfidence;
            case 8:
                // Kind 8 relies on the elements' own natural order.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 9:
                Method method = (Method) obj;
                Intrinsics.checkNotNullExpressionValue(method, "it");
                String name = method.getName();
                Method method2 = (Method) obj2;
                Intrinsics.checkNotNullExpressionValue(method2, "it");
                return PathFunction.compareValues(name, method2.getName());
            case 10:
                return PathFunction.compareValues(((NamedSymbol) ((Descriptor) obj)).getName(), ((NamedSymbol) ((Descriptor) obj2)).getName());
            case 11:
                Integer order = AccessLevels.compare((AccessLevel) obj, (AccessLevel) obj2);
                // A null result from AccessLevels.compare is treated as equal, giving 0.
                return order != null ? order.intValue() : fallback;
            case 12:
                return PathFunction.compareValues(((TextEntry) obj).toString(), ((TextEntry) obj2).toString());
            case 13:
                // The arguments are swapped, so constructors with more parameters sort first: 3
                // parameters before 1.
                return PathFunction.compareValues(((Constructor) obj2).getParameterTypes().length, ((Constructor) obj).getParameterTypes().length);
            default:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                // Example: "abcdX" against "wxyzA" first differ at index 4, where X (88) is above
                // A (65), so the result is 1; "aaaa1" and "bbbb1" compare equal.
                int min = Math.min(str.length(), str2.length());
                // The first four characters are not compared
                for (int index = 4; index < min; index++) {
                    char charAt = str.charAt(index);
                    char charAt2 = str2.charAt(index);
                    if (charAt != charAt2) {
                        if (Intrinsics.compare(charAt, charAt2) < 0) {
                            return -1;
                        }
                        return 1;
                    }
                }
                // When the compared range matches, length decides and the shorter string sorts
                // first; strings of five characters or fewer compare by length alone.
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                if (length < length2) {
                    return -1;
                }
                return 1;
        }
    }
}
