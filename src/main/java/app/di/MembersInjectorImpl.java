/*
 * Fills the injected fields of a fragment after it has been created, using a kind fixed by the
 * constructor overload that built this object. Every case first gives the fragment a fresh
 * ActivityComponent from InjectorComponent.createInjectorMap. Most cases then add the view model
 * factory from AppComponent, plus one or more view models constructed here around repositories
 * taken from AppComponent providers. InjectorFactory2 picks the overload so that its kind and this
 * one agree, and the cast in each case fails if the holder is of another type.
 */
package app.di;

import app.base.ViewModelFactory;
import app.click.ReportsFragment;
import app.evaluation.LoadSingleTestViewModel;
import app.repository.check.RemoteRepositoryCheck;
import app.vellera.RemoteRepositoryWrapper;
import app.report.ReportsViewModel;
import app.reportdetail.ReportDetailAnswersFragment;
import app.reportdetail.ReportDetailListFragment;
import app.sportfinish.SportFinishFragment;
import app.pelratro.SportFinishSession;
import app.weltavo.WeltaVoMenuFragment;
import app.hideprogress.ObdeTiaImagesFragment;
import app.singletest2.SingleTestDetailFragment;
import app.singletest2.SingleTestFragment;
import app.summary.DetailFragment;
import app.summary.SummaryFragment;
import app.todo.YogaFragment;
import app.plan2.PlanViewModel;
import app.viewmodel3.AiResultColorViewModel;
import app.viewmodel3.UploadPracticeImageViewModel;
import app.ui.dalnerex.ChildReportsViewModel;
import app.submit.result.SubmitTestResultViewModel;
import network.plans.LoadChildPlanViewModel;
import brarorel.BraroRelFragment;
import injection.Injector;

/**
 * Fills the injected fields of one fragment type, chosen by kind. Kinds line up with
 * InjectorFactory2, from 0 (ReportDetailAnswersFragment) to 10 (BraroRelFragment), and any other
 * value is treated as YogaFragment.
 */
