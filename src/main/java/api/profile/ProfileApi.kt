/*
 * Declares the Retrofit endpoints under "Profile/", each a suspending POST that sends the caller's
 * token in the app-token header. Twenty of the twenty-two methods send a request object as the
 * body; loadAiResultColor and loadChildTypes do not. Each method returns Response<T>, so a non-2xx
 * status does not throw: callers read the status code and body themselves, as
 * ReactionRepository.sendReaction does for its own API. Network failures surface as an IOException
 * thrown from the suspend call. The methods share no state and can be called in any order, and
 * Retrofit generates the implementation at runtime.
 */
package api.profile

import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexReqBody
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexResponse
import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildReqBody
import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildResponse
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexReqBody
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexResponse
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailReqBody
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailResponse
import com.SOLVODOR.tile.domain.entity.profile.loadAiResultColor.LoadAiResultColorResponse
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanResponse
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsResponse
import com.SOLVODOR.tile.domain.entity.profile.loadChildType.LoadChildTypeResponse
import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesResponse
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewResponse
import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.LoadFinReportReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.LoadFinReportResponse
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResponse
import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildResponse
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestResponse
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportResponse
import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserReqBody
import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserResponse
import com.SOLVODOR.tile.domain.entity.profile.evsaRa.EvsaRaReqBody
import com.SOLVODOR.tile.domain.entity.profile.evsaRa.EvsaRaResponse
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishReqBody
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishResponse
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultReqBody
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultResponse
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioResponse
import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildReqBody
import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildResponse
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentReqBody
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The token is nullable in every method, and Retrofit leaves out a header whose value is null, so
 * a call with no token is still sent, just without app-token.
 */
interface ProfileApi {

    @POST("Profile/AddChild")
    suspend fun addChild(
        @Header("app-token") token: String?,
        @Body body: AddChildReqBody
    ): Response<AddChildResponse>

    @POST("Profile/DalneRex")
    suspend fun dalneRex(
        @Header("app-token") token: String?,
        @Body body: DalneRexReqBody
    ): Response<DalneRexResponse>

    @POST("Profile/DalneRexDetail")
    suspend fun dalneRexDetail(
        @Header("app-token") token: String?,
        @Body body: DalneRexDetailReqBody
    ): Response<DalneRexDetailResponse>

    /**
     * The only endpoint that takes its input from the URL instead of a body. With encoded = true,
     * Retrofit inserts childId exactly as given and does not percent-encode it, so the caller must
     * pass an already-encoded value: for example, "7" gives Profile/LoadAiResultColor/7.
     */
    @POST("Profile/LoadAiResultColor/{id}")
    suspend fun loadAiResultColor(
        @Header("app-token") token: String?,
        @Path(value = "id", encoded = true) childId: String
    ): Response<LoadAiResultColorResponse>

    /**
     * The request and response types come from the general telteRex package, not from the profile
     * packages the other endpoints use, even though the path is still under Profile/.
     */
    @POST("Profile/TelteRex")
    suspend fun telteRex(
        @Header("app-token") token: String?,
        @Body body: TelteRexReqBody
    ): Response<TelteRexResponse>

    @POST("Profile/LoadChildReports")
    suspend fun loadChildReports(
        @Header("app-token") token: String?,
        @Body body: LoadChildReportsReqBody
    ): Response<LoadChildReportsResponse>

    /**
     * The path ends in V2, but the body and response types are the unversioned
     * LoadChildPlanReqBody and LoadChildPlanResponse, so any change to what this path accepts or
     * returns has to be made in those types.
     */
    @POST("Profile/LoadChildPlanV2")
    suspend fun loadChildPlanV2(
        @Header("app-token") token: String?,
        @Body body: LoadChildPlanReqBody
    ): Response<LoadChildPlanResponse>

    /**
     * Has no body and no path parameter, so the app-token header is the only input this request
     * carries.
     */
    @POST("Profile/LoadChildTypes")
    suspend fun loadChildTypes(
        @Header("app-token") token: String?
    ): Response<LoadChildTypeResponse>

    @POST("Profile/LoadChildes")
    suspend fun loadChildes(
        @Header("app-token") token: String?,
        @Body body: LoadChildesReqBody
    ): Response<LoadChildesResponse>

    @POST("Profile/LoadDetailsPreview")
    suspend fun loadDetailsPreview(
        @Header("app-token") token: String?,
        @Body body: LoadDetailsPreviewReqBody
    ): Response<LoadDetailsPreviewResponse>

    @POST("Profile/LoadFinReport")
    suspend fun loadFinReport(
        @Header("app-token") token: String?,
        @Body body: LoadFinReportReqBody
    ): Response<LoadFinReportResponse>

    @POST("Profile/LoadPackages")
    suspend fun loadPackages(
        @Header("app-token") token: String?,
        @Body body: LoadPackagesReqBody
    ): Response<LoadPackagesResponse>

    @POST("Profile/LoadSingleChild")
    suspend fun loadSingleChild(
        @Header("app-token") token: String?,
        @Body body: LoadSingleChildReqBody
    ): Response<LoadSingleChildResponse>

    @POST("Profile/LoadSingleTest")
    suspend fun loadSingleTest(
        @Header("app-token") token: String?,
        @Body body: LoadSingleTestReqBody
    ): Response<LoadSingleTestResponse>

    @POST("Profile/LoadTestSport")
    suspend fun loadTestSport(
        @Header("app-token") token: String?,
        @Body body: LoadTestSportReqBody
    ): Response<LoadTestSportResponse>

    @POST("Profile/LoadUser")
    suspend fun loadUser(
        @Header("app-token") token: String?,
        @Body body: LoadUserReqBody
    ): Response<LoadUserResponse>

    @POST("Profile/EvsaRa")
    suspend fun evsaRa(
        @Header("app-token") token: String?,
        @Body body: EvsaRaReqBody
    ): Response<EvsaRaResponse>

    /**
     * As with loadChildPlanV2, the path is versioned while SportFinishReqBody and
     * SportFinishResponse are not.
     */
    @POST("Profile/SportFinishV2")
    suspend fun sportFinishV2(
        @Header("app-token") token: String?,
        @Body body: SportFinishReqBody
    ): Response<SportFinishResponse>

    @POST("Profile/SubmitTestResult")
    suspend fun submitTestResult(
        @Header("app-token") token: String?,
        @Body body: SubmitTestResultReqBody
    ): Response<SubmitTestResultResponse>

    @POST("Profile/ZenveRio")
    suspend fun zenveRio(
        @Header("app-token") token: String?,
        @Body body: ZenveRioReqBody
    ): Response<ZenveRioResponse>

    @POST("Profile/UpdateChild")
    suspend fun updateChild(
        @Header("app-token") token: String?,
        @Body body: UpdateChildReqBody
    ): Response<UpdateChildResponse>

    /**
     * The Kotlin name and the URL say Profile, while the types are the UpdateParent ones. Only the
     * annotation string decides the path, so renaming the method or the types does not change
     * which endpoint is called.
     */
    @POST("Profile/UpdateProfile")
    suspend fun updateProfile(
        @Header("app-token") token: String?,
        @Body body: UpdateParentReqBody
    ): Response<UpdateParentResponse>
}
