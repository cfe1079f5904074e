/*
 * Builds, on every get(), a new per-fragment injector factory for one InjectorComponent, chosen by
 * the index fixed at construction. Indices 0–28 each map to an InjectorFactory or InjectorFactory2
 * with a fixed kind, and any other index yields InjectorFactory2 kind 3. Together with
 * SwitchingProvider's InjectorComponent cases, each InjectorFactory kind 0–29 and each
 * InjectorFactory2 kind 0–11 comes from exactly one case.
 */
package app.di;

public final class ScopedSwitchProvider implements of.a_2 {
    /**
     * Selects the switch case; the constructor does not range-check it, because the default branch
     * takes any out-of-range value.
     */
    public final int index;
    /**
     * Supplies appComponent and self, which are read on each get() call rather than copied at
     * construction.
     */
    public final InjectorComponent holder;

    public ScopedSwitchProvider(InjectorComponent injectorComponent, int i) {
        this.index = i;
        this.holder = injectorComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call returns a new factory and two get() calls give distinct
        // instances.
        InjectorComponent injectorComponent = this.holder;
        // the last argument is the kind of the fragment keyed to this slot in InjectorComponent
        switch (this.index) {
            // Case order does not follow kind order; for example, index 0 gives InjectorFactory
            // kind 22 and index 6 gives kind 1.
            case 0:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 22);
            case 1:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 7);
            // Kind 10 also appears at index 18, but there with InjectorFactory. Kinds are counted
            // separately for the two factory classes, so the same number means a different slot in
            // each.
            case 2:
                return new InjectorFactory2(injectorComponent.appComponent, injectorComponent.self, 10);
            case 3:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 16);
            case 4:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 17);
            case 5:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 21);
            case 6:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 1);
            case 7:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 26);
            case 8:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 13);
            case 9:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 3);
            case 10:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 28);
            case 11:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 27);
            case 12:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 19);
            case 13:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 20);
            case 14:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 9);
            case 15:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 8);
            case 16:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 12);
            case 17:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 11);
            case 18:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 10);
            case 19:
                return new InjectorFactory2(injectorComponent.appComponent, injectorComponent.self, 2);
            case 20:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 6);
            case 21:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 24);
            case 22:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 5);
            case 23:
                return new InjectorFactory2(injectorComponent.appComponent, injectorComponent.self, 1);
            case 24:
                return new InjectorFactory2(injectorComponent.appComponent, injectorComponent.self, 0);
            case 25:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, 23);
            case 26:
                return new InjectorFactory2(injectorComponent.appComponent, injectorComponent.self, 11);
            case 27:
                return new InjectorFactory2(injectorComponent.appComponent, injectorComponent.self, 4);
            case 28:
                return new InjectorFactory2(injectorComponent.appComponent, injectorComponent.self, 5);
            // Catches every index outside 0–28.
            default:
                // Index 29 or any negative index lands here and gets InjectorFactory2 kind 3, so a
                // mistyped index returns this factory instead of failing.
                return new InjectorFactory2(injectorComponent.appComponent, injectorComponent.self, 3);
        }
    }
}
