/*
 * The type of the holder depends on the index. Indices 0–11 treat it as an InjectorComponent and
 * return a new InjectorFactory or InjectorFactory2 with a fixed kind, and any other index treats
 * it as an AppComponent and returns a MainActivityComponentFactory. AppComponent creates one of
 * these with index 12 and itself, and ScopedSwitchProvider covers the remaining fragment kinds.
 */
package app.di;

public final class SwitchingProvider implements of.a_2 {
    public final int index;
    /**
     * Typed Object because it holds either component; if the holder does not match the index's
     * case, get() fails with ClassCastException.
     */
    public final Object holder;

    public SwitchingProvider(int i, Object obj) {
        this.index = i;
        this.holder = obj;
    }

    @Override
    public final Object get() {
        // the last argument is the kind of the fragment keyed to this slot in InjectorComponent
        switch (this.index) {
            case 0:
                // Each case casts and reads the holder again, so no factory or component reference
                // is kept between calls.
                InjectorComponent injectorComponent = (InjectorComponent) this.holder;
                return new InjectorFactory2(injectorComponent.appComponent, injectorComponent.self, 9);
            case 1:
                InjectorComponent injectorComponent2 = (InjectorComponent) this.holder;
                return new InjectorFactory2(injectorComponent2.appComponent, injectorComponent2.self, 8);
            case 2:
                InjectorComponent injectorComponent3 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent3.appComponent, injectorComponent3.self, 29);
            case 3:
                InjectorComponent injectorComponent4 = (InjectorComponent) this.holder;
                return new InjectorFactory2(injectorComponent4.appComponent, injectorComponent4.self, 6);
            case 4:
                InjectorComponent injectorComponent5 = (InjectorComponent) this.holder;
                return new InjectorFactory2(injectorComponent5.appComponent, injectorComponent5.self, 7);
            case 5:
                InjectorComponent injectorComponent6 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent6.appComponent, injectorComponent6.self, 14);
            case 6:
                InjectorComponent injectorComponent7 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent7.appComponent, injectorComponent7.self, 2);
            case 7:
                InjectorComponent injectorComponent8 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent8.appComponent, injectorComponent8.self, 4);
            case 8:
                InjectorComponent injectorComponent9 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent9.appComponent, injectorComponent9.self, 15);
            case 9:
                InjectorComponent injectorComponent10 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent10.appComponent, injectorComponent10.self, 18);
            case 10:
                InjectorComponent injectorComponent11 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent11.appComponent, injectorComponent11.self, 25);
            case 11:
                InjectorComponent injectorComponent12 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent12.appComponent, injectorComponent12.self, 0);
            // Reached by AppComponent's index 12 and by any value outside 0–11, including
            // negatives; it passes the AppComponent's self field, which refers to that same
            // AppComponent.
            default:
                return new MainActivityComponentFactory(((AppComponent) this.holder).self);
        }
    }
}
