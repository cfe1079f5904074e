/*
 * Keeps a set of color pickers in step. applyColor pushes a color from one picker to every other
 * picker in the set, with listener notification switched off for the whole set during the update
 * and switched back on afterwards. selectColor, notifyColor and commitColor each run applyColor
 * and then repeat the same call on every child group, recursively. The insertion-ordered pickers
 * set fixes the order in which updates land, while children has no order. The source and
 * fromPicker arguments are only passed down and are never read here.
 */
package app.colorpicker;

import app.color.CloneMarker;
import descriptor.ColorPicker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A group of color pickers that synchronize their color changes.
 */
public final class ColorPickerGroup implements Iterable<ColorPicker>, KMappedMarker {

    public final LinkedHashSet<ColorPicker> pickers = new LinkedHashSet<ColorPicker>();

    public final HashSet<ColorPickerGroup> children = new HashSet<ColorPickerGroup>();


    /**
     * The originating picker is left out, so it is not set to its own color. With pickers A, B and
     * C and picker B, only A and C get setPickedColor. Because notification is off across the
     * loop, none of those calls notify listeners, and notification is restored for all pickers,
     * the originating one included.
     */
    public final void applyColor(ColorPicker picker, CloneMarker color) {
        for (ColorPicker p : this.pickers) {
            p.setNotifyListeners(false);
        }

        ArrayList colorPickerGroup = new ArrayList<>();
        for (ColorPicker p : pickers) {
            if (!Intrinsics.areEqual(p, picker))
            colorPickerGroup.add(p);
        }
        Iterator<ColorPicker> iterator = colorPickerGroup.iterator();
        while(iterator.hasNext()) {
            ((ColorPicker)iterator.next()).setPickedColor(color);
        }

        for (ColorPicker p : this.pickers) {
            p.setNotifyListeners(true);
        }
    }

    public final void selectColor(ColorPicker picker, CloneMarker color, int source) {
        Intrinsics.checkNotNullParameter(picker, "picker");
        Intrinsics.checkNotNullParameter(color, "color");
        applyColor(picker, color);
        // Each child receives the same picker and color, so a child skips that picker too if it
        // also holds it.
        for (ColorPickerGroup g : this.children) {
            g.selectColor(picker, color, source);
        }
    }

    @Override
    public final Iterator<ColorPicker> iterator() {
        Iterator<ColorPicker> iterator = this.pickers.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "pickers.iterator()");
        return iterator;
    }

    public final void notifyColor(ColorPicker picker, CloneMarker color, int source, boolean fromPicker) {
        Intrinsics.checkNotNullParameter(picker, "picker");
        Intrinsics.checkNotNullParameter(color, "color");
        applyColor(picker, color);
        for (ColorPickerGroup g : this.children) {
            g.notifyColor(picker, color, source, fromPicker);
        }
    }

    public final void commitColor(ColorPicker picker, CloneMarker color, int source, boolean fromPicker) {
        Intrinsics.checkNotNullParameter(picker, "picker");
        Intrinsics.checkNotNullParameter(color, "color");
        applyColor(picker, color);
        for (ColorPickerGroup g : this.children) {
            g.commitColor(picker, color, source, fromPicker);
        }
    }
}