public final class MembersInjectorImpl implements Injector {
    public final InjectorComponent moduleComponent;
    public final AppComponent appComponent;
    // Selects which fragment type this injector fills.
    public int kind;
    /**
     * kind is read on every call, and the field is public and non-final, so changing it after
     * construction changes which fragment type the next call casts to.
     */
    @Override
    public void injectMembers(Object holder) {
        switch (kind) {
            case 0:
                ReportDetailAnswersFragment answersFragment = (ReportDetailAnswersFragment) holder;
                answersFragment.injectorMap = moduleComponent.createInjectorMap();
                // Cases 0 and 1 differ only in the fragment class. Both build a new
                // ReportsViewModel on each call from whatever reportDetailRepositoryProvider.get()
                // returns.
                answersFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                answersFragment.reportsViewModel = new ReportsViewModel((app.report2.RemoteRepositoryHolder) appComponent.reportDetailRepositoryProvider.get());
                break;
            case 1:
                ReportDetailListFragment listFragment = (ReportDetailListFragment) holder;
                listFragment.injectorMap = moduleComponent.createInjectorMap();
                listFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                listFragment.reportsViewModel = new ReportsViewModel((app.report2.RemoteRepositoryHolder) appComponent.reportDetailRepositoryProvider.get());
                break;
            case 2:
                ReportsFragment reportsFragment = (ReportsFragment) holder;
                reportsFragment.injectorMap = moduleComponent.createInjectorMap();
                reportsFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                // The reports fragment uses a different repository provider and receives a
                // ChildReportsViewModel, assigned to a field that is also named reportsViewModel.
                reportsFragment.reportsViewModel = new ChildReportsViewModel((app.data2.RemoteRepositoryHolder) appComponent.childReportsRepositoryProvider.get());
                break;
            case 3:
                // Summary, food menu, detail and BraroRel fragments get only activityComponent. No
                // view model factory or view model is set for them.
                SummaryFragment summaryFragment = (SummaryFragment) holder;
                summaryFragment.injectorMap = moduleComponent.createInjectorMap();
                break;
            case 4:
                SportFinishFragment sportFinishFragment = (SportFinishFragment) holder;
                sportFinishFragment.injectorMap = moduleComponent.createInjectorMap();
                sportFinishFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                // The sport-finish fragment's view model field receives a SportFinishSession built
                // on the sport-finish repository.
                sportFinishFragment.sportFinishViewModel = new SportFinishSession((app.repository.RepositoryHolder) appComponent.sportFinishRepositoryProvider.get());
                break;
            case 5:
                WeltaVoMenuFragment foodMenuFragment = (WeltaVoMenuFragment) holder;
                foodMenuFragment.injectorMap = moduleComponent.createInjectorMap();
                break;
            case 6:
                SingleTestDetailFragment testDetailFragment = (SingleTestDetailFragment) holder;
                testDetailFragment.injectorMap = moduleComponent.createInjectorMap();
                testDetailFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                testDetailFragment.evaluationSingleTestViewModel = new LoadSingleTestViewModel((app.data.RemoteRepositoryHolder) appComponent.loadSingleTestRepositoryProvider.get());
                break;
            case 7:
                SingleTestFragment singleTestFragment = (SingleTestFragment) holder;
                singleTestFragment.injectorMap = moduleComponent.createInjectorMap();
                singleTestFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                singleTestFragment.evaluationSingleTestViewModel = new LoadSingleTestViewModel((app.data.RemoteRepositoryHolder) appComponent.loadSingleTestRepositoryProvider.get());
                // Only the single-test fragment receives two view models, one to load the test and
                // one to submit its result, each over its own repository.
                singleTestFragment.submitTestResultViewModel = new SubmitTestResultViewModel((app.profile.submit.RepositoryHolder) appComponent.submitTestResultRepositoryProvider.get());
                break;
            case 8:
                ObdeTiaImagesFragment uploadFragment = (ObdeTiaImagesFragment) holder;
                uploadFragment.injectorMap = moduleComponent.createInjectorMap();
                uploadFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                // Built and not stored; only its constructor runs.
                new LoadChildPlanViewModel((app.plan.RepositoryHolder) appComponent.loadChildPlanRepositoryProvider.get());
                // Unlike the other view models, this one comes from the static
                // AppComponent.createFeature helper, called with the component itself, rather than
                // from a constructor call here.
                uploadFragment.yogaDetailPreviewViewModel = AppComponent.createFeature(appComponent);
                uploadFragment.obdeTiaImageViewModel = new UploadPracticeImageViewModel((RemoteRepositoryCheck) appComponent.practiceImageRepositoryProvider.get());
                uploadFragment.loadAiResultColorViewModel = new AiResultColorViewModel((app.repository3.RemoteRepositoryHolder) appComponent.aiResultColorRepositoryProvider.get());
                break;
            case 9:
                DetailFragment detailFragment = (DetailFragment) holder;
                detailFragment.injectorMap = moduleComponent.createInjectorMap();
                break;
            case 10:
                BraroRelFragment braroRelFragment = (BraroRelFragment) holder;
                braroRelFragment.injectorMap = moduleComponent.createInjectorMap();
                break;
            
            default:
                YogaFragment yogaFragment = (YogaFragment) holder;
                yogaFragment.injectorMap = moduleComponent.createInjectorMap();
                yogaFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                // The plan view model takes two repositories, the plan repository and the remote
                // wrapper, fetched from their providers in that order.
                yogaFragment.reportsViewModel = new PlanViewModel((evsara.RemoteRepositoryHolder) appComponent.planRepositoryProvider.get(), (RemoteRepositoryWrapper) appComponent.planRemoteRepositoryProvider.get());
                break;
        }
    }

    /**
     * The fourth int is ignored. It exists only so that this four-argument form differs from the
     * three-argument int overload, which fixes kind 1.
     */
    public MembersInjectorImpl(AppComponent appComponent, InjectorComponent moduleComponent, int kind, int unused) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
    }

    // The int argument only selects this overload; the kind is always 1.
    public MembersInjectorImpl(AppComponent appComponent, InjectorComponent moduleComponent, int marker) {
        this(appComponent, moduleComponent, 1, 0);
    }



    /**
     * The argument is ignored and kind is always 2, for ReportsFragment. InjectorFactory2 reaches
     * this overload by passing (Object) null.
     */
    public MembersInjectorImpl(AppComponent appComponent, InjectorComponent moduleComponent, Object marker
) {
        this(appComponent, moduleComponent, 2, 0);
    }








    /**
     * The two-argument form gives kind 0, for ReportDetailAnswersFragment.
     */
    public MembersInjectorImpl(AppComponent appComponent, InjectorComponent moduleComponent) {
        this(appComponent, moduleComponent, 0, 0);
    }
}
