package app.auth.password

import app.collect.SuspendResumer
import app.network.Result

/**
 * Collects a view-model step's results: each emitted Result goes into the LiveData of the owner
 * view model that [notificationId] picks, which the screen observes (ResponseHandler reads it).
 * Callers' indices: 0 ChangePassword, 1 RememberPassword, 2 Login (loginResult), 3 Register,
 * 4 VerifyRegisterSms, 6 AddCoupon, 7 TelteRex (bankEntityLiveData), 9 SubmitTestResult,
 * 10 LoadTestSport (data), 14 LoadChildType, 15 BankTransactionStep1 (result), 16 DalneRexDetail,
 * 18 LoadChildPlan (childPlanLiveData), 19 SportFinish, 21 ZenveRio plan, 26 LoadUser,
 * 27 UpdateParentData, 29 BrareVan wall list. Each view model's owner adds its branch below.
 */
class PackagesCollector(
    private val session: Any,
    private val notificationId: Int
) : SuspendResumer {
    override suspend fun resume(obj: Any?) {
        val result = obj as Result
        when (notificationId) {
            // N -> (session as XViewModel).liveData.value = result
        }
    }
}
