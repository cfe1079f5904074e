package app.di;

import addchild2.AddKidFragment;
import app.auth.parents.ParentAuthFragment;
import app.cart2.CartFragment;
import app.child.edit.KidsProfileFragment;
import app.renmeren.DalneRexChartFragment;
import app.renmeren.DalneRexListFragment;
import app.contactus.ContactUsFragment;
import app.coupon2.PaymentReceiptFragment;
import app.evaluation.EvaluationSingleTestFragment;
import app.evaluation.ui.TestDetailFragment;
import app.faq.FaqFragment;
import app.forgetpassword.ForgetPasswordFragment;
import app.brarevan.BrareVanFragment;
import app.home.HomeFragment;
import app.kidgallery.KidGalleryFragment;
import latestversion.LatestVersionFragment;
import app.login.LoginFragment;
import app.logout.LogoutFragment;
import app.parent.profile.ParentsProfileFragment;
import prelogin.PreLoginFragment;
import app.ui.about.AboutUsFragment;
import app.ui.changepassword.ChangePasswordFragment;
import app.ui.kidgallery.KidGalleryItemFragment;
import app.ui.packages.EvaluationFragment;
import app.ui.plan.ChildPlansFragment;
import app.ui.register.RegisterFragment;
import common.TypeMarker;
import evaluation.EvaluationCategoryFragment;
import exercise.packages.ui.ExercisePackagesFragment;
import brarevan.BrareVanItemFragment;
import inject.Factory;
import inject.MembersInjector;
import java.util.Objects;
import ui.EvaluationTestPlansFragment;

/**
 * One factory type serves every fragment screen. The kind number picked at construction decides
 * which fragment create() accepts and which Injector it returns. Kinds run 0 to 29, and each
 * number here must equal the kind the returned Injector ends up with, or inject() will cast the
 * fragment to the wrong class.
 */
public final class InjectorFactory implements Factory {
    public final AppComponent holder;
    public final InjectorComponent provider;
    /**
     * Not final, so assigning it after construction redirects create() to another fragment branch.
     */
    public int kind;

