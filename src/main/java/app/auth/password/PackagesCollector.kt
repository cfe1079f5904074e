package app.auth.password

import app.auth2.RegisterViewModel
import app.auth2.VerifySmsViewModel
import app.auth4.RememberPasswordViewModel
import app.auth5.LoginViewModel
import app.banktransfer.BankTransactionStep1ViewModel
import app.collect.SuspendResumer
import app.coupon.AddCouponViewModel
import loadpackages.LoadPackagesViewModel
import app.network.Result
import telterex.TelteRexViewModel
import userprofile.LoadUserDataViewModel
import userprofile.UpdateParentDataViewModel
import app.childtype.LoadChildTypeViewModel
import app.viewmodel.LoadChildesViewModel
import app.viewmodel.LoadSingleChildViewModel
import app.viewmodel.UpdateChildViewModel

/**
 * Collects a view-model step's results: each emitted Result goes into the LiveData of the owner
 * view model that [notificationId] picks, which the screen observes (ResponseHandler reads it).
 * Callers' indices: 0 ChangePassword, 1 RememberPassword, 2 Login (loginResult), 3 Register,
 * 4 VerifyRegisterSms, 6 AddCoupon, 7 TelteRex (bankEntityLiveData), 9 SubmitTestResult,
 * 10 LoadTestSport (data), 12 LoadPackages (session), 14 LoadChildType, 15 BankTransactionStep1 (result), 16 DalneRexDetail,
 * 13 AiResultColor (liveData), 18 LoadChildPlan (childPlanLiveData), 19 SportFinish, 21 ZenveRio plan, 26 LoadUser,
 * 23 LoadChildes (childesData), 24 LoadSingleChild (childData), 25 UpdateChild (updateState),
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
            0 -> (session as ChangePasswordViewModel).changePasswordResponse.value = result
            1 -> (session as RememberPasswordViewModel).status.value = result
            2 -> (session as LoginViewModel).loginResult.value = result
            3 -> (session as RegisterViewModel).registerResult.value = result
            4 -> (session as VerifySmsViewModel).verifyResult.value = result
            6 -> (session as AddCouponViewModel).liveData.value = result
            7 -> (session as TelteRexViewModel).bankEntityLiveData.value = result
            9 -> (session as app.submit.result.SubmitTestResultViewModel).result.value = result
            10 -> (session as app.loadtest.LoadTestSportViewModel).data.value = result
            12 -> (session as LoadPackagesViewModel).session.value = result
            15 -> (session as BankTransactionStep1ViewModel).result.value = result
            16 -> (session as app.report.ReportsViewModel).result.value = result
            26 -> (session as LoadUserDataViewModel).liveData.value = result
            27 -> (session as UpdateParentDataViewModel).liveData.value = result
            13 -> (session as app.viewmodel3.AiResultColorViewModel).liveData.value = result
            18 -> (session as network.plans.LoadChildPlanViewModel).childPlanLiveData.value = result
            19 -> (session as app.pelratro.SportFinishSession).key.value = result
            21 -> (session as app.plan2.PlanViewModel).liveData.value = result
            14 -> (session as LoadChildTypeViewModel).liveData.value = result
            23 -> (session as LoadChildesViewModel).childesData.value = result
            24 -> (session as LoadSingleChildViewModel).childData.value = result
            25 -> (session as UpdateChildViewModel).updateState.value = result
            29 -> (session as app.brilefen.BrareVanViewModel).brareVanLiveData.value = result
        }
    }
}
