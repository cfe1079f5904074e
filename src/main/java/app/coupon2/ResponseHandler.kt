/*
 * Routes each network Result for one screen to that screen's UI. The integer kind picks which
 * fragment type the stored instance is cast to and which response type a success payload holds. A
 * LiveData observer calls invoke, which casts the value to Result and hands it to dispatch;
 * dispatch then branches on the Result subtype: NoNetworkResult, LoadingResult, SuccessResult or
 * ErrorResult. Most kinds share one pattern: loading shows progress through PickerDialogs, the
 * other states dismiss PickerDialogs.dialog, and a success payload is checked for forceReLogin and
 * then hasError before its data is written into the fragment's fields and bindings. Data also
 * passes between calls through static holders (VolleyHolder, ObdeTiaImagesFragment.isGreen,
 * ChildPlansFragment.cachedResponse) and ChildProfileViewModel's LiveData values, which one kind
 * writes and another reads.
 */
package app.coupon2

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncResponse
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1Response
import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildResponse
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailResponse
import com.SOLVODOR.tile.domain.entity.profile.loadAiResultColor.LoadAiResultColorResponse
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanResponse
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsResponse
import com.SOLVODOR.tile.domain.entity.profile.loadChildType.LoadChildTypeResponse
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewResponse
import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.LoadFinReportResponse
import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildResponse
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestResponse
import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserResponse
import com.SOLVODOR.tile.domain.entity.profile.loadUser.User
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishResponse
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestReqBodyItem
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultResponse
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioResponse
import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildResponse
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentResponse
import com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImageAndProcess.UploadPracticeImageAndProcessResponse
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexResponse
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResponse
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionResponse
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NetworkImageView
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cache.ImageCache as BitmapCache
import addchild2.AddKidFragment
import app.child.edit.KidsProfileFragment
import app.prefs.PreferencesStore as ChildesRepository
import com.android.volley.toolbox.ImageLoader
import app.dialog.PickerDialogs
import dialogs.UploadDismissListener
import app.download.FileDownloader
import app.obdetia.ImageUploadCallback
import app.brarevan.BrareVanFragment
import brarevan.BrareVanItemFragment
import app.home.HomeFragment
import app.net3.VolleyHolder
import app.kidgallery.KidGalleryFragment
import addchild.AddChildViewModel
import app.network.ErrorResult
import app.network.LoadingResult
import app.network.NoNetworkResult
import app.network.Result
import app.network.SuccessResult
import app.parent.profile.ParentsProfileFragment
import app.todo.YogaFragment
import app.reportdetail.ReportDetailAnswersFragment
import app.reportdetail.ReportDetailListFragment
import app.click.ReportsFragment
import app.singletest2.SingleTestDetailFragment
import app.singletest2.SingleTestFragment
import app.sportfinish.SportFinishFragment
import app.hideprogress.ObdeTiaImagesFragment
import app.ui.adapter.RecyclerAdapter
import ui.listener.ClickActionListener
import app.ui.plan.ChildPlansFragment
import app.uploaddialog.UploadOptionClickListener
import app.util.Preconditions
import app.viewmodel.ChildProfileViewModel

/**
 * Beyond kind and instance the handler holds no state, and both are fixed at construction, so one
 * handler serves one request type on one fragment. The kind must match the concrete type of
 * instance, because each branch casts with as and a mismatch throws ClassCastException when the
 * first Result arrives. Kinds 0 to 27 each name a fragment type; any other value, for example 28
 * or -1, falls to the else branch and expects a KidGalleryFragment.
 */
