/*
 * Acts as a factory keyed by an integer: each get() call builds a new instance, with kind choosing
 * the class. Kinds 0 to 5 map to fixed classes, and any other value, including negatives, falls
 * through to the default branch.
 */
package app.net.retrofit;

import app.auth2.RegisterStateViewModel;
import app.renrabex.KidDiseaseCatalog;
import app.cart3.PackageViewModel;
import app.ui.base.ViewModelBase;
import app.viewmodel.ChildProfileViewModel;

import profile.ProfileSession;

public final class ComponentProvider implements of.a_2 {
    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ApiServiceFactory();
            case 1:
                return new RegisterStateViewModel();
            case 2:
                return new KidDiseaseCatalog();
            case 3:
                return new ProfileSession();
            case 4:
                return new PackageViewModel();
            case 5:
                return new ViewModelBase();
            // Reached by every kind outside 0 to 5, so an unexpected kind still yields an object
            // rather than failing.
            default:
                return new ChildProfileViewModel();
        }
    }

    public ComponentProvider(int i) {
        this.kind = i;
    }
}
