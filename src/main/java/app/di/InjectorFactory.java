/*
 * Produces, for a given fragment, the Injector that will later fill that fragment's fields. Each
 * factory holds a kind. create checks that its argument is a non-null instance of the fragment
 * class for that kind. It then builds an Injector that shares this factory's AppComponent and
 * InjectorComponent and carries the same kind number, so the Injector's switch picks the matching
 * branch. Kinds 0, 1 and 2 reach the Injector through its dedicated constructors, and all the rest
 * through the constructor that takes the kind directly.
 */
package app.di;

import addchild2.AddKidFragment;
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
import evaluation.EvaluationCategoryFragment;
import exercise.packages.ui.ExercisePackagesFragment;
import brarevan.BrareVanItemFragment;
import injection.Factory;
import java.util.Objects;
import ui.EvaluationTestPlansFragment;

/**
 * One instance serves one fragment class, fixed by kind. create may be called any number of times,
 * and each call returns a new Injector.
 */
public final class InjectorFactory implements Factory {
    /**
     * Handed unchanged to each Injector created here, which reads its view model factory and
     * repository providers.
     */
    public final AppComponent holder;
    /**
     * Also handed unchanged to each created Injector, which calls createInjectorMap on it during
     * injection.
     */
    public final InjectorComponent provider;
    /**
     * Chooses both the fragment class create expects and the Injector kind it builds. It is public
     * and mutable, so reassigning it redirects later create calls.
     */
    public int kind;

