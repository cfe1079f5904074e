/*
 * Drives one RecyclerView list of packages in three shapes chosen by kind: cart rows, evaluation
 * rows and exercise-package rows. onCreateViewHolder inflates the layout for that kind and wraps
 * it in a matching binding and holder. onBindViewHolder casts the holder back to that type, fills
 * its views from the LoadPackagesResult at the position, and wires its add, remove and expand
 * buttons to click listeners. Each bind also calls PackageViewModel.launchResultTask with a
 * PackageResultObserver for the row. The items list is the same object the cart holders keep, so
 * RemoveItemAction, addLoading and removeLoading all edit one list.
 */
package app.listing;


import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.loadpackages.ChildCounterViewHolder;
import app.loadpackages.LoadPackagesClickListener;
import app.ui.binding.CartItemBinding;
import app.ui.binding.EvaluationItemBinding;
import app.ui.binding.ExercisePackagesItemBinding;
import app.ui.click.ClickHandler;
import app.ui.packages.EvaluationFragment;
import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;
import com.SOLVODOR.tile.presentation.ui.other.customUi.ExpandableTextView;
import com.SOLVODOR.tile.presentation.ui.other.customUi.RialTextView;
import exercise.packages.ui.ExercisePackagesFragment;

import java.util.ArrayList;

import exercisepackages.ExercisePackagesClickListener;
import exercisepackages.ExercisePackagesViewHolder;

import recycler.BaseHolder;
import recycler.RecyclerAdapter;

import app.cart3.PackageViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind is fixed at construction, so the holder type created in onCreateViewHolder always matches
 * the cast applied to it in onBindViewHolder.
 */
public final class PackageListAdapter extends RecyclerAdapter<BaseHolder> {
    public final Context context;
    // 0 = cart items, 1 = evaluation packages, anything else = exercise packages
    public final int kind;
    /**
     * Raw list of rows. The binds cast each element to LoadPackagesResult, while getIDs skips
     * elements of any other type. This same list object is handed to every PackageViewHolder.
     */
    public final ArrayList items;

    /**
     * All three branches store the same fields, so kind 2 behaves like any other value here. A
     * null items throws from checkNotNullParameter before anything is assigned. A null context is
     * only caught later, in onBindViewHolder for kinds 0 and 1.
     */
    public PackageListAdapter(Context context, ArrayList items,int type) {

        switch (type){
            case 1:
                Intrinsics.checkNotNullParameter(items, "list");
                this.context = context;
                this.items = items;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(items, "list");
                this.context = context;
                this.items = items;
                break;
            default:
                Intrinsics.checkNotNullParameter(items, "list");
                this.context = context;
                this.items = items;

                break;
        }

        this.kind = type;
    }

