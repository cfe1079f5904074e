/*
 * Creates the fragment injector for one of twelve fragment types, selected by the kind given at
 * construction. create checks that the holder really is the expected fragment type. It then
 * returns a MembersInjectorImpl built with the same AppComponent and InjectorComponent, whose
 * constructor overload fixes the injector's kind. The holder itself is not kept; it is filled
 * later, when injectMembers is called on the returned injector.
 */
package app.di;

import app.click.ReportsFragment;
import app.reportdetail.ReportDetailAnswersFragment;
import app.reportdetail.ReportDetailListFragment;
import app.sportfinish.SportFinishFragment;
import app.weltavo.WeltaVoMenuFragment;
import app.hideprogress.ObdeTiaImagesFragment;
import app.singletest2.SingleTestDetailFragment;
import app.singletest2.SingleTestFragment;
import app.summary.DetailFragment;
import app.summary.SummaryFragment;
import app.todo.YogaFragment;
import injection.Factory;
import injection.Injector;
import brarorel.BraroRelFragment;

public final class InjectorFactory2 implements Factory<Injector> {
    public final InjectorComponent moduleComponent;
    public final AppComponent appComponent;
    // Selects which fragment type this factory creates an injector for.
    public int kind;
    @Override
    public Injector create(Object holder) {
        // Each case returns an injector whose own kind equals this one.
        switch (kind) {
            case 0:
                ((ReportDetailAnswersFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent);
            case 1:
                ((ReportDetailListFragment) holder).getClass();
                // The int 0 only selects the three-argument int overload, which sets kind 1, not
                // 0.
                return new MembersInjectorImpl(appComponent, moduleComponent, 0);
            case 2:
                ((ReportsFragment) holder).getClass();
                // Casting null to Object selects the Object overload, giving kind 2.
                return new MembersInjectorImpl(appComponent, moduleComponent, (Object) null);
            case 3:
                ((SummaryFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 3, 0);
            case 4:
                ((SportFinishFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 4, 0);
            case 5:
                ((WeltaVoMenuFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 5, 0);
            case 6:
                ((SingleTestDetailFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 6, 0);
            case 7:
                ((SingleTestFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 7, 0);
            case 8:
                ((ObdeTiaImagesFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 8, 0);
            case 9:
                ((DetailFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 9, 0);
            case 10:
                ((BraroRelFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 10, 0);
            
            // Reached for kind 11 and for any value outside 0 to 10, such as -1 or 42. All of
            // these yield a YogaFragment injector of kind 11.
            default:
                ((YogaFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 11, 0);
        }
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
    }











    /**
     * The marker is ignored; this overload always creates a kind 1 factory, for
     * ReportDetailListFragment.
     */
    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, Object marker
) {
        this(appComponent, moduleComponent, 1);
    }

    /**
     * The two-argument form builds a kind 0 factory, for ReportDetailAnswersFragment.
     */
    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent) {
        this(appComponent, moduleComponent, 0);
    }
}
