/*
 * Resets session state on logout: blanks the token, profile image and user id in ServiceHub,
 * zeroes the cart count and empties the package list, runs a transaction on the AppDatabase dao,
 * and clears the child-profile messages.
 */
package app.logout

import app.cart.ImageFetchCallable
import app.cart3.PackageViewModel
import app.graphics.ServiceHub
import app.path.PathFunction
import app.viewmodel.ChildProfileViewModel
import com.SOLVODOR.tile.data.local.AppDatabase
import com.SOLVODOR.tile.data.local.getDatabase

internal suspend fun clearLogoutState() {
    ServiceHub.getInstance().setToken("")
    ServiceHub.getInstance().setProfileImage("")
    ServiceHub.getInstance().setUserId("")
    PackageViewModel.countLiveData.value = 0
    val previousList = PackageViewModel.packageLiveData.value
    // The list is emptied in place, which on its own does not make the LiveData notify its
    // observers.
    if (previousList != null) previousList.clear()
    val cartDao = AppDatabase.getDatabase().dao()
    PathFunction.withTransaction(cartDao.database, ImageFetchCallable(
        0,
        cartDao
    ))

    ChildProfileViewModel.errorMessage.value = ""
    ChildProfileViewModel.titleState.value = ""
}
