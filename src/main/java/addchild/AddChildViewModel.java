package addchild;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;

/**
 * The add-child screen's view model: AddChildSuspendLambda posts the Profile/AddChild results to
 * liveData, which ResponseHandler(15) shows.
 */
public final class AddChildViewModel extends BaseViewModel {

    /** The new child's encrypted id once a child is added; the home screen observes it. */
    public static final u_2 addChildState = new u_2();

    public final AddChildHolder repository;
    public final u_2 liveData;

    public AddChildViewModel(AddChildHolder repository) {
        this.repository = repository;
        this.liveData = new u_2();
    }
}