    /**
     * Kind 0: AboutUsFragment.
     */
    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 0;
    }

    /**
     * Stores the number as given, so new InjectorFactory(a, b, 24) behaves exactly like the
     * LoginArg overload. Only 0 to 28 reach their own branch; 29 and every other value go to the
     * register branch.
     */
    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, int i) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = i;
    }

    /**
     * The typed overloads exist only to choose a kind; the argument is never read or kept, so null
     * is accepted. The numbers follow the case labels in create(), not declaration order:
     * ChangePasswordArg is kind 4, while ChildPlansArg, declared just after, is 23.
     */
    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, ChangePasswordArg changePasswordArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 4;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, ChildPlansArg childPlansArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 23;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, DalneRexChartArg dalneRexChartArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 5;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, DalneRexListArg dalneRexListArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 6;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, ContactUsArg contactUsArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 7;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, EvaluationArg evaluationArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 9;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, EvaluationCategoryArg evaluationCategoryArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 8;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, EvaluationSingleTestArg evaluationSingleTestArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 11;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, EvaluationTestPlansArg evaluationTestPlansArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 12;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, ExercisePackagesArg exercisePackagesArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 13;
    }

    /**
     * TypeMarker selects kind 2 (ParentAuthFragment) here. The Injector constructor taking
     * TypeMarker selects kind 3 (CartFragment), so the same marker type does not mean the same
     * screen in the two classes.
     */
    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, TypeMarker typeMarker) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 2;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, FaqArg faqArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 14;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, ForgetPasswordArg forgetPasswordArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 15;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, CartArg cartArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 3;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, BrareVanArg brareVanArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 16;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, BrareVanItemArg brareVanItemArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 17;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, HomeArg homeArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 18;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, KidGalleryArg kidGalleryArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 19;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, KidGalleryItemArg kidGalleryItemArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 20;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, KidsProfileArg kidsProfileArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 21;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, LatestVersionArg latestVersionArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 22;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, ParentsProfileArg parentsProfileArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 26;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, LoginArg loginArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 24;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, LogoutArg logoutArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 25;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, PaymentReceiptArg paymentReceiptArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 27;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, PreLoginArg preLoginArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 28;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, RegisterArg registerArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 29;
    }

    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, TestDetailArg testDetailArg) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 10;
    }

    /**
     * Catch-all overload for kind 1 (AddKidFragment). Every three-argument constructor takes a
     * reference type, so a bare null argument is ambiguous and does not compile. Callers must cast
     * the null, for example (Object) null for this one.
     */
    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, Object obj) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 1;
    }

    @Override // inject.Factory
    public final MembersInjector create(Object module) {
        MembersInjector createChildInjector;
        switch (this.kind) {
            case 0:
                AboutUsFragment aboutUsFragment = Objects.requireNonNull((AboutUsFragment) module);
                // The two-argument Injector constructor sets kind 0, matching this branch.
                createChildInjector = new Injector(this.holder, this.provider);
                return createChildInjector;
            case 1:
                AddKidFragment addKidFragment = Objects.requireNonNull((AddKidFragment) module);
                // The Injector constructor taking one int ignores it and always sets kind 1. So
                // the 0 passed here still yields the AddKidFragment branch.
                createChildInjector = new Injector(this.holder, this.provider, 0);
                return createChildInjector;
            case 2:
                ParentAuthFragment parentAuthFragment = Objects.requireNonNull((ParentAuthFragment) module);
                // The (Object) cast picks the Injector overload that sets kind 2. Without it the
                // null would match every reference-typed overload and fail to compile.
                createChildInjector = new Injector(this.holder, this.provider, (Object) null);
                return createChildInjector;
            case 3:
                CartFragment cartFragment = Objects.requireNonNull((CartFragment) module);
                // The TypeMarker overload of Injector sets kind 3, the CartFragment branch, not
                // kind 2 as in this class.
                createChildInjector = new Injector(this.holder, this.provider, (TypeMarker) null);
                return createChildInjector;
            case 4:
                ChangePasswordFragment changePasswordFragment = Objects.requireNonNull((ChangePasswordFragment) module);
                // Each remaining branch passes a null of the screen's key type only to pick the
                // Injector overload with the same kind number. The key value itself is never read.
                createChildInjector = new Injector(this.holder, this.provider, (ChangePasswordKey) null);
                return createChildInjector;
            case 5:
                DalneRexChartFragment dalneRexChartFragment = Objects.requireNonNull((DalneRexChartFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (DalneRexChartKey) null);
                return createChildInjector;
            case 6:
                DalneRexListFragment dalneRexListFragment = Objects.requireNonNull((DalneRexListFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (DalneRexListKey) null);
                return createChildInjector;
            case 7:
                ContactUsFragment contactUsFragment = Objects.requireNonNull((ContactUsFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (ContactUsKey) null);
                return createChildInjector;
            case 8:
                EvaluationCategoryFragment evaluationCategoryFragment = Objects.requireNonNull((EvaluationCategoryFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (EvaluationCategoryKey) null);
                return createChildInjector;
            case 9:
                EvaluationFragment evaluationFragment = Objects.requireNonNull((EvaluationFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (EvaluationKey) null);
                return createChildInjector;
            case 10:
                TestDetailFragment testDetailFragment = Objects.requireNonNull((TestDetailFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (TestDetailKey) null);
                return createChildInjector;
            case 11:
                EvaluationSingleTestFragment evaluationSingleTestFragment = Objects.requireNonNull((EvaluationSingleTestFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (EvaluationSingleTestKey) null);
                return createChildInjector;
            case 12:
                EvaluationTestPlansFragment evaluationTestPlansFragment = Objects.requireNonNull((EvaluationTestPlansFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (EvaluationTestPlansKey) null);
                return createChildInjector;
            case 13:
                ExercisePackagesFragment exercisePackagesFragment = Objects.requireNonNull((ExercisePackagesFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (ExercisePackagesKey) null);
                return createChildInjector;
            case 14:
                FaqFragment faqFragment = Objects.requireNonNull((FaqFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (FaqKey) null);
                return createChildInjector;
            case 15:
                ForgetPasswordFragment forgetPasswordFragment = Objects.requireNonNull((ForgetPasswordFragment) module);
                // ForgetPasswordFragment uses ResponseWrapper rather than a key type to select
                // Injector kind 15.
                createChildInjector = new Injector(this.holder, this.provider, (ResponseWrapper) null);
                return createChildInjector;
            case 16:
                BrareVanFragment brareVanFragment = Objects.requireNonNull((BrareVanFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (BrareVanKey) null);
                return createChildInjector;
            case 17:
                BrareVanItemFragment brareVanItemFragment = Objects.requireNonNull((BrareVanItemFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (BrareVanItemKey) null);
                return createChildInjector;
            case 18:
                HomeFragment homeFragment = Objects.requireNonNull((HomeFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (HomeKey) null);
                return createChildInjector;
            case 19:
                KidGalleryFragment kidGalleryFragment = Objects.requireNonNull((KidGalleryFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (KidGalleryKey) null);
                return createChildInjector;
            case 20:
                KidGalleryItemFragment kidGalleryItemFragment = Objects.requireNonNull((KidGalleryItemFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (KidGalleryItemKey) null);
                return createChildInjector;
            case 21:
                KidsProfileFragment kidsProfileFragment = Objects.requireNonNull((KidsProfileFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (KidsProfileKey) null);
                return createChildInjector;
            case 22:
                LatestVersionFragment latestVersionFragment = Objects.requireNonNull((LatestVersionFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (LatestVersionKey) null);
                return createChildInjector;
            case 23:
                ChildPlansFragment childPlansFragment = Objects.requireNonNull((ChildPlansFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (ChildPlansKey) null);
                return createChildInjector;
            case 24:
                LoginFragment loginFragment = Objects.requireNonNull((LoginFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (LoginKey) null);
                return createChildInjector;
            case 25:
                LogoutFragment logoutFragment = Objects.requireNonNull((LogoutFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (LogoutKey) null);
                return createChildInjector;
            case 26:
                ParentsProfileFragment parentsProfileFragment = Objects.requireNonNull((ParentsProfileFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (ParentsProfileKey) null);
                return createChildInjector;
            case 27:
                PaymentReceiptFragment paymentReceiptFragment = Objects.requireNonNull((PaymentReceiptFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (PaymentReceiptKey) null);
                return createChildInjector;
            case 28:
                PreLoginFragment preLoginFragment = Objects.requireNonNull((PreLoginFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (PreLoginKey) null);
                return createChildInjector;
            // Reached by kind 29 and by any number outside 0 to 28. An unmatched kind therefore
            // shows up as a ClassCastException for RegisterFragment rather than an error naming
            // the kind.
            default:
                RegisterFragment registerFragment = Objects.requireNonNull((RegisterFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (RegisterKey) null);
                return createChildInjector;
        }
    }
}
