/*
 * Base activity that applies a stored locale, exposes an injected ActivityComponent through
 * ComponentHolder, and on creation uses the activity_main layout as its content view. The locale
 * goes through applyOverrideConfiguration in the constructor because AppCompat accepts that
 * override only before the base context is attached. onCreate reaches the platform onCreate
 * through initAndCreate. It then checks the inflated layout for its content frame before setting
 * it.
 */
package app.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import injector.ActivityComponent;
import injector.ComponentHolder;

import util.LiveDataUtils;

import runtime.RuntimeChecks;

public abstract class BaseActivity extends AppCompatActivity implements ComponentHolder {

    /**
     * Public and not assigned in this class, so getComponent returns null until other code sets
     * it.
     */
    public ActivityComponent component;

    @Override
    public final ActivityComponent getComponent() {
        return component;
    }

    public BaseActivity() {
        // With no stored locale the activity keeps the system configuration.
        if (LiveDataUtils.locale != null) {
            Configuration configuration = new Configuration();
            configuration.setLocale(LiveDataUtils.locale);
            applyOverrideConfiguration(configuration);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        com.bumptech.glide.e_2.M(this);
        initAndCreate(bundle);
        // Every subclass must be MainActivity; for any other subclass this cast throws
        // ClassCastException.
        MainActivity activity = (MainActivity) this;
        View view = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int contentFrameId = R.id.content_frame;
        // The layout must contain the content frame
        if ((FrameLayout) ViewBindings.findChildViewById(view, contentFrameId) == null) {
            String resourceName = view.getResources().getResourceName(contentFrameId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout root = (ConstraintLayout) view;
        RuntimeChecks.checkExpression(root, "binding.root");
        activity.setContentView(root);
    }

    public final void initAndCreate(Bundle bundle) {
        com.bumptech.glide.e_2.M(this);
        super.onCreate(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        RuntimeChecks.checkParameter(item, "item");
        // The Up button finishes the activity, and the item is still passed on to the superclass
        // handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
