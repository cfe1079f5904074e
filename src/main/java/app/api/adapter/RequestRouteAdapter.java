/*
 * Wraps one of twenty-six Kotlin suspend-style API calls, chosen by an integer id from 0 to 25, as
 * a three-argument Kotlin function object. The constructor passes the arity 3, the receiver and
 * the owner interface, method name and JVM descriptor for that id, taken from three static lookup
 * switches, to the superclass. When invoke is called it switches on the same id, casts the
 * inherited receiver to the matching interface and forwards a String, a second argument and a
 * Continuation. The four switches (aClass, str, sig and invoke) must agree for every id. Adding or
 * renumbering a call means editing all four together.
 */
package app.api.adapter;

import base.CartViewModelFactory;

import kotlin.jvm.functions.Function3;


import api.profile.ProfileApi;

import app.api.reaction.ReactionApi;

import com.SOLVODOR.tile.domain.entity.general.addCoupon.AddCouponReqBody;
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexReqBody;
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1ReqBody;
import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildReqBody;
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexReqBody;
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadChildes.LoadChildesReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.LoadFinReportReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadSingleChild.LoadSingleChildReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportReqBody;
import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserReqBody;
import com.SOLVODOR.tile.domain.entity.profile.evsaRa.EvsaRaReqBody;
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishReqBody;
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultReqBody;
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody;
import com.SOLVODOR.tile.domain.entity.profile.updateChild.UpdateChildReqBody;
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentReqBody;
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexReqBody;
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListReqBody;
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionReqBody;

import kotlin.coroutines.Continuation;

/**
 * Callers can treat an instance as a plain (String, argument, Continuation) -> Object function.
 * The owner, name and descriptor handed to the superclass describe, for each id from 0 to 25, the
 * same method that invoke then calls.
 */
