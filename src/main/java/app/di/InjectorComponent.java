/*
 * Builds the table that maps each activity and fragment class to the provider object used to
 * create its injector, and hands that table to the main activity. The constructor creates one slot
 * object per field, each given this component and its slot number. createInjectorMap then reads
 * those same fields to fill a fresh map on every call. The main activity gets its table through
 * injectMembers, while the MembersInjectorImpl injectors call createInjectorMap again for each
 * fragment they fill, so every holder receives its own ActivityComponent wrapping the same shared
 * slot objects. The constructor must finish before either method is used, since both read the slot
 * fields.
 */
package app.di;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import java.util.Collections;
import java.util.Map;

import app.ui.about.AboutUsFragment;
import addchild2.AddKidFragment;
import app.cart2.CartFragment;
import app.ui.changepassword.ChangePasswordFragment;
import app.ui.plan.ChildPlansFragment;
import app.renmeren.DalneRexChartFragment;
import app.renmeren.DalneRexListFragment;
import app.click.ReportsFragment;
import app.contactus.ContactUsFragment;
import app.evaluation.EvaluationSingleTestFragment;
import evaluation.EvaluationCategoryFragment;
import app.ui.packages.EvaluationFragment;
import ui.EvaluationTestPlansFragment;
import exercise.packages.ui.ExercisePackagesFragment;
import app.faq.FaqFragment;
import app.forgetpassword.ForgetPasswordFragment;
import app.brarevan.BrareVanFragment;
import brarevan.BrareVanItemFragment;
import app.hideprogress.ObdeTiaImagesFragment;
import app.home.HomeFragment;
import app.kidgallery.KidGalleryFragment;
import app.ui.kidgallery.KidGalleryItemFragment;
import app.child.edit.KidsProfileFragment;
import latestversion.LatestVersionFragment;
import app.login.LoginFragment;
import app.logout.LogoutFragment;
import app.parent.profile.ParentsProfileFragment;
import app.coupon2.PaymentReceiptFragment;
import prelogin.PreLoginFragment;
import app.ui.register.RegisterFragment;
import app.reportdetail.ReportDetailAnswersFragment;
import app.reportdetail.ReportDetailListFragment;
import app.singletest2.SingleTestDetailFragment;
import app.singletest2.SingleTestFragment;
import app.sportfinish.SportFinishFragment;
import app.weltavo.WeltaVoMenuFragment;
import app.summary.DetailFragment;
import app.summary.SummaryFragment;
import app.evaluation.ui.TestDetailFragment;
import app.todo.YogaFragment;
import injector.ActivityComponent;
import injection.Injector;
import util.CollectionUtils;
import brarorel.BraroRelFragment;

/**
 * Holds two families of slot objects: ScopedSwitchProvider fields built with (component, index)
 * and SwitchingProvider fields built with (index, component). The index ranges overlap, so
 * injectorSlot2 and providerSlot2 are different objects of different types, and a slot is
 * identified by its field name, not by its number alone.
 */
public final class InjectorComponent implements Injector {
    public final InjectorComponent self = this;
    /**
     * Slot fields are public and non-final, so code holding this component can replace one, and
     * createInjectorMap puts whatever the field holds at the moment it runs.
     */
    public SwitchingProvider providerSlot11;
    public ScopedSwitchProvider injectorSlot16;
    public ScopedSwitchProvider injectorSlot17;
    public SwitchingProvider providerSlot6;
    public SwitchingProvider providerSlot7;
    public ScopedSwitchProvider injectorSlot14;
    public ScopedSwitchProvider injectorSlot15;
    public ScopedSwitchProvider injectorSlot19;
    public ScopedSwitchProvider injectorSlot23;
    public ScopedSwitchProvider injectorSlot28;
    public SwitchingProvider providerSlot2;
    public ScopedSwitchProvider injectorSlot18;
    public ScopedSwitchProvider injectorSlot27;
    public ScopedSwitchProvider injectorSlot20;
    public ScopedSwitchProvider injectorSlot22;
    public SwitchingProvider providerSlot9;
    public ScopedSwitchProvider injectorSlot11;
    public ScopedSwitchProvider injectorSlot5;
    public ScopedSwitchProvider injectorSlot24;
    public ScopedSwitchProvider injectorSlot21;
    public ScopedSwitchProvider injectorSlot2;
    public ScopedSwitchProvider injectorSlot0;
    public ScopedSwitchProvider injectorSlot25;
    public ScopedSwitchProvider injectorSlot13;
    public ScopedSwitchProvider injectorSlot10;
    public SwitchingProvider providerSlot8;
    public SwitchingProvider providerSlot0;
    public SwitchingProvider providerSlot10;
    public SwitchingProvider providerSlot3;
    public SwitchingProvider providerSlot5;
    public ScopedSwitchProvider injectorSlot3;
    public ScopedSwitchProvider injectorSlot26;
    public ScopedSwitchProvider injectorSlot7;
    public ScopedSwitchProvider injectorSlot12;
    public ScopedSwitchProvider injectorSlot4;
    public SwitchingProvider providerSlot1;
    public SwitchingProvider providerSlot4;
    public ScopedSwitchProvider injectorSlot29;
    public ScopedSwitchProvider injectorSlot9;
    public ScopedSwitchProvider injectorSlot8;
    public ScopedSwitchProvider injectorSlot1;
    public ScopedSwitchProvider injectorSlot6;
    /**
     * Parent component; createInjectorMap takes MainActivity's entry from its switchingProvider
     * rather than from a slot of this class.
     */
    public final AppComponent appComponent;

