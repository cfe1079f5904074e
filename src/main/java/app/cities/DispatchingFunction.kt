/*
 * Routes each observed Result to one screen's views, with kind choosing the behaviour. The owner
 * is cast to the fragment that kind expects, so a kind paired with the wrong owner throws a
 * ClassCastException. The no-argument invoke is the suspend call for the city list. Most result
 * kinds follow one order: update a loading indicator, toast a network failure through showFailure,
 * then read the response of a SuccessResult, toast its first error if it has one, and otherwise
 * act on its data. The home kinds share state through ServiceHub, HomeFragment's companion fields
 * and ChildProfileViewModel.
 */
package app.cities

import android.view.View
import androidx.fragment.app.Fragment
import app.api.ProfileApi
import app.auth.parents.ParentsProfileFragment
import app.graphics.ServiceHub
import app.home.ChildSelectObserver
import app.home.HomeFragment
import app.login.LoginFragment
import app.net3.VolleyHolder
import app.network.ErrorResult
import app.network.LoadingResult
import app.network.NoNetworkResult
import app.network.SuccessResult
import app.renmeren.ChartLoadCoroutine
import app.renmeren.DalneRexChartFragment
import app.renmeren.DalneRexListFragment
import app.ui.renmeren.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexResponse
import app.ui.changepassword.ChangePasswordFragment
import app.forgetpassword.ForgetPasswordFragment
import app.util.Preconditions
import app.viewmodel.ChildProfileViewModel
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.auth.changePassword.ChangePasswordResponse
import com.SOLVODOR.tile.domain.entity.auth.login.LoginResponse
import com.SOLVODOR.tile.domain.entity.auth.rememberPassword.RememberPasswordResponse
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncResponse
import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesResponse
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentResponse
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import com.bumptech.glide.e_2
import retrofit2.Response

/**
 * A function object whose kind picks what it does. Kind 0 holds the ProfileApi and, invoked with no
 * argument, sends Profile/LoadCitiesAsync. The other kinds observe one screen's results: 1 the
 * complete-profile save (then home), 2 its city list, 3 the password change, 4 the forgotten password's
 * new one sent by SMS, 5 the login; 11/12 the child report
 * chart/list (its rows open the report's detail); 22 to 27 the home screen's children, header names, added child, cart count and push.
 */
class DispatchingFunction(val kind: Int, private val owner: Any) : (Any?) -> Unit {

    /**
     * This works only when owner is a ProfileApi; any other owner fails the cast.
     */
    suspend operator fun invoke(): Response<LoadCitiesAsyncResponse> = (owner as ProfileApi).loadCitiesAsync()

