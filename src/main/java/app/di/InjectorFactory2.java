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
import common.Preconditions2;
import injection.Factory;
import injection.Injector;
import brarorel.BraroRelFragment;

/**
 * Builds a MembersInjectorImpl for one fragment type, chosen by kind. Kinds 0 to 10 each have a
 * case, and every other value, 11 included, gives the YogaFragment injector.
 */
public final class InjectorFactory2 implements Factory<Injector> {
    public final InjectorComponent moduleComponent;
    public final AppComponent appComponent;
    // Selects which fragment type this factory creates an injector for.
    public int kind;
    @Override
    public Injector create(Object holder) {
        // Each case returns an injector whose own kind equals this one. The type of the last
        // argument picks the MembersInjectorImpl overload that sets that kind.
        switch (kind) {
            case 0:
                ((ReportDetailAnswersFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent);
            case 1:
                ((ReportDetailListFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, 0);
            case 2:
                ((ReportsFragment) holder).getClass();
                // The cast to Object picks the Object overload. A null without a cast would match
                // several overloads and not compile.
                return new MembersInjectorImpl(appComponent, moduleComponent, (Object) null);
            case 3:
                ((SummaryFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, (Preconditions2) null);
            case 4:
                ((SportFinishFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, (SportFinishModule) null);
            case 5:
                ((WeltaVoMenuFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, (WeltaVoMenuModule) null);
            case 6:
                ((SingleTestDetailFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, (SingleTestDetailModule) null);
            case 7:
                ((SingleTestFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, (SingleTestModule) null);
            case 8:
                ((ObdeTiaImagesFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, (ObdeTiaModule) null);
            case 9:
                ((DetailFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, (DetailModule) null);
            case 10:
                ((BraroRelFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, (BraroRelModule) null);
            
            default:
                ((YogaFragment) holder).getClass();
                return new MembersInjectorImpl(appComponent, moduleComponent, (YogaModule) null);
        }
    }

    /**
     * Every other constructor ends here. Their marker arguments are never read; they only pick the
     * kind.
     */
    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, BraroRelFactoryModule marker
) {
        this(appComponent, moduleComponent, 10);
    }

    /**
     * Here Preconditions2 selects kind 2, but in MembersInjectorImpl the same type selects kind 3.
     * Marker types do not mean the same kind across the two classes.
     */
    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, Preconditions2 marker
) {
        this(appComponent, moduleComponent, 2);
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, DetailFactoryModule marker
) {
        this(appComponent, moduleComponent, 9);
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, WeltaVoFactoryModule marker
) {
        this(appComponent, moduleComponent, 5);
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, SingleTestDetailFactoryModule marker
) {
        this(appComponent, moduleComponent, 6);
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, SingleTestFactoryModule marker
) {
        this(appComponent, moduleComponent, 7);
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, SportFinishFactoryModule marker
) {
        this(appComponent, moduleComponent, 4);
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, YogaFactoryModule marker
) {
        this(appComponent, moduleComponent, 11);
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, ObdeTiaFactoryModule marker
) {
        this(appComponent, moduleComponent, 8);
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, SummaryFactoryModule marker
) {
        this(appComponent, moduleComponent, 3);
    }

    /**
     * Any argument that matches no more specific overload lands here and gives kind 1. A null
     * without a cast is ambiguous.
     */
    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent, Object marker
) {
        this(appComponent, moduleComponent, 1);
    }

    public InjectorFactory2(AppComponent appComponent, InjectorComponent moduleComponent) {
        this(appComponent, moduleComponent, 0);
    }
}
