/*
 * Creates an InjectorComponent over the stored AppComponent for a MainActivity;
 * SwitchingProvider's default branch is what builds this factory.
 */
package app.di;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

public final class MainActivityComponentFactory implements injection.Factory<InjectorComponent> {
    public final AppComponent component;

    public MainActivityComponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final InjectorComponent create(Object obj) {
        ((MainActivity) obj).getClass();
        return new InjectorComponent(this.component);
    }
}