    /**
     * Kinds with no branch, such as 0, do nothing when invoked with a value.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val fragment = owner as ParentsProfileFragment
                // The continue button takes clicks only while the value is not a LoadingResult, so
                // a save cannot be started again while one is loading.
                fragment.binding.continueRel.isClickable = value !is LoadingResult
                showFailure(fragment, value)
                // A value that is not a SuccessResult becomes null and returns here after
                // showFailure. A success whose data has another type throws on the cast.
                val response = (value as? SuccessResult<*>)?.data as UpdateParentResponse? ?: return
                // An error response toasts only its first message, and an empty error list shows
                // nothing. Without errors, home opens only when isOk is true.
                if (response.hasError) {
                    if (response.errors.isNotEmpty()) toast(fragment, 3, response.errors[0])
                } else if (response.data.isOk) {
                    toast(fragment, 2, fragment.getString(R.string.m_saved))
                    // The registration's last step: home opens on the new account.
                    val activity = fragment.requireActivity() as MainActivity
                    activity.clearNavigationHistory()
                    activity.replaceFragment(HomeFragment())
                }
            }
            2 -> {
                val fragment = owner as ParentsProfileFragment
                // The picker lists the loaded cities, so it stays disabled until they arrive.
                fragment.binding.livingStateTxt.isEnabled =
                    (value as? SuccessResult<*>)?.data is LoadCitiesAsyncResponse
                // Only the no-network case is toasted here. An ErrorResult leaves the picker
                // disabled with no message.
                if (value is NoNetworkResult) showFailure(fragment, value)
            }
            3 -> {
                val fragment = owner as ChangePasswordFragment
                fragment.binding.continueRel.isClickable = value !is LoadingResult
                showFailure(fragment, value)
                val response = (value as? SuccessResult<*>)?.data as ChangePasswordResponse? ?: return
                if (response.hasError) {
                    if (response.errors.isNotEmpty()) toast(fragment, 3, response.errors[0])
                } else {
                    // The server's result flag picks the toast type, 2 when true and 3 when false,
                    // and the server's message is shown either way.
                    toast(fragment, if (response.data.result) 2 else 3, response.data.message)
                }
            }
            4 -> {
                // This is the same as kind 3, except that no button is toggled while loading.
                val fragment = owner as ForgetPasswordFragment
                showFailure(fragment, value)
                val response = (value as? SuccessResult<*>)?.data as RememberPasswordResponse? ?: return
                if (response.hasError) {
                    if (response.errors.isNotEmpty()) toast(fragment, 3, response.errors[0])
                } else {
                    toast(fragment, if (response.data.result) 2 else 3, response.data.message)
                }
            }
            5 -> {
                val fragment = owner as LoginFragment
                // The progress bar is visible only for LoadingResult; every other value hides it.
                fragment.binding.continueProgressbar.visibility =
                    if (value is LoadingResult) View.VISIBLE else View.GONE
                showFailure(fragment, value)
                val response = (value as? SuccessResult<*>)?.data as LoginResponse? ?: return
                if (response.hasError) {
                    if (response.errors.isNotEmpty()) toast(fragment, 3, response.errors[0])
                    return
                }
                // The token is the session: requests send it as the token and as the user id.
                ServiceHub.getInstance().setToken(response.data.token)
                ServiceHub.getInstance().setUserId(response.data.token)
                val activity = fragment.requireActivity() as MainActivity
                activity.clearNavigationHistory()
                activity.replaceFragment(HomeFragment())
            }
            22 -> {
                val fragment = owner as HomeFragment
                // Loading only starts the refresh spinner and returns before any other view
                // changes.
                if (value is LoadingResult) {
                    fragment.binding.swipeRefresh.isRefreshing = true
                    return
                }
                // Every value that is not loading reaches this call, failures included.
                fragment.setRefreshEnabled(false)
                val failed = value is NoNetworkResult || value is ErrorResult
                // The error view is shown for network and server failures and hidden for every
                // other value.
                fragment.binding.errorViewInclude.rootLayout.visibility = if (failed) View.VISIBLE else View.GONE
                showFailure(fragment, value)
                val response = (value as? SuccessResult<*>)?.data as LoadChildesResponse? ?: return
                // forceReLogin is checked before hasError. The token is cleared, logout runs, and
                // the child list is left untouched.
                if (response.forceReLogin) {
                    ServiceHub.getInstance().setToken("")
                    Preconditions.logout(fragment.requireActivity() as MainActivity)
                    return
                }
                if (response.hasError) {
                    if (response.errors.isNotEmpty()) toast(fragment, 3, response.errors[0])
                    return
                }
                val children = response.data.children
                // The list is cleared and refilled rather than reassigned, so the same list object
                // is kept.
                HomeFragment.savedItems.clear()
                HomeFragment.savedItems.addAll(children)
                // The child search dialog lists these.
                ChildProfileViewModel.pendingItems = ArrayList(children)
                // The header shows the last chosen child while it is still in the list, else the first.
                val child = children.firstOrNull { it.encId == ServiceHub.getInstance().lastChosenChildId }
                    ?: children.firstOrNull() ?: return
                // This is reached only when there is a child. With an empty list the return above
                // leaves the stored ids and the header unchanged, although savedItems is already
                // empty.
                ServiceHub.getInstance().setLastChosenChildId(child.encId)
                // Both the last chosen id and the current enc id take the same child's encId.
                ServiceHub.getInstance().setEncId(child.encId)
                HomeFragment.searchText = child.encId
                // errorMessage and titleState carry the first and last name, which kinds 23 and 24
                // read back to build the header.
                ChildProfileViewModel.errorMessage.h(child.firstName)
                ChildProfileViewModel.titleState.h(child.lastName)
                // The image field is appended to a fixed host prefix and loaded through the shared
                // Volley image loader.
                fragment.binding.childImg.setImageUrl("https://www.host.example" + child.childImageBase64, VolleyHolder.getImageLoader())
            }
            // The chosen child's first (23) and last (24) name make the header.
            23, 24 -> {
                val fragment = owner as HomeFragment
                // A missing name reads as empty and trim drops the extra space: a first name of
                // Ana with a null last name gives "Ana " and then "Ana".
                fragment.binding.childNameTv.text =
                    "${ChildProfileViewModel.errorMessage.d() ?: ""} ${ChildProfileViewModel.titleState.d() ?: ""}".trim()
            }
            // A child was added (its new id): the list is loaded again.
            25 -> {
                val fragment = owner as HomeFragment
                // A value that is empty or not a String is ignored. The reload uses the stored
                // token.
                if (value is String && value.isNotEmpty()) {
                    fragment.loadChildesViewModel.loadChildes(ServiceHub.getInstance().token)
                }
            }
            // A child report (Profile/DalneRex): 11 plots the first report's items on the chart screen, 12 keeps the
            // reports for the list screen.
            11 -> {
                val fragment = owner as DalneRexChartFragment
                showFailure(fragment, value)
                val response = (value as? SuccessResult<*>)?.data as DalneRexResponse? ?: return
                if (response.hasError) {
                    if (response.errors.isNotEmpty()) toast(fragment, 3, response.errors[0])
                    return
                }
                // When there is no report, an empty item list is stored and still passed to
                // ChartLoadCoroutine.
                fragment.items = response.data.data.firstOrNull()?.items ?: ArrayList()
                fragment.lifecycleScope.launch { ChartLoadCoroutine(fragment.items, fragment) }
            }
            12 -> {
                val fragment = owner as DalneRexListFragment
                showFailure(fragment, value)
                val response = (value as? SuccessResult<*>)?.data as DalneRexResponse? ?: return
                if (response.hasError) {
                    if (response.errors.isNotEmpty()) toast(fragment, 3, response.errors[0])
                    return
                }
                // Every success refills items in place and builds a new adapter and layout manager
                // for the list.
                fragment.items.clear()
                fragment.items.addAll(response.data.data)
                fragment.adapter = MultiTypeAdapter(fragment.requireContext(), fragment.items, fragment, 1)
                fragment.binding.listView.layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.binding.listView.adapter = fragment.adapter
            }
            // The cart badge.
            26 -> {
                val fragment = owner as HomeFragment
                // A null count is treated as 0. A count of zero or less leaves the badge empty,
                // and 3 shows "3".
                val count = value as Int? ?: 0
                fragment.binding.cartCountTv.text = if (count > 0) count.toString() else ""
            }
            // A push named a child and a screen (its type): ChildSelectObserver opens it.
            27 -> {
                val fragment = owner as HomeFragment
                // A null type returns without opening anything. onChanged is called directly with
                // true instead of being observed.
                val type = value as Int? ?: return
                ChildSelectObserver(fragment, type).onChanged(true)
            }
        }
    }

    private fun showFailure(fragment: Fragment, value: Any?) {
        // Loading and success values show nothing; only the two failure kinds raise a toast.
        when (value) {
            is NoNetworkResult -> toast(fragment, 3, fragment.getString(R.string.m_not_connected_to_the_internet))
            is ErrorResult -> toast(fragment, 3, fragment.getString(R.string.m_network_error))
        }
    }

    private fun toast(fragment: Fragment, type: Int, message: String) {
        // Callers pass 2 for success messages and 3 for errors, with a duration of 1000.
        // requireActivity throws if the fragment is not attached.
        e_2.q(fragment.requireActivity(), fragment.requireContext(), type, 1000, message)
    }
}
