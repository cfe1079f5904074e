package app.di;

/**
 * Builds a new factory on each get() call from a fixed index and an untyped holder. The holder's
 * required type depends on the index.
 */
public final class SwitchingProvider implements of.a_2 {
    public final int index;
    public final Object holder;

    /**
     * Indices 0–11 require an InjectorComponent holder. Any other index, including the 12 used by
     * AppComponent, requires an AppComponent holder; a mismatch throws ClassCastException in
     * get().
     */
    public SwitchingProvider(int i, Object obj) {
        this.index = i;
        this.holder = obj;
    }

    @Override
    public final Object get() {
        // the typed null argument only selects the matching constructor
        switch (this.index) {
            case 0:
                InjectorComponent injectorComponent = (InjectorComponent) this.holder;
                return new FragmentInjectorFactory(injectorComponent.appComponent, injectorComponent.self, (CityPickerSubcomponent) null);
            case 1:
                InjectorComponent injectorComponent2 = (InjectorComponent) this.holder;
                return new FragmentInjectorFactory(injectorComponent2.appComponent, injectorComponent2.self, (CouponSubcomponent) null);
            case 2:
                InjectorComponent injectorComponent3 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent3.appComponent, injectorComponent3.self, (BankTransactionSubcomponent) null);
            case 3:
                InjectorComponent injectorComponent4 = (InjectorComponent) this.holder;
                return new FragmentInjectorFactory(injectorComponent4.appComponent, injectorComponent4.self, (BanksSubcomponent) null);
            case 4:
                InjectorComponent injectorComponent5 = (InjectorComponent) this.holder;
                return new FragmentInjectorFactory(injectorComponent5.appComponent, injectorComponent5.self, (BrareVanSubcomponent) null);
            case 5:
                InjectorComponent injectorComponent6 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent6.appComponent, injectorComponent6.self, (BrareVanItemSubcomponent) null);
            case 6:
                InjectorComponent injectorComponent7 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent7.appComponent, injectorComponent7.self, (ge.b_2) null);
            case 7:
                InjectorComponent injectorComponent8 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent8.appComponent, injectorComponent8.self, (DorteBexSubcomponent) null);
            case 8:
                InjectorComponent injectorComponent9 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent9.appComponent, injectorComponent9.self, (WallListSubcomponent) null);
            case 9:
                InjectorComponent injectorComponent10 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent10.appComponent, injectorComponent10.self, (ReactionSubcomponent) null);
            case 10:
                InjectorComponent injectorComponent11 = (InjectorComponent) this.holder;
                return new InjectorFactory(injectorComponent11.appComponent, injectorComponent11.self, (ProfileSubcomponent) null);
            case 11:
                InjectorComponent injectorComponent12 = (InjectorComponent) this.holder;
                // Case 11 uses the two-argument InjectorFactory constructor, unlike cases 2 and
                // 5–10.
                return new InjectorFactory(injectorComponent12.appComponent, injectorComponent12.self);
            default:
                // Reached for 12 and for every index outside 0–11. It reads AppComponent.self, so
                // the holder must be an AppComponent.
                return new MainActivityComponentFactory(((AppComponent) this.holder).self);
        }
    }
}
