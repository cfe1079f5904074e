package fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import com.google.android.material.snackbar.Snackbar;

import app.base.ActivityHost;
import injector.ComponentHolder;

/**
 * The fragment template under every screen. The real Fragment callbacks run the short hooks the
 * screens override: onCreate runs y(bundle); onCreateView runs onCreateView(inflater, container),
 * which by default takes the view from createView, inflateView or z; onViewCreated runs
 * onViewCreated(view), which by default runs the view hooks (setupView, the listener hooks,
 * initObservers, initData, L). The host activity and context are kept in fields the screens read
 * and reassign; injectorMap holds what the injector hands the screen's children.
 */
public abstract class FragmentBase extends r_2 {
    public Object injectorMap;

    public Activity activity;
    public Context context;
    public Activity hostActivity;
    public Context hostContext;
    public Activity fragmentActivity;
    public Context fragmentContext;
    public Activity baseActivity;
    public Context baseContext;
    public Activity mActivity;
    public Context mContext;
    public Context act;
    public Activity analyticsService;
    public Context aConnectivityService;
    public Object fragmentHost;

    @Override
    public void onAttach(Context context) {
        // As DaggerFragment does: the host activity's component injects this screen first.
        if (context instanceof ComponentHolder) {
            ((ComponentHolder) context).getComponent().injectMembers(this);
        }
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        y(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** onCreate's hook. */
    public void y(Bundle savedInstanceState) {
    }

    /** The screen's view: the first of createView, inflateView and z that gives one. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = createView(inflater, container);
        if (view == null) {
            view = inflateView(inflater, container);
        }
        if (view == null) {
            view = z(inflater, container);
        }
        return view;
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Runs the view hooks on the created view. */
    public void onViewCreated(View view) {
        setupView(view);
        setListeners(view);
        setupListeners(view);
        setupClickListeners(view);
        initListeners(view);
        initObservers();
        initData();
        L(view);
    }

    public void setupView(View view) {
    }

    /** The hook a screen runs once its view is inflated. */
    public void setupFragment() {
    }

    public void setListeners(View view) {
    }

    public void setupListeners(View view) {
    }

    public void setupClickListeners(View view) {
    }

    public void initListeners(View view) {
    }

    public void initObservers() {
    }

    public void initData() {
    }

    /** onViewCreated's hook. */
    public void L(View view) {
    }

    /** The activity that pushes the next screen. */
    public abstract ActivityHost getNavigation();

    public ActivityHost getActivityHost() {
        return getNavigation();
    }

    public void pushFragment(Fragment fragment) {
        getNavigation().pushFragment(fragment);
    }

    /** Leaves this screen, as the back key does. */
    public void popFragment() {
        requireActivity().onBackPressed();
    }

    public void onBackPressed() {
        requireActivity().onBackPressed();
    }

    @SuppressWarnings("deprecation")
    public void onBackPressed(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    @SuppressWarnings("deprecation")
    public void enableMenu(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public Activity resolveActivity() {
        return requireActivity();
    }

    public Context resolveContext() {
        return requireContext();
    }

    public Activity getHostActivity() {
        return requireActivity();
    }

    public Context getHostContext() {
        return requireContext();
    }

    public void showSnackBar(String message) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show();
    }
}