class ResponseHandler(
    val kind: Int,
    private val instance: Any
) : Function1<Any?, Unit> {

    /**
     * Lets the handler observe a LiveData of results (LiveDataUtils.observe takes an (Any?) -> Unit).
     * It just forwards to dispatch.
     */
    override fun invoke(resource: Any?) = dispatch(resource as Result)

    /**
     * The branch is chosen by kind first and by Result subtype second. The inner when blocks have
     * no else arm, so a Result subtype other than the four handled ones is ignored, as is any
     * state a kind leaves out (kinds 16, 25 and 27 skip some). Every branch touches views and
     * Fragment APIs, so calls are expected on the main thread with the fragment attached;
     * requireActivity and requireContext throw IllegalStateException once the fragment is
     * detached.
     */
    fun dispatch(resource: Result) {
        when (kind) {
            // Kind 0 handles a PrepareForBankTransactionStep1Response for PaymentReceiptFragment.
            // After the dialog is dismissed, the result depends on two flags in data. When done is
            // false nothing more happens. When done is true, the user is either sent to paymentUrl
            // or, without a gateway, the cart is cleared and the app returns to HomeFragment.
            0 -> {
                val p = instance as PaymentReceiptFragment
                when {
                    // With no connection the progress dialog is dismissed and e_2.q receives the
                    // not-connected string resource. Error texts throughout the kinds below are
                    // passed with the same leading arguments, 3 and 1000.
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    // Loading opens the progress UI on the activity. The success, no-network and
                    // error arms of this kind each call PickerDialogs.dialog.dismiss(), so
                    // whichever state ends the request closes the shared dialog field.
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        // The payload is cast to a nullable response type, so a SuccessResult that
                        // carries null skips the whole let block. A payload of any other type
                        // throws ClassCastException at this cast.
                        val payReceiptResponse =
                            resource.data as PrepareForBankTransactionStep1Response?
                        payReceiptResponse?.let {
                            val activity = p.requireActivity()
                            // forceReLogin clears the stored token and calls Preconditions.logout
                            // with the activity cast to MainActivity. Nothing returns after this
                            // call, so the hasError and data checks below still run on the same
                            // response.
                            if (payReceiptResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            // When hasError is set, only the first entry of errors is passed on,
                            // and an empty errors list passes nothing. The data branch runs only
                            // when hasError is false.
                            if (payReceiptResponse.hasError) {
                                if (payReceiptResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        payReceiptResponse.errors[0]
                                    )
                                }
                            } else if (payReceiptResponse.data.done) {
                                // connectToPaymentGateway decides between leaving the app and
                                // finishing locally. When it is set, an ACTION_VIEW intent for
                                // paymentUrl is built with Uri.parse, which does not validate the
                                // text, and the system chooses an app that can open that URI.
                                if (payReceiptResponse.data.connectToPaymentGateway) {
                                    val browserIntent =
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(payReceiptResponse.data.paymentUrl)
                                        )
                                    // The intent is started from the fragment rather than from the
                                    // activity. The receipt screen stays in place behind the
                                    // browser, and this path does not clear the cart or navigate.
                                    p.startActivity(browserIntent)
                                } else {
                                    // Cart clearing is launched on an ad hoc IO scope and switched
                                    // straight to Main. launch does not wait, so the success text,
                                    // the history clearing and the fragment replacement below run
                                    // before clearCartCoroutine finishes. The scope is not tied to
                                    // the fragment's lifecycle.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        kotlinx.coroutines.withContext(Dispatchers.Main) { clearCartCoroutine() }
                                    }
                                    // This success path passes 2 as the first int instead of the 3
                                    // used for error texts, with a fixed Persian confirmation
                                    // text. Next, MainActivity's navigation history is cleared,
                                    // and only then is HomeFragment put in place, in that order.
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        2,
                                        1000,
                                        "پرداخت با موفقیت انجام شد."
                                    )
                                    (p.requireActivity() as MainActivity).clearNavigationHistory()
                                    (p.requireActivity() as MainActivity).replaceFragment(
                                        HomeFragment()
                                    )
                                }
                            }
                        }
                    }
                    // A failed request in this kind only dismisses the dialog and passes no text
                    // to e_2.q, so the user sees no message for it.
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 1 fills ReportDetailAnswersFragment from a DalneRexDetailResponse. On success
            // the whole data object becomes p.reportDetail, and its items drive a new answers
            // list.
            1 -> {
                val p = instance as ReportDetailAnswersFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val dalneRexDetailResponse =
                            resource.data as DalneRexDetailResponse?
                        dalneRexDetailResponse?.let {
                            val activity = p.requireActivity()
                            if (dalneRexDetailResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (dalneRexDetailResponse.hasError) {
                                if (dalneRexDetailResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        dalneRexDetailResponse.errors[0]
                                    )
                                }
                            } else {
                                // reportDetail must be assigned before the adapter is built,
                                // because the adapter reads p.reportDetail.items through the field
                                // set here. With the order swapped, the list would be built from
                                // the previous detail, or would fail if the field was never set.
                                p.reportDetail =
                                    dalneRexDetailResponse.data
                                // The last RecyclerAdapter argument is this screen's own integer
                                // (4 here). The other screens pass 5, 6, 8, 9, 10, 11 and 12 to
                                // the four-argument form, alongside the context, the list and the
                                // fragment.
                                val answersAdapter = RecyclerAdapter(p.requireContext(), p.reportDetail.items, p, 4)
                                // A GridLayoutManager with span count 1, orientation 1
                                // (RecyclerView.VERTICAL) and no reverse lays the answers out as
                                // one vertical column. A new adapter and a new layout manager are
                                // attached on every successful response and replace the earlier
                                // ones.
                                val gridLayoutManager =
                                    GridLayoutManager(p.requireContext(), 1, 1, false)
                                // setHasFixedSize(true) tells RecyclerView that adapter content
                                // changes do not change its own size. Nested scrolling is switched
                                // off on this list, and the same settings recur on each list built
                                // below.
                                p.binding.answersRv.apply {
                                    layoutManager = gridLayoutManager
                                    setHasFixedSize(true)
                                    itemAnimator = DefaultItemAnimator()
                                    adapter = answersAdapter
                                    isNestedScrollingEnabled = false
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 2 reads the same DalneRexDetailResponse for ReportDetailListFragment but uses
            // finalResultObject. It shows the total score, an optional range that drives a
            // read-only seek bar, and categoricalData as a category list.
            2 -> {
                val p = instance as ReportDetailListFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val dalneRexDetailResponse =
                            resource.data as DalneRexDetailResponse?
                        dalneRexDetailResponse?.let {
                            val activity = p.requireActivity()
                            if (dalneRexDetailResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (dalneRexDetailResponse.hasError) {
                                if (dalneRexDetailResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        dalneRexDetailResponse.errors[0]
                                    )
                                }
                            } else {
                                // The total is cut to Int before display, so 47.9 shows as 47. The
                                // same truncated value feeds the seek bar calculation below.
                                p.binding.totalResultTv.text = dalneRexDetailResponse.data.finalResultObject.totalResult.toInt().toString()
                                // A null or empty ranges list hides the range row, its description
                                // and the seek bar together. When the list has entries only index
                                // 0 is used, so any further ranges are ignored.
                                if (dalneRexDetailResponse.data.finalResultObject.ranges == null || (dalneRexDetailResponse.data.finalResultObject.ranges?.size ?: 0) <= 0) {
                                    p.binding.rangeLayout.visibility = View.GONE
                                    p.binding.rangeDescriptionTv.visibility = View.GONE
                                    p.binding.resultSeekBar.visibility = View.GONE
                                } else {
                                    // The description is put together from the first range's min
                                    // and max, each cut to Int, and its label, which appears
                                    // twice. The surrounding Persian wording is fixed in the
                                    // template.
                                    p.binding.rangeDescriptionTv.text =
                                        "هرچه نمره به ${dalneRexDetailResponse.data.finalResultObject.ranges!!
                                            .get(0).min.toInt()} نزدیکتر باشد ${dalneRexDetailResponse.data.finalResultObject.ranges!!
                                            .get(0).label} کمتر و هرچه نمره به ${dalneRexDetailResponse.data.finalResultObject.ranges!!
                                            .get(0).max.toInt()} نزدیکتر باشد ${dalneRexDetailResponse.data.finalResultObject.ranges!!
                                            .get(0).label} بیشتر است"
                                    // minTv and maxTv show the same truncated bounds used in the
                                    // description, so the three texts always agree.
                                    p.binding.minTv.text = dalneRexDetailResponse.data.finalResultObject.ranges!!
                                        .get(0).min.toInt().toString()
                                    p.binding.maxTv.text = dalneRexDetailResponse.data.finalResultObject.ranges!!
                                        .get(0).max.toInt().toString()
                                    // Progress maps the total onto 0 to 100 with integer
                                    // arithmetic: (total - min) * 100 / (max - min). Total 35, min
                                    // 0 and max 70 give 3500 / 70 = 50; total 13, min 10 and max
                                    // 20 give 300 / 10 = 30. A total outside min..max gives a
                                    // value below 0 or above 100, which SeekBar clamps to its own
                                    // min and max.
                                    p.binding.resultSeekBar.progress =
                                        ((dalneRexDetailResponse.data.finalResultObject.totalResult.toInt() - dalneRexDetailResponse.data.finalResultObject.ranges!!
                                            .get(
                                                0
                                            ).min.toInt()) * 100) / (dalneRexDetailResponse.data.finalResultObject.ranges!!
                                            .get(0).max.toInt() - dalneRexDetailResponse.data.finalResultObject.ranges!!
                                            .get(0).min.toInt())
                                }
                                // The seek bar is disabled on every success, hidden or not, so it
                                // only shows the score and never takes touch input.
                                p.binding.resultSeekBar.isEnabled = false
                                // finalResult is assigned before the adapter is built, because the
                                // adapter reads p.finalResult.categoricalData through that field.
                                p.finalResult =
                                    dalneRexDetailResponse.data.finalResultObject
                                val categoriesAdapter =
                                    RecyclerAdapter(
                                        p.requireContext(),
                                        p.finalResult.categoricalData,
                                        p,
                                        5
                                    )
                                val gridLayoutManager =
                                    GridLayoutManager(p.requireContext(), 1, 1, false)
                                p.binding.categoriesRv.apply {
                                    layoutManager = gridLayoutManager
                                    setHasFixedSize(true)
                                    itemAnimator = DefaultItemAnimator()
                                    adapter = categoriesAdapter
                                    isNestedScrollingEnabled = false
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 3 lists a child's report indexes in ReportsFragment, from a
            // LoadChildReportsResponse.
            3 -> {
                val p = instance as ReportsFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val dalneRexResponse =
                            resource.data as LoadChildReportsResponse?
                        dalneRexResponse?.let {
                            val activity = p.requireActivity()
                            if (dalneRexResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (dalneRexResponse.hasError) {
                                if (dalneRexResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        dalneRexResponse.errors[0]
                                    )
                                }
                            } else {
                                // p.items is replaced only when indexes is non-null. With null,
                                // the old items stay and the adapter below is still rebuilt over
                                // them, so the previous content remains on screen. The list is
                                // cleared and refilled in place, so any other holder of the same
                                // list object sees the change.
                                if (dalneRexResponse.data.indexes != null) {
                                    p.items.clear()
                                    p.items.addAll(dalneRexResponse.data.indexes!!)
                                }
                                // A new adapter is created on every success even though items is
                                // the same list object, and attaching it replaces the
                                // RecyclerView's previous adapter.
                                val reportsAdapter = RecyclerAdapter(p.requireContext(), p.items, p, 6)
                                val gridLayoutManager =
                                    GridLayoutManager(p.requireContext(), 1, 1, false)
                                p.binding.listView.apply {
                                    layoutManager = gridLayoutManager
                                    setHasFixedSize(true)
                                    itemAnimator = DefaultItemAnimator()
                                    adapter = reportsAdapter
                                    isNestedScrollingEnabled = false
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 4 loads a page of plans into ChildPlansFragment. The paging fields are copied
            // first. Then one of three routes is taken: append to doneList while more items are
            // being loaded, bind a fresh response, or leave the screen when the list is empty.
            4 -> {
                val p = instance as ChildPlansFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val tabtPlanResponse =
                            resource.data as LoadChildPlanResponse?
                        tabtPlanResponse?.let {
                            val activity = p.requireActivity()
                            if (tabtPlanResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (tabtPlanResponse.hasError) {
                                if (tabtPlanResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        tabtPlanResponse.errors[0]
                                    )
                                }
                            } else {
                                p.selectedPage = tabtPlanResponse.data.plans.correctSelectedPage
                                // pageCount is totalCount floor-divided by pageSize, so a trailing
                                // partial page is not counted. totalCount 25 with pageSize 10
                                // gives 2, and 30 with 10 gives 3.
                                p.pageCount = tabtPlanResponse.data.plans.totalCount.floorDiv(tabtPlanResponse.data.plans.pageSize)
                                p.pageNumber = tabtPlanResponse.data.plans.pageNumber
                                p.todoSequence = tabtPlanResponse.data.plans.todoSequence
                                p.pageSize = tabtPlanResponse.data.plans.pageSize
                                if (tabtPlanResponse.data.plans.list.size > 0) {
                                    p.pageNumber = tabtPlanResponse.data.plans.pageNumber
                                    // isLoading marks that this response answers a request for
                                    // more items. The flag is cleared once the page has been
                                    // appended, and currentPage moves to the returned pageNumber
                                    // so the next request can start from it.
                                    if (p.isLoading) {
                                        val plans = tabtPlanResponse.data.plans.list
                                        // reverse works in place on the response's own list before
                                        // each plan is appended. A page [a, b, c] therefore lands
                                        // in doneList as c, b, a after the entries already there,
                                        // and the response object keeps the reversed order.
                                        plans.reverse()
                                        for (plan in plans) {
                                            p.doneList.add(plan)
                                        }
                                        p.toDoAdapter?.notifyDataSetChanged()
                                        p.binding.progressbarView.visibility = View.GONE
                                        p.isLoading = false
                                        p.currentPage = tabtPlanResponse.data.plans.pageNumber
                                    } else {
                                        // The response is kept in the companion field
                                        // cachedResponse before binding, so it stays reachable
                                        // beyond this fragment instance. bindPlansResponse then
                                        // does the binding itself.
                                        ChildPlansFragment.cachedResponse = tabtPlanResponse
                                        p.bindPlansResponse(tabtPlanResponse)
                                    }
                                } else {
                                    // With an empty plan list, a fixed Persian message goes to
                                    // e_2.q and MainActivity's onBackPressed is called, which
                                    // takes the user off this screen.
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        "پلن فعالی یافت نشد."
                                    )
                                    (p.requireActivity() as MainActivity).onBackPressed()
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 5 fills the detail preview strip of ChildPlansFragment from a
            // LoadDetailsPreviewResponse and opens its expandable panel.
            5 -> {
                val p = instance as ChildPlansFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val loadDetailsPreviewResponse =
                            resource.data as LoadDetailsPreviewResponse?
                        loadDetailsPreviewResponse?.let {
                            val activity = p.requireActivity()
                            if (loadDetailsPreviewResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (loadDetailsPreviewResponse.hasError) {
                                if (loadDetailsPreviewResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        loadDetailsPreviewResponse.errors[0]
                                    )
                                }
                            } else {
                                // previewIds is stored first because the three-argument
                                // RecyclerAdapter is built from p.previewIds. previewAdapter is
                                // kept on the fragment, so other fragment code can reach the same
                                // adapter instance.
                                p.previewIds = loadDetailsPreviewResponse.data.ids
                                p.previewAdapter = RecyclerAdapter(p.requireActivity(), p.requireContext(), p.previewIds)
                                // This layout manager is horizontal with reverseLayout true. In a
                                // left-to-right layout the first preview therefore appears at the
                                // right edge and later ones extend to the left.
                                val gridLayoutManager =
                                    GridLayoutManager(p.requireContext(), 1, GridLayoutManager.HORIZONTAL, true)
                                p.binding.detailRecyclerView.apply {
                                    layoutManager = gridLayoutManager
                                    setHasFixedSize(true)
                                    itemAnimator = DefaultItemAnimator()
                                    adapter = p.previewAdapter
                                    isNestedScrollingEnabled = false
                                }
                                // The panel is expanded and the arrow is switched to its up icon
                                // in the same step, so the arrow matches the open panel.
                                p.binding.detailExpandableView.setExpanded(true)
                                p.binding.detailArrowTxt.setImageResource(R.drawable.ic_arrow_up_12dp)
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 6 takes a ZenveRioResponse for ChildPlansFragment and starts fetching the
            // plan's music file. Unlike most kinds, it reads data without first checking
            // forceReLogin or hasError.
            6 -> {
                val p = instance as ChildPlansFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val zenveRioResponse =
                            resource.data as ZenveRioResponse?
                        zenveRioResponse?.let {
                            // musicFilePath serves as both cacheKey and fileName, and
                            // forceDownload false lets FileDownloader reuse a copy already cached
                            // under that key. The path is URL-encoded into the query string so
                            // characters such as spaces or & keep their place in the value. The
                            // single-argument URLEncoder.encode uses the platform default charset.
                            val builder1 =
                                FileDownloader(p.requireContext())
                            builder1.cacheKey = zenveRioResponse.data.toDo.musicFilePath
                            builder1.fileName = zenveRioResponse.data.toDo.musicFilePath
                            builder1.forceDownload = false
                            builder1.download(
                                "https://www.app.example/Other/Music?file=" + URLEncoder.encode(
                                    zenveRioResponse.data.toDo.musicFilePath
                                )
                            )

                            val builder3 =
                                FileDownloader(p.requireContext())
                            builder3.cacheKey = zenveRioResponse.data.toDo.musicFilePath
                            builder3.fileName = zenveRioResponse.data.toDo.musicFilePath
                            builder3.forceDownload = false
                            builder3.getFile().path
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 7 stores the SportFinishResponse on SportFinishFragment and changes nothing on
            // screen. Any display of the result is left to code that reads p.sportFinishResponse.
            7 -> {
                val p = instance as SportFinishFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val response =
                            resource.data as SportFinishResponse?
                        response?.let {
                            val activity = p.requireActivity()
                            if (response.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (response.hasError) {
                                if (response.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        response.errors[0]
                                    )
                                }
                            } else {
                                p.sportFinishResponse = response
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 8 shows one test's details in SingleTestDetailFragment, from a
            // LoadSingleTestResponse.
            8 -> {
                val p = instance as SingleTestDetailFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val response =
                            resource.data as LoadSingleTestResponse?
                        response?.let {
                            val activity = p.requireActivity()
                            if (response.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (response.hasError) {
                                if (response.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        response.errors[0]
                                    )
                                }
                            } else {
                                // The whole response is kept on the fragment before binding, so
                                // other fragment code can reuse it after this handler returns.
                                p.testResponse = response
                                // Glide loads the help resource as an animated GIF into
                                // helpGifImg. videoUrl is appended raw as the file query value,
                                // without the URL encoding that kind 6 applies.
                                Glide.with(p.requireContext())
                                    .asGif()
                                    .load("https://www.app.example/Other/TestHelp?file=" + response.data.testDetail.videoUrl)
                                    .into(p.binding.helpGifImg)

                                // titleTv and subtitleTv below both receive testDetail.title.
                                // minAge goes through Preconditions.concat with the text "+" as
                                // its first argument.
                                p.binding.titleTv.text = response.data.testDetail.title
                                p.binding.minAgeTv.text = Preconditions.concat("+", response.data.testDetail.minAge)
                                p.binding.subtitleTv.text = response.data.testDetail.title
                                p.binding.prerequisitesTv.text = response.data.testDetail.prerequisites
                                p.binding.toolsTv.text = response.data.testDetail.tools
                                p.binding.descriptionTv.text = response.data.testDetail.description
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 9 gets SingleTestFragment ready for answering. It shows the test items and
            // fills p.submitRequest with one default answer per item; kind 10 later receives the
            // result of submitting that request.
            9 -> {
                val p = instance as SingleTestFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val response =
                            resource.data as LoadSingleTestResponse?
                        response?.let {
                            val activity = p.requireActivity()
                            if (response.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (response.hasError) {
                                if (response.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        response.errors[0]
                                    )
                                }
                            } else {
                                // items is copied into a new ArrayList, so later edits to p.items
                                // leave the response's own list untouched. testDetail keeps the
                                // response object itself.
                                p.items = ArrayList(response.data.testDetail.items)
                                p.testDetail = response.data.testDetail
                                //set submit result request
                                val dataRequestList: ArrayList<SubmitTestReqBodyItem> = ArrayList()
                                // For each item, a SubmitTestReqBodyItem is built with the item's
                                // encId and id. When the item has answer options, value starts as
                                // the first option's id converted to Double; otherwise value keeps
                                // whatever SubmitTestReqBodyItem sets by default.
                                response.data.testDetail.items.forEach {
                                    val item = SubmitTestReqBodyItem()
                                    item.encId = it.encId
                                    item.id = it.id
                                    // the first answer option is the default value
                                    if (it.answerTypeRelItemsJSONModel.size > 0)
                                        item.value = it.answerTypeRelItemsJSONModel.get(0).id.toDouble()
                                    dataRequestList.add(item)
                                }
                                // submitRequest is the fragment's own object and is changed in
                                // place, so the values set here last until the next response of
                                // this kind overwrites them.
                                val submitRequest = p.submitRequest
                                submitRequest.items = dataRequestList
                                submitRequest.token = ChildesRepository.getInstance().token
                                // practiceDoneCount is the number of request items, one per test
                                // item. A test with 4 items gives 4, however many answer options
                                // each item has.
                                submitRequest.practiceDoneCount = dataRequestList.size
                                // The token and the child are read from ChildesRepository at this
                                // moment. A later logout or child switch does not reach the
                                // request unless this kind runs again.
                                submitRequest.child = ChildesRepository.getInstance().child
                                submitRequest.test = p.testDetail.encId
                                // encInstanceId comes from testDetail.unDone and is read through
                                // p.testDetail, which was assigned just above.
                                submitRequest.encInstanceId = p.testDetail.unDone.encId
                                // The adapter is given p.items, the copied list, not the
                                // response's list, together with this screen's integer 8.
                                val resultAdapter = RecyclerAdapter(p.requireContext(), p.items, p, 8)
                                val gridLayoutManager =
                                    GridLayoutManager(p.requireContext(), 1, 1, false)
                                p.binding.listView.apply {
                                    layoutManager = gridLayoutManager
                                    setHasFixedSize(true)
                                    itemAnimator = DefaultItemAnimator()
                                    adapter = resultAdapter
                                    isNestedScrollingEnabled = false
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 10 handles the answer submission for SingleTestFragment, which arrives as a
            // SubmitTestResultResponse.
            10 -> {
                val p = instance as SingleTestFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val response =
                            resource.data as SubmitTestResultResponse?
                        response?.let {
                            val activity = p.requireActivity()
                            if (response.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (response.hasError) {
                                if (response.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        response.errors[0]
                                    )
                                }
                            } else {
                                // Only isOk true gives the success text and the tab switch. isOk
                                // false with hasError false ends without any message. p.navigation
                                // is cast to MainActivity so that selectTab(2) can be called.
                                if (response.data.isOk) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        2,
                                        1000,
                                        "اطلاعات با موفقیت ثبت شد."
                                    )
                                    (p.navigation as MainActivity).selectTab(2)
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 11 serves ObdeTiaImagesFragment with a LoadDetailsPreviewResponse but acts only
            // on failure. A successful payload with hasError false leaves the screen unchanged.
            11 -> {
                val p = instance as ObdeTiaImagesFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val loadDetailsPreviewResponse = resource.data as LoadDetailsPreviewResponse?
                        loadDetailsPreviewResponse?.let {
                            val activity = p.requireActivity()
                            if (loadDetailsPreviewResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (loadDetailsPreviewResponse.hasError) {
                                if (loadDetailsPreviewResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        loadDetailsPreviewResponse.errors[0]
                                    )
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 12 reports the outcome of an image upload, an
            // UploadPracticeImageAndProcessResponse, for ObdeTiaImagesFragment.
            12 -> {
                val p = instance as ObdeTiaImagesFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val loadDetailsPreviewResponse =
                            resource.data as UploadPracticeImageAndProcessResponse?
                        loadDetailsPreviewResponse?.let {
                            val activity = p.requireActivity()
                            if (loadDetailsPreviewResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (loadDetailsPreviewResponse.hasError) {
                                if (loadDetailsPreviewResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        loadDetailsPreviewResponse.errors[0]
                                    )
                                }
                            } else {
                                // done controls the success text. done false with no errors ends
                                // without any message.
                                if (loadDetailsPreviewResponse.data.done) {
                                    // image uploaded successfully
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        2,
                                        1000,
                                        "عکس با موفقیت بارگذاری شد."
                                    )
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 13 takes a colour check result, a LoadAiResultColorResponse, for
            // ObdeTiaImagesFragment. When the check succeeds and a callback listener is set, it
            // builds and shows a result dialog with the processed image and a green or red
            // verdict.
            13 -> {
                val p = instance as ObdeTiaImagesFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val loadImageFitResponse =
                            resource.data as LoadAiResultColorResponse?
                        loadImageFitResponse?.let {
                            val activity = p.requireActivity()
                            if (loadImageFitResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (loadImageFitResponse.hasError) {
                                if (loadImageFitResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        loadImageFitResponse.errors[0]
                                    )
                                }
                            } else {
                                // data carries its own hasError, separate from the hasError of the
                                // response envelope. This inner flag dismisses the dialog again
                                // and passes a fixed Persian retry text instead of a server error.
                                if (loadImageFitResponse.data.hasError) {
                                    PickerDialogs.dialog.dismiss()
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        "بارگزاری عکس با خطا مواجه شد. دوباره تلاش کنید"
                                    )
                                } else {
                                    // The verdict is written to the static
                                    // ObdeTiaImagesFragment.isGreen and then read back into a
                                    // local, so it stays available to other code after this dialog
                                    // closes.
                                    ObdeTiaImagesFragment.isGreen = loadImageFitResponse.data.isGreen
                                    // Without a callbackListener nothing else happens. The dialog
                                    // needs listener.owner for the upload callback and
                                    // listener.activity as its context.
                                    val listener = p.callbackListener
                                    if (listener != null) {
                                        // The image URL joins a fixed media path, the EncGalleryId
                                        // value read from p.extras, and ignoreFace=true as a
                                        // query. The same URL goes to ImageUploadCallback and to
                                        // the NetworkImageView, so the dialog shows the same image
                                        // its buttons act on.
                                        val mainImgFullUrl = "https://media.app.example/api/AiPose/" + p.extras.get(
                                            "EncGalleryId"
                                        ) + "?ignoreFace=true"
                                        val isGreen = ObdeTiaImagesFragment.isGreen
                                        val uploadCallback = ImageUploadCallback(listener.owner, mainImgFullUrl)
                                        val context = listener.activity
                                        // result dialog with the processed image
                                        val dialog = Dialog(context, ChildesRepository.getInstance().themeId)
                                        PickerDialogs.quaternaryDialog = dialog
                                        // requestWindowFeature has to come before setContentView,
                                        // because Android throws if a window feature is requested
                                        // after content has been added.
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        dialog.setCancelable(true)
                                        dialog.setContentView(R.layout.dialog_upload_yoga_image_status)
                                        val window = PickerDialogs.quaternaryDialog.window
                                        // The window background becomes ColorDrawable(0), fully
                                        // transparent, so only the layout's own drawables are
                                        // visible. The fade animation style is put on the window
                                        // attributes before show is called.
                                        if (window != null) {
                                            window.setBackgroundDrawable(ColorDrawable(0))
                                            window.attributes.windowAnimations = R.style.DialogFadeAnimation
                                        }
                                        val titleTv: TextView = PickerDialogs.quaternaryDialog.findViewById(R.id.titleTv)
                                        val descriptionTv: TextView = PickerDialogs.quaternaryDialog.findViewById(R.id.descriptionTv)
                                        val saveImgTv: TextView = PickerDialogs.quaternaryDialog.findViewById(R.id.saveImgTv)
                                        val uploadTv: TextView = PickerDialogs.quaternaryDialog.findViewById(R.id.uploadTv)
                                        val statusImg: ImageView = PickerDialogs.quaternaryDialog.findViewById(R.id.statusImg)
                                        val mainImg: NetworkImageView = PickerDialogs.quaternaryDialog.findViewById(R.id.mainImg)
                                        val backRel: RelativeLayout = PickerDialogs.quaternaryDialog.findViewById(R.id.backRel)
                                        val imgRel: RelativeLayout = PickerDialogs.quaternaryDialog.findViewById(R.id.imgRel)
                                        // VolleyHolder's queue, cache and loader are created
                                        // lazily and shared. The queue is built on App.appContext,
                                        // not on this activity. The cache is created only when a
                                        // loader is needed and none exists, and the loader is
                                        // built once on that queue and cache. Later calls reuse
                                        // whatever is already set.
                                        if (VolleyHolder.requestQueue == null) {
                                            VolleyHolder.requestQueue = Volley.newRequestQueue(App.appContext)
                                        }
                                        val requestQueue = VolleyHolder.requestQueue as RequestQueue
                                        if (VolleyHolder.imageLoader == null) {
                                            if (VolleyHolder.imageCache == null) {
                                                VolleyHolder.imageCache = BitmapCache()
                                            }
                                            VolleyHolder.imageLoader = ImageLoader(requestQueue, VolleyHolder.imageCache)
                                        }
                                        // setImageUrl starts the NetworkImageView request through
                                        // the shared loader. Because loading goes through that
                                        // loader, a repeat of the same URL can be served from the
                                        // shared cache.
                                        mainImg.setImageUrl(mainImgFullUrl, VolleyHolder.imageLoader)
                                        // borderDrawable is picked together with the texts and the
                                        // icon, so the frame colour follows the verdict: green
                                        // border and the correct icon when isGreen is true, red
                                        // border and the wrong icon otherwise.
                                        val borderDrawable: Int
                                        if (isGreen) {
                                            // The title uses
                                            // ChildProfileViewModel.errorMessage.value, which kind
                                            // 18 fills with the child's first name after a profile
                                            // update. If nothing has been set yet, string
                                            // concatenation inserts the text null.
                                            titleTv.text = "آفرین " + ChildProfileViewModel.errorMessage.value + " عزیز!"
                                            descriptionTv.text = "تو به بهترین شکل این حرکت رو انجام دادی."
                                            statusImg.setImageResource(R.drawable.ic_correct)
                                            borderDrawable = R.drawable.roundedcorners_green_border
                                        } else {
                                            titleTv.text = (ChildProfileViewModel.errorMessage.value as String?) + " عزیزم کارت خوب بود!"
                                            descriptionTv.text = "ولی بهتره این حرکت رو دوباره انجام بدی."
                                            statusImg.setImageResource(R.drawable.ic_wrong)
                                            borderDrawable = R.drawable.roundedcorners_red_border
                                        }
                                        // The border drawable is resolved with the application
                                        // context of listener.activity and set as the background
                                        // of imgRel, the frame around the image.
                                        imgRel.background = ContextCompat.getDrawable(context.applicationContext, borderDrawable)
                                        // backRel, saveImgTv, uploadTv and the dismiss listener
                                        // all drive the same uploadCallback. backRel uses
                                        // ClickActionListener with 4, the two text views use
                                        // UploadOptionClickListener with 0 and 1, and dismissing
                                        // the dialog uses UploadDismissListener with 1.
                                        backRel.setOnClickListener(ClickActionListener(4, context, uploadCallback))
                                        saveImgTv.setOnClickListener(UploadOptionClickListener(uploadCallback, 0))
                                        uploadTv.setOnClickListener(UploadOptionClickListener(uploadCallback, 1))
                                        PickerDialogs.quaternaryDialog.setOnDismissListener(UploadDismissListener(uploadCallback, 1))
                                        PickerDialogs.quaternaryDialog.show()
                                    }
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 14 starts a practice session in YogaFragment from a ZenveRioResponse. It stores
            // the plan and its practices, loads images, starts sound on background coroutines and
            // schedules startPlan five seconds later.
            14 -> {
                val p = instance as YogaFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val practicePlanResponse =
                            resource.data as ZenveRioResponse?
                        practicePlanResponse?.let {
                            val activity = p.requireActivity()
                            if (practicePlanResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (practicePlanResponse.hasError) {
                                if (practicePlanResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        practicePlanResponse.errors[0]
                                    )
                                }
                            } else {
                                // zenveRioResponse and practices are stored before any loading
                                // starts, because the calls below and the delayed startPlan run on
                                // the fragment and can read these fields.
                                p.zenveRioResponse = practicePlanResponse
                                p.practices = practicePlanResponse.data.toDo.practices
                                // loadBackgroundImage is called twice per practice, once with the
                                // character image value and once with the parent character image
                                // value. A plan with 3 practices makes 6 calls.
                                p.practices.forEach {
                                    p.loadBackgroundImage(it.imageCharacterBase64)
                                    p.loadBackgroundImage(it.parentImageCharacterBase64)
                                }
                                // The count text, the parent character image and the background
                                // music all need at least one practice. The parent image is taken
                                // from the first practice only.
                                if (practicePlanResponse.data.toDo.practices.size > 0) {
                                    p.binding.practiceCountTv.text =
                                        "${practicePlanResponse.data.toDo.practices.size} تا حرکت داری"
                                    // Preconditions.join receives the fixed site root and the
                                    // first practice's parentImageCharacterBase64, and its result
                                    // is used as the parent image URL.
                                    val parentImageUrl = Preconditions.join(
                                        "https://www.app.example",
                                        practicePlanResponse.data.toDo.practices[0].parentImageCharacterBase64
                                    )
                                    if (VolleyHolder.requestQueue == null) {
                                        VolleyHolder.requestQueue = Volley.newRequestQueue(App.appContext)
                                    }
                                    val requestQueue = VolleyHolder.requestQueue as RequestQueue
                                    if (VolleyHolder.imageLoader == null) {
                                        if (VolleyHolder.imageCache == null) {
                                            VolleyHolder.imageCache = BitmapCache()
                                        }
                                        VolleyHolder.imageLoader = ImageLoader(requestQueue, VolleyHolder.imageCache)
                                    }
                                    p.binding.parentCharacterImg.setImageUrl(parentImageUrl, VolleyHolder.imageLoader)
                                    // LoadAndPlayBackgroundMusic runs in a new IO scope that is
                                    // not tied to the fragment's lifecycle. Nothing in this
                                    // handler cancels it when the fragment is destroyed.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        p.LoadAndPlayBackgroundMusic()
                                    }
                                }
                                // The theme image URL appends &w= and p.screenWidth to
                                // themeImageUrlMobile, so with a width of 1080 the suffix is
                                // &w=1080. The & form means themeImageUrlMobile is expected to
                                // carry its own query already.
                                val themeImageUrl =
                                    "https://www.app.example" + practicePlanResponse.data.toDo.themeImageUrlMobile + "&w=" + p.screenWidth
                                // The Volley setup is repeated here because the theme image loads
                                // even when the practice list is empty and the block above was
                                // skipped.
                                if (VolleyHolder.requestQueue == null) {
                                    VolleyHolder.requestQueue = Volley.newRequestQueue(App.appContext)
                                }
                                val requestQueue = VolleyHolder.requestQueue as RequestQueue
                                if (VolleyHolder.imageLoader == null) {
                                    if (VolleyHolder.imageCache == null) {
                                        VolleyHolder.imageCache = BitmapCache()
                                    }
                                    VolleyHolder.imageLoader = ImageLoader(requestQueue, VolleyHolder.imageCache)
                                }
                                p.binding.themeImg.setImageUrl(themeImageUrl, VolleyHolder.imageLoader)
                                // LoadAndPlayPracticeSound launches on its own IO scope, separate
                                // from the music above. The two start side by side and neither
                                // waits for the other.
                                CoroutineScope(Dispatchers.IO).launch {
                                    p.LoadAndPlayPracticeSound()
                                }
                                // startPlan is posted to the main looper with a 5000 ms delay,
                                // counted from when this response is handled. The handler is a
                                // local, so this code keeps no reference with which to cancel the
                                // pending call if the user leaves within those five seconds.
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({ p.startPlan() }, 5000L)
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 15 drives AddKidFragment's continue button for an add-child request. Loading
            // disables it and swaps its icon for a progress bar. No-network, error and a non-null
            // success each restore it, and this kind never uses the shared progress dialog.
            15 -> {
                val p = instance as AddKidFragment
                when {
                    resource is NoNetworkResult -> {
                        // The button state is restored before the message, so the user can retry
                        // as soon as the no-network text appears.
                        p.binding.continueRel.isClickable = true
                        p.binding.continueImg.visibility = View.VISIBLE
                        p.binding.continueProgressbar.visibility = View.GONE
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        p.binding.continueRel.isClickable = false
                        p.binding.continueImg.visibility = View.GONE
                        p.binding.continueProgressbar.visibility = View.VISIBLE
                    }
                    resource is SuccessResult<*> -> {
                        // For a null payload the let block is skipped, so the button stays
                        // disabled with its progress bar showing.
                        val addChildResponse = resource.data as AddChildResponse?
                        addChildResponse?.let {
                            p.binding.continueRel.isClickable = true
                            p.binding.continueImg.visibility = View.VISIBLE
                            p.binding.continueProgressbar.visibility = View.GONE
                            val activity = p.requireActivity()
                            if (addChildResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (addChildResponse.hasError) {
                                if (addChildResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        addChildResponse.errors[0]
                                    )
                                }
                            } else {
                                // The child counts as created only when data is present and
                                // newEncId differs from "". Then the id is published through
                                // AddChildViewModel.addChildState, a fixed Persian confirmation is
                                // passed to e_2.q, and onBackPressed leaves the form, in that
                                // order.
                                if ((addChildResponse.data != null) && (addChildResponse.data?.newEncId != "")) {
                                    AddChildViewModel.addChildState.value = addChildResponse.data?.newEncId
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        2,
                                        1000,
                                        "کودک با موفقیت ثبت شد."
                                    )
                                    (p.requireActivity() as MainActivity).onBackPressed()
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        p.binding.continueRel.isClickable = true
                        p.binding.continueImg.visibility = View.VISIBLE
                        p.binding.continueProgressbar.visibility = View.GONE
                    }
                }
            }
            // Kind 16 loads the child types for AddKidFragment. It has no loading or error arm and
            // skips the forceReLogin and hasError checks, so any non-null payload's data becomes
            // items.
            16 -> {
                val p = instance as AddKidFragment
                when {
                    resource is NoNetworkResult -> {
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is SuccessResult<*> -> {
                        val loadChildTypeResponse =
                            resource.data as LoadChildTypeResponse?
                        loadChildTypeResponse?.let {
                            p.items = loadChildTypeResponse.data
                        }
                    }
                }
            }
            // Kind 17 loads one child's saved profile into the KidsProfileFragment form. It uses
            // both the shared progress dialog and the inline error view, and keeps continueRel
            // unclickable while the request runs.
            17 -> {
                val p = instance as KidsProfileFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        p.binding.continueRel.isClickable = true
                        p.binding.errorViewInclude.rootLayout.visibility = View.VISIBLE
                        p.binding.errorViewInclude.errorText.text =
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                    }
                    // Loading hides any earlier inline error before the progress dialog opens, so
                    // a retry does not show the old error under the dialog.
                    resource is LoadingResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.GONE
                        PickerDialogs.showProgress(p.requireActivity())
                        p.binding.continueRel.isClickable = false
                    }
                    resource is SuccessResult<*> -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.GONE
                        val loadSingleChildResponse =
                            resource.data as LoadSingleChildResponse?
                        loadSingleChildResponse?.let {
                            // The dialog is dismissed and continueRel is re-enabled only inside
                            // let, so a SuccessResult with a null payload leaves the dialog open
                            // and continueRel disabled.
                            PickerDialogs.dialog.dismiss()
                            p.binding.continueRel.isClickable = true
                            val activity = p.requireActivity()
                            if (loadSingleChildResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (loadSingleChildResponse.hasError) {
                                if (loadSingleChildResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        loadSingleChildResponse.errors[0]
                                    )
                                }
                            } else {
                                // Fields are filled only when result is non-null. Numeric values
                                // are turned into text with toString on nullable receivers, so a
                                // missing folder or value puts the literal text null in that
                                // field.
                                if (loadSingleChildResponse.data.result != null) {
                                    // childTypeId falls back to 0 when result has none, and
                                    // setGender below receives -1 when gender is missing.
                                    p.childTypeId =
                                        loadSingleChildResponse.data.result?.childTypeId ?: 0
                                    p.binding.nameEditTxt.setText(
                                        loadSingleChildResponse.data.result?.firstName
                                    )
                                    p.binding.familyEditTxt.setText(
                                        loadSingleChildResponse.data.result?.lastName
                                    )
                                    p.binding.nicknameEditTxt.setText(
                                        loadSingleChildResponse.data.result?.nickName
                                    )
                                    p.binding.birthWeightEditTxt.setText(
                                        loadSingleChildResponse.data.result?.birthWeight.toString()
                                    )
                                    p.binding.birthHeightEditTxt.setText(
                                        loadSingleChildResponse.data.result?.birthHeight.toString()
                                    )
                                    p.binding.birthDateTxt.text =
                                        loadSingleChildResponse.data.result?.birthDateShamsi
                                    p.binding.anyDiseaseTxt.text =
                                        loadSingleChildResponse.data.result?.childTypeName
                                    p.binding.childNoEditTxt.setText(
                                        loadSingleChildResponse.data.result?.childNumberInSequence.toString()
                                    )
                                    p.binding.sistersNoEditTxt.setText(
                                        loadSingleChildResponse.data.result?.folder?.sisterCount.toString()
                                    )
                                    p.binding.brothersNoEditTxt.setText(
                                        loadSingleChildResponse.data.result?.folder?.brotherCount.toString()
                                    )
                                    p.setGender(
                                        loadSingleChildResponse.data.result?.gender ?: -1
                                    )
                                    p.binding.nowHeightEditTxt.setText(
                                        loadSingleChildResponse.data.result?.folder?.height.toString()
                                    )
                                    p.binding.nowWeightEditTxt.setText(
                                        loadSingleChildResponse.data.result?.folder?.weight.toString()
                                    )
                                    p.binding.morningWakeupEditTxt.setText(
                                        loadSingleChildResponse.data.result?.folder?.wakeupHour.toString()
                                    )
                                    // afternoonSleepHours is cut to Int, so 1.5 shows as 1, while
                                    // the other hour fields go through toString unchanged.
                                    p.binding.eveningSleepEditTxt.setText(
                                        loadSingleChildResponse.data.result?.folder?.afternoonSleepHours?.toInt()
                                            .toString()
                                    )
                                    p.binding.nightSleepEditTxt.setText(
                                        loadSingleChildResponse.data.result?.folder?.sleepHour.toString()
                                    )
                                }
                            }
                        }
                    }
                    // A failed load writes the network-error string into the inline error view
                    // rather than passing it to e_2.q, then dismisses the dialog and frees
                    // continueRel.
                    resource is ErrorResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.VISIBLE
                        p.binding.errorViewInclude.errorText.text =
                            p.requireContext().getString(R.string.m_network_error)
                        PickerDialogs.dialog.dismiss()
                        p.binding.continueRel.isClickable = true
                    }
                }
            }
            // Kind 18 saves the child profile from KidsProfileFragment, an UpdateChildResponse.
            // Once done is true, it publishes the edited first and last names through
            // ChildProfileViewModel and may switch the app theme to match gender.
            18 -> {
                val p = instance as KidsProfileFragment
                when {
                    resource is NoNetworkResult -> {
                        p.binding.continueRel.isClickable = true
                        p.binding.continueImg.visibility = View.VISIBLE
                        p.binding.continueProgressbar.visibility = View.GONE
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        p.binding.continueRel.isClickable = false
                        p.binding.continueImg.visibility = View.GONE
                        p.binding.continueProgressbar.visibility = View.VISIBLE
                    }
                    resource is SuccessResult<*> -> {
                        val updateChildResponse = resource.data as UpdateChildResponse?
                        updateChildResponse?.let {
                            p.binding.continueRel.isClickable = true
                            p.binding.continueImg.visibility = View.VISIBLE
                            p.binding.continueProgressbar.visibility = View.GONE
                            val activity = p.requireActivity()
                            if (updateChildResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (updateChildResponse.hasError) {
                                if (updateChildResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        updateChildResponse.errors[0]
                                    )
                                }
                            } else if (updateChildResponse.data.done) {
                                e_2.q(
                                    p.requireActivity(),
                                    p.requireContext(),
                                    2,
                                    1000,
                                    "اطلاعات با موفقیت ثبت شد."
                                )
                                // errorMessage receives the first name and titleState the family
                                // name, both read from the edit fields at this moment rather than
                                // from the response. Kind 13 later reads errorMessage as the
                                // child's name in its result dialog.
                                ChildProfileViewModel.errorMessage.value = p.binding.nameEditTxt.text.toString()
                                ChildProfileViewModel.titleState.value = p.binding.familyEditTxt.text.toString()
                                // switch the app theme to match the child's gender
                                when (p.gender) {
                                    // Gender 2 maps to ThemeBoy and gender 1 to ThemeGirl; any
                                    // other value leaves the theme as it is. The preference is
                                    // written and the activity recreated only when
                                    // ChildesRepository's themeId differs, so saving with an
                                    // unchanged gender does not rebuild the activity.
                                    2 -> {
                                        val themeActivity = p.requireActivity()
                                        val themeId = R.style.ThemeBoy
                                        if (ChildesRepository.getInstance().themeId != themeId) {
                                            // apply updates the in-memory SharedPreferences at
                                            // once and writes to disk in the background. recreate
                                            // therefore runs with the new PREF_THEME_ID already
                                            // visible to readers of the same preferences.
                                            ChildesRepository.getInstance().prefs.edit().putInt("PREF_THEME_ID", themeId).apply()
                                            themeActivity.recreate()
                                        }
                                    }
                                    1 -> {
                                        val themeActivity = p.requireActivity()
                                        val themeId = R.style.ThemeGirl
                                        if (ChildesRepository.getInstance().themeId != themeId) {
                                            ChildesRepository.getInstance().prefs.edit().putInt("PREF_THEME_ID", themeId).apply()
                                            themeActivity.recreate()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        p.binding.continueRel.isClickable = true
                        p.binding.continueImg.visibility = View.VISIBLE
                        p.binding.continueProgressbar.visibility = View.GONE
                    }
                }
            }
            // Kind 19 loads the child types for KidsProfileFragment. It toggles only the inline
            // error view and, like kind 16, stores data as items without checking forceReLogin or
            // hasError.
            19 -> {
                val p = instance as KidsProfileFragment
                when {
                    resource is NoNetworkResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.VISIBLE
                        p.binding.errorViewInclude.errorText.text =
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                    }
                    resource is LoadingResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.GONE
                    }
                    resource is SuccessResult<*> -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.GONE
                        val loadChildTypeResponse =
                            resource.data as LoadChildTypeResponse?
                        loadChildTypeResponse?.let {
                            p.items = loadChildTypeResponse.data
                        }
                    }
                    resource is ErrorResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.VISIBLE
                        p.binding.errorViewInclude.errorText.text =
                            p.requireContext().getString(R.string.m_network_error)
                    }
                }
            }
            // Kind 20 loads the user into ParentsProfileFragment and switches the selected parent
            // tab on each success. There is no hasError check, so data.user is read even when the
            // response reports errors.
            20 -> {
                val p = instance as ParentsProfileFragment
                when {
                    resource is NoNetworkResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.VISIBLE
                        p.binding.errorViewInclude.errorText.text =
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                    }
                    resource is LoadingResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.GONE
                    }
                    resource is SuccessResult<*> -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.GONE
                        val loadUserResponse =
                            resource.data as LoadUserResponse?
                        loadUserResponse?.let {
                            val activity = p.requireActivity()
                            if (loadUserResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            // The loaded user always goes into momUser, whichever tab ends up
                            // selected below.
                            p.momUser = loadUserResponse.data.user
                            // selectedParentId alternates on each successful load. Any value other
                            // than 1, an initial 0 included, selects the mother styling and sets
                            // it to 1; a value of 1 selects the father styling and sets it to 2.
                            // Starting from 0, three loads give 1, 2, 1.
                            if (p.selectedParentId != 1) {
                                p.binding.completeMomProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color2)
                                p.binding.completeDadProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color_border2)
                                p.binding.momTitle1Txt.setTextColor(ContextCompat.getColor(p.requireContext(), R.color.white))
                                p.binding.momTitle2Txt.setTextColor(ContextCompat.getColor(p.requireContext(), R.color.white))
                                p.binding.dadTitle1Txt.setTextColor(ContextCompat.getColor(p.requireContext(), R.color.black))
                                p.binding.dadTitle2Txt.setTextColor(ContextCompat.getColor(p.requireContext(), R.color.black))
                                // childId receives the text of the moms_profile string resource
                                // here and of dads_profile in the other arm. isRefreshing is set
                                // to true in both arms, before the selected id changes.
                                p.childId =
                                    p.requireContext().getString(R.string.moms_profile)
                                p.binding.parentImg.setImageResource(R.drawable.ic_mother)
                                p.isRefreshing = true
                                p.selectedParentId = 1
                            } else {
                                p.binding.completeMomProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color_border2)
                                p.binding.completeDadProfileLin.setBackgroundResource(R.drawable.roundedcorners_secondary_color2)
                                p.binding.momTitle1Txt.setTextColor(ContextCompat.getColor(p.requireContext(), R.color.black))
                                p.binding.momTitle2Txt.setTextColor(ContextCompat.getColor(p.requireContext(), R.color.black))
                                p.binding.dadTitle1Txt.setTextColor(ContextCompat.getColor(p.requireContext(), R.color.white))
                                p.binding.dadTitle2Txt.setTextColor(ContextCompat.getColor(p.requireContext(), R.color.white))
                                p.childId = p.requireContext().getString(R.string.dads_profile)
                                p.binding.parentImg.setImageResource(R.drawable.ic_father)
                                p.isRefreshing = true
                                p.selectedParentId = 2
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.VISIBLE
                        p.binding.errorViewInclude.errorText.text =
                            p.requireContext().getString(R.string.m_network_error)
                    }
                }
            }
            // Kind 21 handles a parent update for ParentsProfileFragment and drives continueRel,
            // continueTitleTxt and continueProgressbar the way kinds 15 and 18 drive their own
            // continue controls.
            21 -> {
                val p = instance as ParentsProfileFragment
                when {
                    resource is NoNetworkResult -> {
                        p.binding.continueRel.isClickable = true
                        p.binding.continueTitleTxt.visibility = View.VISIBLE
                        p.binding.continueProgressbar.visibility = View.GONE
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        p.binding.continueRel.isClickable = false
                        p.binding.continueTitleTxt.visibility = View.GONE
                        p.binding.continueProgressbar.visibility = View.VISIBLE
                    }
                    resource is SuccessResult<*> -> {
                        // This swap runs before the payload is examined, so it happens on every
                        // SuccessResult, including a null payload or one with hasError. momUser
                        // takes dadUser, and dadUser is replaced by a newly constructed User.
                        p.momUser = p.dadUser
                        p.dadUser = User()
                        val updateParentResponse =
                            resource.data as UpdateParentResponse?
                        updateParentResponse?.let {
                            p.binding.continueRel.isClickable = true
                            p.binding.continueTitleTxt.visibility = View.VISIBLE
                            p.binding.continueProgressbar.visibility = View.GONE
                            val activity = p.requireActivity()
                            if (updateParentResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            // After hasError is ruled out, only isOk true gives the fixed Persian
                            // success text. isOk false ends without any message.
                            if (updateParentResponse.hasError) {
                                if (updateParentResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        updateParentResponse.errors[0]
                                    )
                                }
                            } else if (updateParentResponse.data.isOk) {
                                e_2.q(
                                    p.requireActivity(),
                                    p.requireContext(),
                                    2,
                                    1000,
                                    "اطلاعات با موفقیت ثبت شد."
                                )
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        p.binding.continueRel.isClickable = true
                        p.binding.continueTitleTxt.visibility = View.VISIBLE
                        p.binding.continueProgressbar.visibility = View.GONE
                    }
                }
            }
            // Kind 22 controls livingStateLin through the city list request. It is unclickable
            // while loading, with no network and on error, and becomes clickable only after a
            // non-null success. The response's data is not read here.
            22 -> {
                val p = instance as ParentsProfileFragment
                when {
                    resource is NoNetworkResult -> {
                        p.binding.livingStateLin.isClickable = false
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        p.binding.livingStateLin.isClickable = false
                    }
                    resource is SuccessResult<*> -> {
                        val loadCitiesAsyncResponse =
                            resource.data as LoadCitiesAsyncResponse?
                        loadCitiesAsyncResponse?.let {
                            p.binding.livingStateLin.isClickable = true
                            val activity = p.requireActivity()
                            if (loadCitiesAsyncResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        p.binding.livingStateLin.isClickable = false
                    }
                }
            }
            // Kind 23 pages the financial report into ParentsProfileFragment's mainRecyclerView.
            // isInitialLoad decides between building the list and appending a page.
            23 -> {
                val p = instance as ParentsProfileFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        p.binding.errorViewInclude.rootLayout.visibility = View.VISIBLE
                        p.binding.errorViewInclude.errorText.text =
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                    }
                    resource is LoadingResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.GONE
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.GONE
                        PickerDialogs.dialog.dismiss()
                        val loadFinReportResponse =
                            resource.data as LoadFinReportResponse?
                        loadFinReportResponse?.let {
                            val activity = p.requireActivity()
                            if (loadFinReportResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (loadFinReportResponse.hasError) {
                                if (loadFinReportResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        loadFinReportResponse.errors[0]
                                    )
                                }
                            } else {
                                // On the initial load, a non-empty date list replaces p.date and
                                // gets a new adapter with this screen's integer 9. An empty first
                                // page only notifies the dateAdapter that already exists, if there
                                // is one.
                                if (p.isInitialLoad) {
                                    if (loadFinReportResponse.data.date.size > 0) {
                                        p.date =
                                            loadFinReportResponse.data.date
                                        p.dateAdapter = RecyclerAdapter(
                                            p.requireContext(),
                                            p.date,
                                            p,
                                            9
                                        )
                                        val gridLayoutManager =
                                            GridLayoutManager(p.requireContext(), 1, 1, false)
                                        p.binding.mainRecyclerView.apply {
                                            layoutManager = gridLayoutManager
                                            setHasFixedSize(true)
                                            itemAnimator = DefaultItemAnimator()
                                            adapter = p.dateAdapter
                                            isNestedScrollingEnabled = false
                                        }
                                    } else {
                                        p.dateAdapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    // On later pages, a non-empty page is appended to the same
                                    // date list and both paging flags are cleared for the next
                                    // scroll. An empty page sets isLastPage true but leaves
                                    // isLoading as it was. Pages of 10, 10 and 0 rows end with 20
                                    // rows shown and isLastPage true.
                                    if (loadFinReportResponse.data.date.size > 0) {
                                        p.date.addAll(loadFinReportResponse.data.date)
                                        p.dateAdapter?.notifyDataSetChanged()
                                        p.binding.mainRecyclerView.requestLayout()
                                        p.isLastPage = false
                                        p.isLoading = false
                                    } else {
                                        p.isLastPage = true
                                    }
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        p.binding.errorViewInclude.rootLayout.visibility = View.VISIBLE
                        p.binding.errorViewInclude.errorText.text =
                            p.requireContext().getString(R.string.m_network_error)
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 24 pages the wall list into BrareVanFragment with the same
            // initial-versus-append rules as kind 23, but attaches the fragment's own
            // p.layoutManager instead of a new GridLayoutManager.
            24 -> {
                val p = instance as BrareVanFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        e_2.q(
                            p.requireActivity(),
                            p.requireContext(),
                            3,
                            1000,
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                        )
                    }
                    resource is LoadingResult -> {
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        PickerDialogs.dialog.dismiss()
                        val loadWallResponse =
                            resource.data as LoadWallListResponse?
                        loadWallResponse?.let {
                            val activity = p.requireActivity()
                            if (loadWallResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (loadWallResponse.hasError) {
                                if (loadWallResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        loadWallResponse.errors[0]
                                    )
                                }
                            } else {
                                if (p.isInitialLoad) {
                                    if (loadWallResponse.data.result.size > 0) {
                                        p.items =
                                            loadWallResponse.data.result
                                        p.adapter = RecyclerAdapter(
                                            p.requireContext(),
                                            p.items,
                                            p,
                                            10
                                        )

                                        p.binding.listView.apply {
                                            // Reusing p.layoutManager keeps one manager across
                                            // responses. RecyclerView throws if a LayoutManager
                                            // already attached to a different RecyclerView is set,
                                            // so this manager must serve listView only.
                                            layoutManager = p.layoutManager
                                            setHasFixedSize(true)
                                            itemAnimator = DefaultItemAnimator()
                                            adapter = p.adapter
                                            isNestedScrollingEnabled = false
                                        }
                                    } else {
                                        p.adapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    // A non-empty later page is appended to p.items, the list the
                                    // adapter already holds, so notifyDataSetChanged is enough
                                    // without a new adapter.
                                    if (loadWallResponse.data.result.size > 0) {
                                        p.items.addAll(loadWallResponse.data.result)
                                        p.adapter?.notifyDataSetChanged()
                                        p.binding.listView.requestLayout()
                                        p.isLastPage = false
                                        p.isLoading = false
                                    } else {
                                        p.isLastPage = true
                                    }
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 25 handles a reaction request for BrareVanFragment. Only SuccessResult is
            // handled, so loading, no-network and error results do nothing. A successful response
            // goes to reactionCallback if one is set.
            25 -> {
                val p = instance as BrareVanFragment
                when {
                    resource is SuccessResult<*> -> {
                        val reactionResponse =
                            resource.data as ReactionResponse?
                        reactionResponse?.let {
                            val activity = p.requireActivity()
                            if (reactionResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (reactionResponse.hasError) {
                                if (reactionResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        reactionResponse.errors[0]
                                    )
                                }
                            } else {
                                p.reactionCallback?.invoke(reactionResponse)
                            }
                        }
                    }
                }
            }
            // Kind 26 pages the reactions list of BrareVanItemFragment. It differs from kind 24 in
            // showing the inline networkError view and in leaving isLastPage and isLoading
            // untouched when appending.
            26 -> {
                val p = instance as BrareVanItemFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        p.binding.networkError.container.visibility = View.VISIBLE
                        p.binding.networkError.messageTv.text =
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                    }
                    resource is LoadingResult -> {
                        p.binding.networkError.container.visibility = View.GONE
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        p.binding.networkError.container.visibility = View.GONE
                        PickerDialogs.dialog.dismiss()
                        val loadWallResponse =
                            resource.data as LoadWallListResponse?
                        loadWallResponse?.let {
                            val activity = p.requireActivity()
                            if (loadWallResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (loadWallResponse.hasError) {
                                if (loadWallResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        loadWallResponse.errors[0]
                                    )
                                }
                            } else {
                                if (p.isInitialLoad) {
                                    if (loadWallResponse.data.result.size > 0) {
                                        p.items =
                                            loadWallResponse.data.result
                                        p.adapter = RecyclerAdapter(
                                            p.requireContext(),
                                            p.items,
                                            p,
                                            11
                                        )

                                        p.binding.reactionsRv.apply {
                                            layoutManager = p.layoutManager
                                            setHasFixedSize(true)
                                            itemAnimator = DefaultItemAnimator()
                                            adapter = p.adapter
                                            isNestedScrollingEnabled = false
                                        }
                                    } else {
                                        p.adapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    // An empty later page leaves the list and the adapter
                                    // unchanged.
                                    if (loadWallResponse.data.result.size > 0) {
                                        p.items.addAll(loadWallResponse.data.result)
                                        p.adapter?.notifyDataSetChanged()
                                        p.binding.reactionsRv.requestLayout()
                                    }
                                }
                            }
                        }
                    }
                    resource is ErrorResult -> {
                        p.binding.networkError.container.visibility = View.VISIBLE
                        p.binding.networkError.messageTv.text =
                            p.requireContext().getString(R.string.m_network_error)
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
            // Kind 27 toggles the like state of BrareVanItemFragment after a reaction request
            // succeeds. As in kind 25, only SuccessResult is handled.
            27 -> {
                val p = instance as BrareVanItemFragment
                when {
                    resource is SuccessResult<*> -> {
                        val reactionResponse =
                            resource.data as ReactionResponse?
                        reactionResponse?.let {
                            val activity = p.requireActivity()
                            if (reactionResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (reactionResponse.hasError) {
                                if (reactionResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        reactionResponse.errors[0]
                                    )
                                }
                            } else {
                                // The new state comes from flipping the local itemInfo.userLiked,
                                // not from the response. Liked becomes not liked with the empty
                                // heart, and not liked becomes liked with the filled heart. The
                                // bounce animation plays in both directions.
                                if (p.itemInfo.userLiked) {
                                    p.binding.likeImg.setImageResource(R.drawable.ic_heart_not_filled)
                                    p.itemInfo.userLiked = false
                                } else {
                                    p.binding.likeImg.setImageResource(R.drawable.ic_heart_filled)
                                    p.itemInfo.userLiked = true
                                }
                                p.binding.likeImg.startAnimation(p.bounceAnim)
                            }
                        }
                    }
                }
            }
            else -> {
                // The else branch takes every kind not listed above and serves KidGalleryFragment
                // with a DorteBexResponse, building the gallery from data.result.
                val p = instance as KidGalleryFragment
                when {
                    resource is NoNetworkResult -> {
                        PickerDialogs.dialog.dismiss()
                        p.binding.networkError.container.visibility = View.VISIBLE
                        p.binding.networkError.messageTv.text =
                            p.requireContext().getString(R.string.m_not_connected_to_the_internet)
                    }
                    resource is LoadingResult -> {
                        p.binding.networkError.container.visibility = View.GONE
                        PickerDialogs.showProgress(p.requireActivity())
                    }
                    resource is SuccessResult<*> -> {
                        p.binding.networkError.container.visibility = View.GONE
                        PickerDialogs.dialog.dismiss()
                        val loadWallResponse =
                            resource.data as DorteBexResponse?
                        loadWallResponse?.let {
                            val activity = p.requireActivity()
                            if (loadWallResponse.forceReLogin) {
                                ChildesRepository.getInstance().token = ""
                                Preconditions.logout(activity as MainActivity)
                            }
                            if (loadWallResponse.hasError) {
                                if (loadWallResponse.errors.size > 0) {
                                    e_2.q(
                                        p.requireActivity(),
                                        p.requireContext(),
                                        3,
                                        1000,
                                        loadWallResponse.errors[0]
                                    )
                                }
                            } else {
                                // A non-empty result replaces galleryItems and the adapter, with
                                // this screen's integer 12 and the fragment's own mLayoutManager.
                                // An empty result only notifies the existing galleryAdapter, so
                                // the earlier gallery items stay on screen.
                                if (loadWallResponse.data.result.size > 0) {
                                    p.galleryItems =
                                        loadWallResponse.data.result
                                    p.galleryAdapter = RecyclerAdapter(
                                        p.requireContext(),
                                        p.galleryItems,
                                        p,
                                        12
                                    )

                                    p.binding.galleryRv.apply {
                                        layoutManager = p.mLayoutManager
                                        setHasFixedSize(true)
                                        itemAnimator = DefaultItemAnimator()
                                        adapter = p.galleryAdapter
                                        isNestedScrollingEnabled = false
                                    }
                                } else {
                                    p.galleryAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // A failed request writes the network-error string into the inline
                    // networkError view and then dismisses the progress dialog.
                    resource is ErrorResult -> {
                        p.binding.networkError.container.visibility = View.VISIBLE
                        p.binding.networkError.messageTv.text =
                            p.requireContext().getString(R.string.m_network_error)
                        PickerDialogs.dialog.dismiss()
                    }
                }
            }
        }
    }
}