    /**
     * Yields kind 0, the AboutUsFragment factory.
     */
    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 0;
    }

    /**
     * Accepts any kind. Values 3 to 28 map one-to-one to Injector kinds, and any value outside
     * 0..28 builds the RegisterFragment injector with kind 29.
     */
    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, int i) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = i;
    }





























    /**
     * The Object argument is ignored, and the result is always kind 1, the AddKidFragment factory.
     */
    public InjectorFactory(AppComponent appComponent, InjectorComponent injectorComponent, Object obj) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 1;
    }

    /**
     * The cast and Objects.requireNonNull serve only as a check. A module of the wrong class
     * throws ClassCastException, and null throws NullPointerException, before any Injector is
     * built. The module is not stored; the returned Injector gets its target only when
     * injectMembers is called.
     */
    @Override
    public final injection.Injector create(Object module) {
        injection.Injector createChildInjector;
        switch (this.kind) {
            case 0:
                // Case 0 pairs with the two-argument Injector constructor, which always sets kind
                // 0.
                AboutUsFragment aboutUsFragment = Objects.requireNonNull((AboutUsFragment) module);
                createChildInjector = new Injector(this.holder, this.provider);
                return createChildInjector;
            // Injector's three-argument int constructor ignores the number and always sets kind 1,
            // so the literal 0 still selects the AddKidFragment branch.
            case 1:
                AddKidFragment addKidFragment = Objects.requireNonNull((AddKidFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 0);
                return createChildInjector;
            // Null is passed only to select the Object-argument constructor, which sets kind 2 for
            // app.auth.parents.ParentsProfileFragment.
            case 2:
                app.auth.parents.ParentsProfileFragment parentAuthFragment = Objects.requireNonNull((app.auth.parents.ParentsProfileFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, (Object) null);
                return createChildInjector;
            // From this case on, the four-argument constructor copies the first int into the
            // Injector's kind and ignores the trailing 0. For example, factory kind 3 gives
            // Injector kind 3, the CartFragment branch.
            case 3:
                CartFragment cartFragment = Objects.requireNonNull((CartFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 3, 0);
                return createChildInjector;
            case 4:
                ChangePasswordFragment changePasswordFragment = Objects.requireNonNull((ChangePasswordFragment) module);
                // Each remaining branch passes its own kind to the Injector.
                createChildInjector = new Injector(this.holder, this.provider, 4, 0);
                return createChildInjector;
            case 5:
                DalneRexChartFragment dalneRexChartFragment = Objects.requireNonNull((DalneRexChartFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 5, 0);
                return createChildInjector;
            case 6:
                DalneRexListFragment dalneRexListFragment = Objects.requireNonNull((DalneRexListFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 6, 0);
                return createChildInjector;
            case 7:
                ContactUsFragment contactUsFragment = Objects.requireNonNull((ContactUsFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 7, 0);
                return createChildInjector;
            case 8:
                EvaluationCategoryFragment evaluationCategoryFragment = Objects.requireNonNull((EvaluationCategoryFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 8, 0);
                return createChildInjector;
            case 9:
                EvaluationFragment evaluationFragment = Objects.requireNonNull((EvaluationFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 9, 0);
                return createChildInjector;
            case 10:
                TestDetailFragment testDetailFragment = Objects.requireNonNull((TestDetailFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 10, 0);
                return createChildInjector;
            case 11:
                EvaluationSingleTestFragment evaluationSingleTestFragment = Objects.requireNonNull((EvaluationSingleTestFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 11, 0);
                return createChildInjector;
            case 12:
                EvaluationTestPlansFragment evaluationTestPlansFragment = Objects.requireNonNull((EvaluationTestPlansFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 12, 0);
                return createChildInjector;
            case 13:
                ExercisePackagesFragment exercisePackagesFragment = Objects.requireNonNull((ExercisePackagesFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 13, 0);
                return createChildInjector;
            case 14:
                FaqFragment faqFragment = Objects.requireNonNull((FaqFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 14, 0);
                return createChildInjector;
            case 15:
                ForgetPasswordFragment forgetPasswordFragment = Objects.requireNonNull((ForgetPasswordFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 15, 0);
                return createChildInjector;
            case 16:
                BrareVanFragment brareVanFragment = Objects.requireNonNull((BrareVanFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 16, 0);
                return createChildInjector;
            case 17:
                BrareVanItemFragment brareVanItemFragment = Objects.requireNonNull((BrareVanItemFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 17, 0);
                return createChildInjector;
            case 18:
                HomeFragment homeFragment = Objects.requireNonNull((HomeFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 18, 0);
                return createChildInjector;
            case 19:
                KidGalleryFragment kidGalleryFragment = Objects.requireNonNull((KidGalleryFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 19, 0);
                return createChildInjector;
            case 20:
                KidGalleryItemFragment kidGalleryItemFragment = Objects.requireNonNull((KidGalleryItemFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 20, 0);
                return createChildInjector;
            case 21:
                KidsProfileFragment kidsProfileFragment = Objects.requireNonNull((KidsProfileFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 21, 0);
                return createChildInjector;
            case 22:
                LatestVersionFragment latestVersionFragment = Objects.requireNonNull((LatestVersionFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 22, 0);
                return createChildInjector;
            case 23:
                ChildPlansFragment childPlansFragment = Objects.requireNonNull((ChildPlansFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 23, 0);
                return createChildInjector;
            case 24:
                LoginFragment loginFragment = Objects.requireNonNull((LoginFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 24, 0);
                return createChildInjector;
            case 25:
                LogoutFragment logoutFragment = Objects.requireNonNull((LogoutFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 25, 0);
                return createChildInjector;
            case 26:
                ParentsProfileFragment parentsProfileFragment = Objects.requireNonNull((ParentsProfileFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 26, 0);
                return createChildInjector;
            case 27:
                PaymentReceiptFragment paymentReceiptFragment = Objects.requireNonNull((PaymentReceiptFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 27, 0);
                return createChildInjector;
            // Kind 28 is the last numbered case. A new fragment needs a case here and a case with
            // the same number in Injector.injectMembers, or it lands in the RegisterFragment
            // default in both.
            case 28:
                PreLoginFragment preLoginFragment = Objects.requireNonNull((PreLoginFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 28, 0);
                return createChildInjector;
            // This branch catches every kind not listed, including negative ones, and expects a
            // RegisterFragment. It passes 29, which Injector has no case for, so its default
            // branch handles it.
            default:
                RegisterFragment registerFragment = Objects.requireNonNull((RegisterFragment) module);
                createChildInjector = new Injector(this.holder, this.provider, 29, 0);
                return createChildInjector;
        }
    }
}
