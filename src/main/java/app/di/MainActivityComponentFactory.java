package app.di;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

/**
 * Creates the injector for a MainActivity, giving each call its own InjectorComponent over the
 * same AppComponent.
 */
public final class MainActivityComponentFactory implements hf.a_2 {
    public final AppComponent component;

    public MainActivityComponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final hf.b_2 a(Object obj) {
        ((MainActivity) obj).getClass();
        return new InjectorComponent(this.component);
    }
}
