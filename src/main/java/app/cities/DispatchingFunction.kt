package app.cities

import android.view.View
import androidx.fragment.app.Fragment
import app.api.ProfileApi
import app.auth.parents.ParentsProfileFragment
import app.graphics.ServiceHub
import app.home.HomeFragment
import app.login.LoginFragment
import app.network.ErrorResult
import app.network.LoadingResult
import app.network.NoNetworkResult
import app.network.SuccessResult
import app.ui.changepassword.ChangePasswordFragment
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.auth.changePassword.ChangePasswordResponse
import com.SOLVODOR.tile.domain.entity.auth.login.LoginResponse
import com.SOLVODOR.tile.domain.entity.general.loadCitiesAsync.LoadCitiesAsyncResponse
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentResponse
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import com.bumptech.glide.e_2
import retrofit2.Response

/**
 * A function object whose kind picks what it does. Kind 0 holds the ProfileApi and, invoked with no
 * argument, sends Profile/LoadCitiesAsync. The other kinds observe one screen's results: 1 the
 * complete-profile save, 2 its city list, 3 the password change, 5 the login.
 */
class DispatchingFunction(val kind: Int, private val owner: Any) : (Any?) -> Unit {

    suspend operator fun invoke(): Response<LoadCitiesAsyncResponse> = (owner as ProfileApi).loadCitiesAsync()

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val fragment = owner as ParentsProfileFragment
                fragment.binding.continueRel.isClickable = value !is LoadingResult
                showFailure(fragment, value)
                val response = (value as? SuccessResult<*>)?.data as UpdateParentResponse? ?: return
                if (response.hasError) {
                    if (response.errors.isNotEmpty()) toast(fragment, 3, response.errors[0])
                } else if (response.data.isOk) {
                    toast(fragment, 2, fragment.getString(R.string.m_saved))
                }
            }
            2 -> {
                val fragment = owner as ParentsProfileFragment
                // The picker lists the loaded cities, so it stays disabled until they arrive.
                fragment.binding.livingStateTxt.isEnabled =
                    (value as? SuccessResult<*>)?.data is LoadCitiesAsyncResponse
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
                    toast(fragment, if (response.data.result) 2 else 3, response.data.message)
                }
            }
            5 -> {
                val fragment = owner as LoginFragment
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
        }
    }

    private fun showFailure(fragment: Fragment, value: Any?) {
        when (value) {
            is NoNetworkResult -> toast(fragment, 3, fragment.getString(R.string.m_not_connected_to_the_internet))
            is ErrorResult -> toast(fragment, 3, fragment.getString(R.string.m_network_error))
        }
    }

    private fun toast(fragment: Fragment, type: Int, message: String) {
        e_2.q(fragment.requireActivity(), fragment.requireContext(), type, 1000, message)
    }
}