    @Override
    public int getItemCount() {
        // Every kind reports the full list size; an empty list shows no rows.
        switch (kind){
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();

        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The viewType argument i is not used; the layout depends only on kind.
        switch (kind){
            case 1:
                // Evaluation rows. Each lookup sets i2 to the id it searches for before testing
                // the result, so a missing view leaves i2 naming it. buyTv, detailsRel,
                // freeTitleTv and toomanTv must exist for the row to be built, even though the
                // binding receives only the root and six of the views.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_evaluation, recyclerView, false);
                int i2 = R.id.addImg;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                if (imageView != null) {
                    i2 = R.id.buyTv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView != null) {
                        i2 = R.id.countTv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                        if (textView2 != null) {
                            i2 = R.id.descriptionTv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView3 != null) {
                                i2 = R.id.detailsRel;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i2);
                                if (relativeLayout != null) {
                                    i2 = R.id.freeTitleTv;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                    if (textView4 != null) {
                                        i2 = R.id.priceTv;
                                        RialTextView rialTextView = (RialTextView) ViewBindings.findChildViewById(inflate, i2);
                                        if (rialTextView != null) {
                                            i2 = R.id.removeImg;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                                            if (imageView2 != null) {
                                                i2 = R.id.titleTv;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                if (textView5 != null) {
                                                    i2 = R.id.toomanTv;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                    if (textView6 != null) {
                                                        // The inflated root is cast to RelativeLayout, so
                                                        // the layout's top element must be one.
                                                        return new ChildCounterViewHolder(new EvaluationItemBinding((RelativeLayout) inflate, imageView, textView2, textView3, rialTextView, imageView2, textView5));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if priceTv is absent, i2
                // equals R.id.priceTv and the message carries that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            // Written before case 0, but it runs only for kinds other than 0 and 1, such as 2.
            default:
                // Exercise-package rows follow the same lookup pattern, with i0 tracking the id.
                // buyTv, detailsRel and toomanTv are required here but are not passed to the
                // binding.
                View inflate0 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_exercise_packages, recyclerView, false);
                int i0 = R.id.addImg;
                ImageView imageView0 = (ImageView) ViewBindings.findChildViewById(inflate0, i0);
                if (imageView0 != null) {
                    i0 = R.id.buyTv;
                    TextView textView00 = (TextView) ViewBindings.findChildViewById(inflate0, i0);
                    if (textView00 != null) {
                        i0 = R.id.countTv;
                        TextView textView01 = (TextView) ViewBindings.findChildViewById(inflate0, i0);
                        if (textView01 != null) {
                            i0 = R.id.descriptionTv;
                            TextView textView02 = (TextView) ViewBindings.findChildViewById(inflate0, i0);
                            if (textView02 != null) {
                                i0 = R.id.detailsRel;
                                RelativeLayout relativeLayout0 = (RelativeLayout) ViewBindings.findChildViewById(inflate0, i0);
                                if (relativeLayout0 != null) {
                                    i0 = R.id.detailsTv;
                                    ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(inflate0, i0);
                                    if (expandableTextView != null) {
                                        i0 = R.id.expandCollapseImg;
                                        ImageView imageView02 = (ImageView) ViewBindings.findChildViewById(inflate0, i0);
                                        if (imageView02 != null) {
                                            i0 = R.id.priceTv;
                                            RialTextView rialTextView0 = (RialTextView) ViewBindings.findChildViewById(inflate0, i0);
                                            if (rialTextView0 != null) {
                                                i0 = R.id.removeImg;
                                                ImageView imageView03 = (ImageView) ViewBindings.findChildViewById(inflate0, i0);
                                                if (imageView03 != null) {
                                                    i0 = R.id.titleTv;
                                                    TextView textView03 = (TextView) ViewBindings.findChildViewById(inflate0, i0);
                                                    if (textView03 != null) {
                                                        i0 = R.id.toomanTv;
                                                        TextView textView04 = (TextView) ViewBindings.findChildViewById(inflate0, i0);
                                                        if (textView04 != null) {
                                                            return new ExercisePackagesViewHolder(new ExercisePackagesItemBinding((RelativeLayout) inflate0, imageView0, textView01, textView02, expandableTextView, imageView02, rialTextView0, imageView03, textView03));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate0.getResources().getResourceName(i0)));
            // Cart rows. The root must be a LinearLayout for the cast below, and tTv must exist
            // even though the binding does not receive it.
            case 0:
                View inflate1 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_cart, recyclerView, false);
                int i1 = R.id.addImg;
                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(inflate1, i1);
                if (imageView1 != null) {
                    i1 = R.id.childNameTv;
                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate1, i1);
                    if (textView10 != null) {
                        i1 = R.id.countTv;
                        TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate1, i1);
                        if (textView11 != null) {
                            i1 = R.id.exerciseNoTv;
                            TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate1, i1);
                            if (textView12 != null) {
                                i1 = R.id.priceTv;
                                RialTextView rialTextView1 = (RialTextView) ViewBindings.findChildViewById(inflate1, i1);
                                if (rialTextView1 != null) {
                                    i1 = R.id.removeImg;
                                    ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(inflate1, i1);
                                    if (imageView12 != null) {
                                        i1 = R.id.tTv;
                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate1, i1);
                                        if (textView13 != null) {
                                            i1 = R.id.titleTv;
                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate1, i1);
                                            if (textView14 != null) {
                                                // Hands over this adapter and its own items list.
                                                // RemoveItemAction reaches them through the holder
                                                // to edit the list and notify this adapter.
                                                return new PackageViewHolder(this, this.items, new CartItemBinding((LinearLayout) inflate1, imageView1, textView10, textView11, textView12, rialTextView1, imageView12, textView14));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate1.getResources().getResourceName(i1)));

        }

    }

    @Override
    public void onBindViewHolder(BaseHolder baseHolder, int i) {

        // Each branch's cast relies on onCreateViewHolder having built the holder for the same
        // kind.
        switch (kind){
            case 1:
                ChildCounterViewHolder holder=(ChildCounterViewHolder) baseHolder;
                Context context = this.context;
                LoadPackagesResult result = (LoadPackagesResult) this.items.get(i);

                Intrinsics.checkNotNullParameter(context, "context");
                // Sets the id before launchResultTask runs. The value joins the package id and
                // EvaluationFragment's getEncChildId with "-###-"; for example, id 12 and child id
                // "abc" give "12-###-abc".
                result.setItemMainId(result.getId() + "-###-" + EvaluationFragment.Companion.getEncChildId());

                PackageViewModel.Companion companion = PackageViewModel.Companion;
                // Called on every bind, including when a row is bound again after scrolling. The
                // observer receives kind 1 and this holder.
                companion.launchResultTask(result, new PackageResultObserver(1, holder));

                EvaluationItemBinding evaluationItemBinding = holder.binding;
                evaluationItemBinding.titleTv.setText(result.getTitle());
                // Shows the fee divided by ten; a fee of 50000 displays as 5000. The same rule
                // applies to all three kinds.
                evaluationItemBinding.priceTv.setText(String.valueOf(result.getPlanUnitFee()/10));
                evaluationItemBinding.descriptionTv.setText(result.getDescription());

                // Add gets listener kind 0 and remove gets kind 1. setOnClickListener replaces any
                // listener left from an earlier bind of this holder.
                LoadPackagesClickListener addListener=new LoadPackagesClickListener(result,holder,0);
                evaluationItemBinding.addImg.setOnClickListener(addListener);

                LoadPackagesClickListener removeListener=new LoadPackagesClickListener(result,holder,1);
                evaluationItemBinding.removeImg.setOnClickListener(removeListener);


                break;
            default:
                ExercisePackagesViewHolder holder0=(ExercisePackagesViewHolder) baseHolder;
                LoadPackagesResult result0 = (LoadPackagesResult) this.items.get(i);
                // Same id scheme as evaluation rows, but the child id comes from
                // ExercisePackagesFragment. Cart rows skip this step entirely.
                result0.setItemMainId(result0.getId() + "-###-" + ExercisePackagesFragment.Companion.getEncChildId());

                PackageViewModel.Companion companion0 = PackageViewModel.Companion;
                // The observer receives kind 2 for exercise rows.
                companion0.launchResultTask(result0, new PackageResultObserver(2, holder0));

                ExercisePackagesItemBinding exercisePackagesItemBinding = holder0.binding;
                exercisePackagesItemBinding.titleTv.setText(result0.getTitle());
                exercisePackagesItemBinding.priceTv.setText(String.valueOf(result0.getPlanUnitFee()/10));
                exercisePackagesItemBinding.descriptionTv.setText(result0.getDescription());

                // The details text is treated as HTML markup, so tags in it become styled spans
                // rather than literal text.
                String detailsTv = result0.getDetails();
                int i2 = Build.VERSION.SDK_INT;
                // From Android N onward the text goes through Html.fromHtml in legacy mode. Older
                // releases use the one-argument Html.fromHtml, the only form they offer.
                Spanned spanned = i2 >= Build.VERSION_CODES.N ? Html.fromHtml(detailsTv, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(detailsTv);
                exercisePackagesItemBinding.detailsTv.setText(spanned);
                // Separate OvershootInterpolator instances are set for expanding and for
                // collapsing the details view.
                exercisePackagesItemBinding.detailsTv.setExpandInterpolator(new OvershootInterpolator());
                exercisePackagesItemBinding.detailsTv.setCollapseInterpolator(new OvershootInterpolator());

                // Set on the expand/collapse image and given kind 5 and this holder.
                ClickHandler h=new ClickHandler(5,holder0);

                exercisePackagesItemBinding.expandCollapseImg.setOnClickListener(h);

                ExercisePackagesClickListener addListener0=new ExercisePackagesClickListener(result0,holder0,0);
                exercisePackagesItemBinding.addImg.setOnClickListener(addListener0);

                ExercisePackagesClickListener removeListener0=new ExercisePackagesClickListener(result0,holder0,1);
                exercisePackagesItemBinding.removeImg.setOnClickListener(removeListener0);

                break;
            // Cart rows; only this kind passes the row position to its listeners.
            case 0:
                PackageViewHolder holder1=(PackageViewHolder) baseHolder;
                Context context0 = this.context;
                LoadPackagesResult result1 = (LoadPackagesResult) this.items.get(i);

                Intrinsics.checkNotNullParameter(context0, "context");
                PackageViewModel.Companion companion1 = PackageViewModel.Companion;
                // The observer receives kind 0, and no itemMainId is set for cart rows.
                companion1.launchResultTask(result1, new PackageResultObserver(0, holder1));
                CartItemBinding cartItemBinding = holder1.binding;
                cartItemBinding.titleTv.setText(result1.getTitle());
                cartItemBinding.priceTv.setText(String.valueOf(result1.getPlanUnitFee()/10));
                cartItemBinding.childNameTv.setText(result1.getChildName());
                // getZaribPlan is shown as a decimal string.
                cartItemBinding.exerciseNoTv.setText(String.valueOf(result1.getZaribPlan()));


                // Both listeners capture i, the position at this bind, which RemoveItemAction
                // later uses as the index to remove from the shared list.
                ItemClickListener addListener1=new ItemClickListener(result1,holder1,i,0);
                cartItemBinding.addImg.setOnClickListener(addListener1);

                ItemClickListener removeListener1=new ItemClickListener(result1,holder1,i,1);
                cartItemBinding.removeImg.setOnClickListener(removeListener1);
                break;

        }
    }
    /**
     * Returning the position gives every row its own view type. RecyclerView pools recycled
     * holders by type, so a holder is only reused for a row at the same position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /** Appends a row (EvaluationFragment refills the list from the cart this way). */
    public void addLoading(Object item) {
        items.add(item);
        // After add, the new row sits at size - 1; with three rows before, the insert is reported
        // at index 3.
        notifyItemInserted(items.size() - 1);
    }

    /** Removes the row at position, if there is one. */
    public void removeLoading(int position) {
        // Positions at or past the end are ignored. A negative position still reaches
        // ArrayList.remove and throws IndexOutOfBoundsException.
        if (position < items.size()) {
            // An int argument selects remove(int index) on the raw list, not remove(Object).
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** The ids of the packages the user has added (a counter above zero). */
    public ArrayList<Integer> getIDs() {
        ArrayList<Integer> ids = new ArrayList<>();
        // Skips elements that are not LoadPackagesResult and packages whose number is zero or
        // less. For example, numbers 2, 0 and 1 yield the ids of the first and third rows, and an
        // empty list yields an empty result.
        for (Object item : items) {
            if (item instanceof LoadPackagesResult && ((LoadPackagesResult) item).getNumber() > 0) {
                ids.add(((LoadPackagesResult) item).getId());
            }
        }
        return ids;
    }
}
