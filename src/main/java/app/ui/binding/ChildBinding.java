/*
 * Binds the home screen. inflate creates fragment_home, and the private constructor finds every
 * required child, stopping with a NullPointerException at the first missing one. The error panel
 * is wrapped by ErrorBinding.bind and the drawer include by the nested DrawerMenu. DrawerMenu
 * reuses the same find helper against the include's own view, so its ids are searched only inside
 * that include. There is no public bind, so a binding comes only from inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;
import com.android.volley.toolbox.NetworkImageView;

/**
 * Views of fragment_home (the home screen with its drawer, home_drawer_menu). The root is the
 * pull-to-refresh layout, so root and swipeRefresh are the same view.
 */
public final class ChildBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final DrawerLayout menuDrawer;
    public final RecyclerView menuRecyclerView;
    public final ErrorBinding errorViewInclude;
    public final DrawerMenu drawerInclude;
    public final ImageView kidProfileImg;
    public final ImageView kidAddImg;
    public final ImageView cameraImg;
    public final ImageView homeImg;
    public final ImageView parentsImg;
    public final ImageView menuImg;
    public final ImageView cartImg;
    public final TextView cartCountTv;
    public final ImageView searchImg;
    public final EditText searchEditTxt;
    public final TextView childNameTv;
    public final NetworkImageView childImg;

    private ChildBinding(View view) {
        // The cast requires fragment_home's top view to be a SwipeRefreshLayout; any other type
        // throws ClassCastException before any lookup runs.
        root = (SwipeRefreshLayout) view;
        swipeRefresh = root;
        // Lookup order decides only which error appears: the first absent id in this sequence is
        // the one reported.
        menuDrawer = find(view, R.id.menu_drawer);
        menuRecyclerView = find(view, R.id.menuRecyclerView);
        errorViewInclude = ErrorBinding.bind(find(view, R.id.errorViewInclude));
        // DrawerMenu looks up its nine entries inside the view found here, so each entry id must
        // exist under drawerInclude, not merely somewhere else on the screen.
        drawerInclude = new DrawerMenu(find(view, R.id.drawerInclude));
        kidProfileImg = find(view, R.id.kidProfileImg);
        kidAddImg = find(view, R.id.kidAddImg);
        cameraImg = find(view, R.id.cameraImg);
        homeImg = find(view, R.id.homeImg);
        parentsImg = find(view, R.id.parentsImg);
        menuImg = find(view, R.id.menuImg);
        cartImg = find(view, R.id.cartImg);
        cartCountTv = find(view, R.id.cartCountTv);
        searchImg = find(view, R.id.searchImg);
        searchEditTxt = find(view, R.id.searchEditTxt);
        childNameTv = find(view, R.id.childNameTv);
        childImg = find(view, R.id.childImg);
    }

    public static ChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added to parent on request, so the binding always wraps the
        // inflated layout.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChildBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Package-private so DrawerMenu can share it. findChildViewById looks through the view's
     * children, so the view passed in is never itself matched.
     */
    static <T extends View> T find(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // The resource name in the message identifies which id is absent; for example, it ends
            // in id/cartCountTv when that view is missing.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }

    /** The drawer's entries (home_drawer_menu). */
    public static final class DrawerMenu {
        public final View root;
        public final LinearLayout faqLin;
        public final LinearLayout blogLin;
        public final LinearLayout whyTileLin;
        public final LinearLayout supportLin;
        public final LinearLayout coachesLin;
        public final LinearLayout latestVersionLin;
        public final LinearLayout contactUsLin;
        public final LinearLayout aboutUsLin;
        public final LinearLayout logoutLin;

        /**
         * Package-private, so it is built from within the package; here ChildBinding builds it
         * from the drawerInclude view.
         */
        DrawerMenu(View view) {
            root = view;
            faqLin = find(view, R.id.faqLin);
            blogLin = find(view, R.id.blogLin);
            whyTileLin = find(view, R.id.whyTileLin);
            supportLin = find(view, R.id.supportLin);
            coachesLin = find(view, R.id.coachesLin);
            latestVersionLin = find(view, R.id.latestVersionLin);
            contactUsLin = find(view, R.id.contactUsLin);
            aboutUsLin = find(view, R.id.aboutUsLin);
            logoutLin = find(view, R.id.logoutLin);
        }
    }
}
