package app.di;

/**
 * Turns a fixed index into a new subcomponent factory on every get() call. Nothing is cached here,
 * so two calls never return the same object.
 */
public final class ScopedSwitchProvider implements of.a_2 {
    public final int index;
    public final InjectorComponent holder;

    /**
     * The index is fixed at construction. Cases cover 0–28, and any other value, including
     * negatives and 29, reaches the default branch.
     */
    public ScopedSwitchProvider(InjectorComponent injectorComponent, int i) {
        this.index = i;
        this.holder = injectorComponent;
    }

    @Override
    public final Object get() {
        // Read once before the switch. Every branch passes this holder's appComponent and self, so
        // they must be set before get() is first called.
        InjectorComponent injectorComponent = this.holder;
        // the typed null argument only selects the matching constructor
        switch (this.index) {
            // Changing or reordering cases changes which factory an existing index yields. Each
            // index maps to exactly one factory type.
            case 0:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (SplashSubcomponent) null);
            case 1:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (LoginSubcomponent) null);
            case 2:
                return new FragmentInjectorFactory(injectorComponent.appComponent, injectorComponent.self, (RegisterSubcomponent) null);
            case 3:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (VerifySmsSubcomponent) null);
            case 4:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (RememberPasswordSubcomponent) null);
            case 5:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (ChangePasswordSubcomponent) null);
            case 6:
                // Case 6 and case 23 pass an Object-typed null, case 19 passes a ge.b_2-typed
                // null, and case 24 uses the two-argument constructor. Each therefore reaches a
                // different overload than its neighbours.
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (Object) null);
            case 7:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (ChildListSubcomponent) null);
            case 8:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (AddChildSubcomponent) null);
            case 9:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (UpdateChildSubcomponent) null);
            case 10:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (ChildProfileSubcomponent) null);
            case 11:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (ChildTypeSubcomponent) null);
            case 12:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (KidDiseaseSubcomponent) null);
            case 13:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (PackagesSubcomponent) null);
            case 14:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (PackageDetailSubcomponent) null);
            case 15:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (UserProfileSubcomponent) null);
            case 16:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (UpdateParentSubcomponent) null);
            case 17:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (TestSportSubcomponent) null);
            case 18:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (SingleTestSubcomponent) null);
            case 19:
                return new FragmentInjectorFactory(injectorComponent.appComponent, injectorComponent.self, (ge.b_2) null);
            case 20:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (SubmitTestSubcomponent) null);
            case 21:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (ChildReportsSubcomponent) null);
            case 22:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (FinReportSubcomponent) null);
            case 23:
                return new FragmentInjectorFactory(injectorComponent.appComponent, injectorComponent.self, (Object) null);
            case 24:
                return new FragmentInjectorFactory(injectorComponent.appComponent, injectorComponent.self);
            case 25:
                return new InjectorFactory(injectorComponent.appComponent, injectorComponent.self, (ChildPlanSubcomponent) null);
            case 26:
                return new FragmentInjectorFactory(injectorComponent.appComponent, injectorComponent.self, (PlanSubcomponent) null);
            case 27:
                return new FragmentInjectorFactory(injectorComponent.appComponent, injectorComponent.self, (SportFinishSubcomponent) null);
            case 28:
                return new FragmentInjectorFactory(injectorComponent.appComponent, injectorComponent.self, (UploadPracticeSubcomponent) null);
            // Catches every index outside 0–28, so an out-of-range index yields the AiResult
            // factory instead of failing.
            default:
                return new FragmentInjectorFactory(injectorComponent.appComponent, injectorComponent.self, (AiResultSubcomponent) null);
        }
    }
}
