/*
 * Per-child layout parameters for CoordinatorLayout: besides margins they carry gravity, anchor,
 * keyline and inset-edge settings, an optional ViewBehavior, and flags and a scratch rect used
 * during layout and nested scrolling. The XML constructor reads these from the
 * CoordinatorLayout_Layout attributes and, when layout_behavior names a class, loads it by
 * reflection through a per-thread constructor cache and then tells the new behavior it is
 * attached. The copy constructors take only the base size and margins, so every coordinator field
 * starts at its default.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import checks.Preconditions2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * True when the XML set layout_behavior, even if its value was empty and no behavior was
     * created.
     */
    public boolean hasBehavior = false;
    public ViewBehavior behavior;
    public boolean didBlockInteraction;
    public boolean didAcceptNestedScroll;
    public boolean didChangeAfterNestedScroll;
    public int gravity = 0;
    public int anchorGravity = 0;
    /**
     * -1 marks no keyline; anchorId below uses -1 the same way, matching View.NO_ID.
     */
    public int keyline = -1;
    public int anchorId = -1;
    public View anchorView;
    public View dodgeView;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public int insetTop;
    public int insetLeft;
    public final Rect tempRect = new Rect();

    public LayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        this.hasBehavior = obtainStyledAttributes.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (this.hasBehavior) {
            String string = obtainStyledAttributes.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            ViewBehavior viewBehavior = null;
            // An empty value leaves behavior null while hasBehavior stays true.
            if (!TextUtils.isEmpty(string)) {
                String className = string;
                // Resolve relative names against the app or the widget package
                if (string.startsWith(".")) {
                    // A leading dot is appended to the app's package, so .MyBehavior in package
                    // p.q becomes p.q.MyBehavior.
                    className = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    // 46 is the character '.'; a name with no dot is placed in the widget package
                    // when that constant is non-empty, and a dotted name is used unchanged.
                    String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        className = widgetPackage + '.' + string;
                    }
                }
                try {
                    // Constructors are cached by class name in a map per thread, so inflating the
                    // same behavior again skips the class lookup; each thread fills its own map.
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(className);
                    if (constructor == null) {
                        // The class is looked up without running its static initialiser, and it
                        // must have a public constructor taking
                        // CoordinatorLayout.CONSTRUCTOR_PARAMS.
                        Constructor<?> loadedConstructor = Class.forName(className, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        loadedConstructor.setAccessible(true);
                        map.put(className, loadedConstructor);
                        constructor = loadedConstructor;
                    }
                    viewBehavior = (ViewBehavior) constructor.newInstance(new Object[]{context, attributeSet});
                } catch (Exception e) {
                    // Any failure, from a missing class to a throwing constructor, becomes a
                    // RuntimeException naming the resolved class name.
                    throw new RuntimeException(Preconditions2.concat("Could not inflate Behavior subclass ", className), e);
                }
            }
            this.behavior = viewBehavior;
        }
        // The attributes are recycled before the behavior callback, which runs only after every
        // field has been read.
        obtainStyledAttributes.recycle();
        ViewBehavior attachedBehavior = this.behavior;
        if (attachedBehavior != null) {
            attachedBehavior.onAttachedToLayoutParams(this);
        }
    }

    public LayoutParams(LayoutParams layoutParams) {
        super(layoutParams);
    }

    public LayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public final boolean isInteractionBlocked(int i) {
        boolean z = true;
        // Type 0 reports didAcceptNestedScroll, type 1 didChangeAfterNestedScroll, and any other
        // type false.
        if (i == 0) {
            return this.didAcceptNestedScroll;
        }
        if (i != 1) {
            return false;
        }
        if (!this.didChangeAfterNestedScroll) {
            z = false;
        }
        return z;
    }
}