public final class RequestRouteAdapter
  extends CartViewModelFactory
  implements Function3
{
  // Selects which API function this reference stands for.
  public final int id;

  /**
   * The receiver is not checked against aClass(paramInt) here. An object of the wrong interface is
   * only caught later, when invoke casts it and throws ClassCastException on the first call.
   */
  public RequestRouteAdapter(int paramInt, Object paramObject)
  {
    // The helpers are static because Java requires super to run before any instance state exists,
    // so they can only use the constructor argument. The literal 3 is the arity and matches the
    // three parameters of Function3.invoke.
    super(3, paramObject, aClass(paramInt), str(paramInt), sig(paramInt));
    // The id is final and read on every invoke, so one instance always stands for the same method.
    // It is assigned after super because Java allows no field writes before that call.
    this.id = paramInt;
  }
  
  /**
   * Returns the interface that declares the function for this id. Ids 1 and 3 to 22 go to
   * ProfileApi, 23 to 25 go to ReactionApi, and everything else goes to app.api.ProfileApi.
   */
  private static Class<?> aClass(int paramInt)
  {
    switch (paramInt)
    {
    // These ids resolve to the imported api.profile.ProfileApi. This is a different type from
    // app.api.ProfileApi in the default branch, even though both have the same simple name.
    case 1: 
    case 3: 
    case 4: 
    case 5: 
    case 6: 
    case 7: 
    case 8: 
    case 9: 
    case 10: 
    case 11: 
    case 12: 
    case 13: 
    case 14: 
    case 15: 
    case 16: 
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
      return ProfileApi.class;
    // Ids 23 to 25 are the only calls on ReactionApi, and invoke casts the receiver to ReactionApi
    // for exactly these three.
    case 23: 
    case 24: 
    case 25: 
      return ReactionApi.class;
    // Covers ids 0 and 2, the two calls invoke makes on app.api.ProfileApi.
    default: 
      return app.api.ProfileApi.class;
    }
  }
  
  /**
   * Returns the bare method name for an id, matching the name at the start of the descriptor from
   * sig. Names and request types do not always share a stem. Id 22 is updateProfile but takes
   * UpdateParentReqBody, and id 18 is sportFinishV2 but takes SportFinishReqBody.
   */
  private static String str(int paramInt)
  {
    switch (paramInt)
    {
    // Writing default first does not change matching: Java only takes default when no case label
    // equals the value. It therefore serves id 0 as well as any id above 25 or below 0, and all of
    // them report addCoupon.
    default: 
      return "addCoupon";
    case 25: 
      return "reaction";
    case 24: 
      return "loadWallList";
    case 23: 
      return "dorteBex";
    case 22: 
      return "updateProfile";
    case 21: 
      return "updateChild";
    case 20: 
      return "zenveRio";
    case 19: 
      return "submitTestResult";
    case 18: 
      return "sportFinishV2";
    case 17: 
      return "evsaRa";
    case 16: 
      return "loadUser";
    case 15: 
      return "loadTestSport";
    case 14: 
      return "loadSingleTest";
    case 13: 
      return "loadSingleChild";
    case 12: 
      return "loadPackages";
    case 11: 
      return "loadFinReport";
    case 10: 
      return "loadDetailsPreview";
    case 9: 
      return "loadChildes";
    case 8: 
      return "loadChildReports";
    case 7: 
      return "loadChildPlanV2";
    case 6: 
      return "loadAiResultColor";
    case 5: 
      return "dalneRexDetail";
    case 4: 
      return "dalneRex";
    case 3: 
      return "addChild";
    case 2: 
      return "prepareForBankTransactionStep1";
    case 1: 
      return "telteRex";
    }
  }
  
  /**
   * JVM method descriptor for each id. Every one takes a String, a second argument and a
   * Continuation and returns Object. For example, id 1 gives telteRex(String, TelteRexReqBody,
   * Continuation) returning Object.
   */
  private static String sig(int paramInt)
  {
    // The descriptor uses JVM internal form, with slashes for package dots, L...; around class
    // names and the return type after the closing parenthesis. It must match the real parameter
    // types of the method named by str for the same id.
    switch (paramInt)
    {
    // Like str, this default doubles as the entry for id 0, so an unknown id is described as
    // addCoupon with AddCouponReqBody.
    default: 
      return "addCoupon(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/general/addCoupon/AddCouponReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 25: 
      return "reaction(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/wall/reaction/ReactionReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 24: 
      return "loadWallList(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/wall/loadWallList/LoadWallListReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 23: 
      return "dorteBex(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/wall/dorteBex/DorteBexReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 22: 
      return "updateProfile(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/updateParent/UpdateParentReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 21: 
      return "updateChild(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/updateChild/UpdateChildReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 20: 
      return "zenveRio(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/zenveRio/ZenveRioReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 19: 
      return "submitTestResult(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/submitTestResult/SubmitTestResultReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 18: 
      return "sportFinishV2(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/sportFinish/SportFinishReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 17: 
      return "evsaRa(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/evsaRa/EvsaRaReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 16: 
      return "loadUser(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadUser/LoadUserReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 15: 
      return "loadTestSport(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadTestSport/LoadTestSportReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 14: 
      return "loadSingleTest(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadSingleTest/LoadSingleTestReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 13: 
      return "loadSingleChild(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadSingleChild/LoadSingleChildReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 12: 
      return "loadPackages(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadPackages/LoadPackagesReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 11: 
      return "loadFinReport(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadFinReport/LoadFinReportReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 10: 
      return "loadDetailsPreview(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadDetailsPreview/LoadDetailsPreviewReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 9: 
      return "loadChildes(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadChildes/LoadChildesReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 8: 
      return "loadChildReports(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadChildReports/LoadChildReportsReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 7: 
      return "loadChildPlanV2(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/loadChildPlan/LoadChildPlanReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 6: 
      // Id 6 is the only descriptor whose second parameter is java/lang/String rather than a
      // request-body class. Case 6 in invoke casts its second argument to String to match.
      return "loadAiResultColor(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 5: 
      return "dalneRexDetail(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/dalneRexDetail/DalneRexDetailReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 4: 
      return "dalneRex(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/dalneRex/DalneRexReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 3: 
      return "addChild(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/profile/addChild/AddChildReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 2: 
      return "prepareForBankTransactionStep1(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/general/prepareForBankTransactionStep1/PrepareForBankTransactionStep1ReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    case 1: 
      return "telteRex(Ljava/lang/String;Lcom/SOLVODOR/tile/domain/entity/general/telteRex/TelteRexReqBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    }
  }
  
  /**
   * Calls the API method chosen by id on the stored receiver. The first argument is cast to
   * String, the second to the request type for that id, and the third to Continuation. A wrong
   * type throws ClassCastException, while null passes every cast unchanged.
   */
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2, Object paramObject3)
  {
    // Each branch returns the callee's result directly and adds no wrapping. A suspending callee
    // may therefore hand back the coroutine suspension marker instead of a final value, and the
    // caller's Continuation receives the result later.
    switch (this.id)
    {
    // This default serves id 25. Ids outside 0 to 25 also land here, but aClass, str and sig map
    // them to addCoupon on app.api.ProfileApi, so only ids 0 to 25 keep all four switches in step.
    default: 
      // The three casts run left to right before the call. A wrong first argument fails on the
      // String cast, before the request body is looked at.
      return ((ReactionApi)this.receiver).reaction((String)paramObject1, (ReactionReqBody)paramObject2, (Continuation)paramObject3);
    case 24: 
      return ((ReactionApi)this.receiver).loadWallList((String)paramObject1, (LoadWallListReqBody)paramObject2, (Continuation)paramObject3);
    case 23: 
      return ((ReactionApi)this.receiver).dorteBex((String)paramObject1, (DorteBexReqBody)paramObject2, (Continuation)paramObject3);
    case 22: 
      // The method name and the body type differ here: updateProfile is given an
      // UpdateParentReqBody. A caller building the argument for id 22 must pass that type.
      return ((ProfileApi)this.receiver).updateProfile((String)paramObject1, (UpdateParentReqBody)paramObject2, (Continuation)paramObject3);
    case 21: 
      return ((ProfileApi)this.receiver).updateChild((String)paramObject1, (UpdateChildReqBody)paramObject2, (Continuation)paramObject3);
    case 20: 
      // A null body passes the cast. Whether the call then accepts null depends on
      // ZenveRioApi's... on ProfileApi.zenveRio, which is not checked here.
      return ((ProfileApi)this.receiver).zenveRio((String)paramObject1, (ZenveRioReqBody)paramObject2, (Continuation)paramObject3);
    case 19: 
      return ((ProfileApi)this.receiver).submitTestResult((String)paramObject1, (SubmitTestResultReqBody)paramObject2, (Continuation)paramObject3);
    case 18: 
      return ((ProfileApi)this.receiver).sportFinishV2((String)paramObject1, (SportFinishReqBody)paramObject2, (Continuation)paramObject3);
    case 17: 
      return ((ProfileApi)this.receiver).evsaRa((String)paramObject1, (EvsaRaReqBody)paramObject2, (Continuation)paramObject3);
    case 16: 
      return ((ProfileApi)this.receiver).loadUser((String)paramObject1, (LoadUserReqBody)paramObject2, (Continuation)paramObject3);
    case 15: 
      return ((ProfileApi)this.receiver).loadTestSport((String)paramObject1, (LoadTestSportReqBody)paramObject2, (Continuation)paramObject3);
    case 14: 
      return ((ProfileApi)this.receiver).loadSingleTest((String)paramObject1, (LoadSingleTestReqBody)paramObject2, (Continuation)paramObject3);
    case 13: 
      return ((ProfileApi)this.receiver).loadSingleChild((String)paramObject1, (LoadSingleChildReqBody)paramObject2, (Continuation)paramObject3);
    case 12: 
      return ((ProfileApi)this.receiver).loadPackages((String)paramObject1, (LoadPackagesReqBody)paramObject2, (Continuation)paramObject3);
    case 11: 
      return ((ProfileApi)this.receiver).loadFinReport((String)paramObject1, (LoadFinReportReqBody)paramObject2, (Continuation)paramObject3);
    case 10: 
      return ((ProfileApi)this.receiver).loadDetailsPreview((String)paramObject1, (LoadDetailsPreviewReqBody)paramObject2, (Continuation)paramObject3);
    case 9: 
      return ((ProfileApi)this.receiver).loadChildes((String)paramObject1, (LoadChildesReqBody)paramObject2, (Continuation)paramObject3);
    case 8: 
      return ((ProfileApi)this.receiver).loadChildReports((String)paramObject1, (LoadChildReportsReqBody)paramObject2, (Continuation)paramObject3);
    case 7: 
      // The V2 method name comes with an unversioned request type, LoadChildPlanReqBody, the same
      // pairing that sig records for id 7.
      return ((ProfileApi)this.receiver).loadChildPlanV2((String)paramObject1, (LoadChildPlanReqBody)paramObject2, (Continuation)paramObject3);
    case 6: 
      // Here the second argument must be a String, so passing any ReqBody object for id 6 throws
      // ClassCastException.
      return ((ProfileApi)this.receiver).loadAiResultColor((String)paramObject1, (String)paramObject2, (Continuation)paramObject3);
    case 5: 
      return ((ProfileApi)this.receiver).dalneRexDetail((String)paramObject1, (DalneRexDetailReqBody)paramObject2, (Continuation)paramObject3);
    case 4: 
      return ((ProfileApi)this.receiver).dalneRex((String)paramObject1, (DalneRexReqBody)paramObject2, (Continuation)paramObject3);
    case 3: 
      // Ids 3 through 22 all cast to the imported ProfileApi, so one receiver of that interface
      // can back any of them with separate adapter instances.
      return ((ProfileApi)this.receiver).addChild((String)paramObject1, (AddChildReqBody)paramObject2, (Continuation)paramObject3);
    // Id 2 is the only non-default app.api.ProfileApi call besides id 0.
    case 2: 
      return ((app.api.ProfileApi)this.receiver).prepareForBankTransactionStep1((String)paramObject1, (PrepareForBankTransactionStep1ReqBody)paramObject2, (Continuation)paramObject3);
    case 1: 
      // Id 1 uses the imported ProfileApi even though its request type TelteRexReqBody comes from
      // the general entity package, like ids 0 and 2, which go to app.api.ProfileApi.
      return ((ProfileApi)this.receiver).telteRex((String)paramObject1, (TelteRexReqBody)paramObject2, (Continuation)paramObject3);
    case 0: 
      // Id 0 has an explicit case here, unlike in str and sig, where it shares the default. This
      // keeps it away from invoke's default, which is taken by reaction.
      return ((app.api.ProfileApi)this.receiver).addCoupon((String)paramObject1, (AddCouponReqBody)paramObject2, (Continuation)paramObject3);
    }
  }
}