    /**
     * Stores the parent and then creates 42 slot objects: 30 scoped ones numbered 0 to 29 and 12
     * switching ones numbered 0 to 11. Every slot must exist before createInjectorMap runs,
     * because that method reads these fields directly.
     */
    public InjectorComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.injectorSlot10 = new ScopedSwitchProvider(this, 10);
        this.injectorSlot21 = new ScopedSwitchProvider(this, 21);
        this.providerSlot2 = new SwitchingProvider(2, this);
        this.providerSlot6 = new SwitchingProvider(6, this);
        this.providerSlot7 = new SwitchingProvider(7, this);
        this.providerSlot8 = new SwitchingProvider(8, this);
        this.providerSlot9 = new SwitchingProvider(9, this);
        this.providerSlot10 = new SwitchingProvider(10, this);
        this.providerSlot11 = new SwitchingProvider(11, this);
        this.injectorSlot0 = new ScopedSwitchProvider(this, 0);
        this.injectorSlot1 = new ScopedSwitchProvider(this, 1);
        this.injectorSlot2 = new ScopedSwitchProvider(this, 2);
        this.injectorSlot3 = new ScopedSwitchProvider(this, 3);
        this.injectorSlot4 = new ScopedSwitchProvider(this, 4);
        this.injectorSlot5 = new ScopedSwitchProvider(this, 5);
        this.injectorSlot6 = new ScopedSwitchProvider(this, 6);
        this.injectorSlot7 = new ScopedSwitchProvider(this, 7);
        this.injectorSlot8 = new ScopedSwitchProvider(this, 8);
        this.injectorSlot9 = new ScopedSwitchProvider(this, 9);
        this.injectorSlot11 = new ScopedSwitchProvider(this, 11);
        this.injectorSlot12 = new ScopedSwitchProvider(this, 12);
        this.injectorSlot13 = new ScopedSwitchProvider(this, 13);
        this.injectorSlot14 = new ScopedSwitchProvider(this, 14);
        this.injectorSlot15 = new ScopedSwitchProvider(this, 15);
        this.injectorSlot16 = new ScopedSwitchProvider(this, 16);
        this.injectorSlot17 = new ScopedSwitchProvider(this, 17);
        this.injectorSlot18 = new ScopedSwitchProvider(this, 18);
        this.injectorSlot19 = new ScopedSwitchProvider(this, 19);
        this.injectorSlot20 = new ScopedSwitchProvider(this, 20);
        this.injectorSlot22 = new ScopedSwitchProvider(this, 22);
        this.injectorSlot23 = new ScopedSwitchProvider(this, 23);
        this.injectorSlot24 = new ScopedSwitchProvider(this, 24);
        this.injectorSlot25 = new ScopedSwitchProvider(this, 25);
        this.injectorSlot26 = new ScopedSwitchProvider(this, 26);
        this.injectorSlot27 = new ScopedSwitchProvider(this, 27);
        this.injectorSlot28 = new ScopedSwitchProvider(this, 28);
        this.injectorSlot29 = new ScopedSwitchProvider(this, 29);
        this.providerSlot0 = new SwitchingProvider(0, this);
        this.providerSlot1 = new SwitchingProvider(1, this);
        this.providerSlot3 = new SwitchingProvider(3, this);
        this.providerSlot4 = new SwitchingProvider(4, this);
        this.providerSlot5 = new SwitchingProvider(5, this);
    }

    @Override
    public void injectMembers(Object holder) {
        // Only a MainActivity is accepted. Any other holder fails with ClassCastException, and
        // null passes the cast but then fails with NullPointerException on the field write.
        MainActivity activity = (MainActivity) holder;
        // Each call builds a new ActivityComponent, so injecting the same activity twice replaces
        // its previous table rather than updating it.
        activity.component = createInjectorMap();
    }

    // Maps each injectable class to the provider of its injector factory.
    public ActivityComponent createInjectorMap() {
        // Sized for the 43 entries put below: MainActivity plus 42 fragment classes, one per slot
        // field.
        Map map = CollectionUtils.createMapWithCapacity(43);
        map.put(MainActivity.class,this.appComponent.switchingProvider);
        // Scoped and switching slots are mixed across keys. For example, LoginFragment uses
        // injectorSlot21 while SingleTestFragment uses providerSlot4. A new fragment needs its own
        // field, created in the constructor, and a put here.
        map.put(PreLoginFragment.class,this.injectorSlot10);
        map.put(LoginFragment.class,this.injectorSlot21);
        map.put(RegisterFragment.class,this.providerSlot2);
        // This ParentsProfileFragment and the imported one bound to injectorSlot7 are different
        // classes, so both entries are kept as separate keys.
        map.put(app.auth.parents.ParentsProfileFragment.class,this.providerSlot6);
        map.put(ChangePasswordFragment.class,this.providerSlot7);
        map.put(ForgetPasswordFragment.class,this.providerSlot8);
        map.put(HomeFragment.class,this.providerSlot9);
        map.put(LogoutFragment.class,this.providerSlot10);
        map.put(AboutUsFragment.class,this.providerSlot11);
        map.put(LatestVersionFragment.class,this.injectorSlot0);
        map.put(ContactUsFragment.class,this.injectorSlot1);
        map.put(BraroRelFragment.class,this.injectorSlot2);
        map.put(BrareVanFragment.class,this.injectorSlot3);
        map.put(BrareVanItemFragment.class,this.injectorSlot4);
        map.put(KidsProfileFragment.class,this.injectorSlot5);
        map.put(AddKidFragment.class,this.injectorSlot6);
        map.put(ParentsProfileFragment.class,this.injectorSlot7);
        map.put(ExercisePackagesFragment.class,this.injectorSlot8);
        map.put(CartFragment.class,this.injectorSlot9);
        map.put(PaymentReceiptFragment.class,this.injectorSlot11);
        map.put(KidGalleryFragment.class,this.injectorSlot12);
        map.put(KidGalleryItemFragment.class,this.injectorSlot13);
        map.put(EvaluationFragment.class,this.injectorSlot14);
        map.put(EvaluationCategoryFragment.class,this.injectorSlot15);
        map.put(EvaluationTestPlansFragment.class,this.injectorSlot16);
        map.put(EvaluationSingleTestFragment.class,this.injectorSlot17);
        map.put(TestDetailFragment.class,this.injectorSlot18);
        map.put(ReportsFragment.class,this.injectorSlot19);
        map.put(DalneRexListFragment.class,this.injectorSlot20);
        map.put(DalneRexChartFragment.class,this.injectorSlot22);
        map.put(ReportDetailListFragment.class,this.injectorSlot23);
        map.put(ReportDetailAnswersFragment.class,this.injectorSlot24);
        map.put(ChildPlansFragment.class,this.injectorSlot25);
        map.put(YogaFragment.class,this.injectorSlot26);
        map.put(SportFinishFragment.class,this.injectorSlot27);
        map.put(WeltaVoMenuFragment.class,this.injectorSlot28);
        map.put(SummaryFragment.class,this.injectorSlot29);
        map.put(DetailFragment.class,this.providerSlot0);
        map.put(ObdeTiaImagesFragment.class,this.providerSlot1);
        map.put(SingleTestDetailFragment.class,this.providerSlot3);
        map.put(SingleTestFragment.class,this.providerSlot4);
        map.put(FaqFragment.class,this.providerSlot5);
        // The returned table is read-only; a put on it throws UnsupportedOperationException from
        // the Collections wrapper.
        if (map.isEmpty()) {
            map = Collections.emptyMap();
        } else {
            map = Collections.unmodifiableMap(map);
        }
        // The second table handed to ActivityComponent is always empty here.
        Map activityComponentsMap = Collections.emptyMap();
        return new ActivityComponent(map, activityComponentsMap);
    }
}
