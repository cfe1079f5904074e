/*
 * Turns a test key and an id into a LoadSingleTestReqBody and launches the load in the view
 * model's scope, with LoadSingleTestContinuation carrying the view model, the key and the body.
 * The constructor stores the repository holder and creates a fresh state holder.
 */
package app.evaluation;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.data.RemoteRepositoryHolder;

import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestReqBody;
import com.google.android.gms.internal.ads.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSingleTestViewModel extends BaseViewModel {

	public final u_2 stateHolder;

	public final RemoteRepositoryHolder repository;

	/**
	 * @param loadSingleTestDataRepositorySource Actual repository
	 */
	public LoadSingleTestViewModel(RemoteRepositoryHolder loadSingleTestDataRepositorySource) {
		Intrinsics.checkNotNullParameter(loadSingleTestDataRepositorySource, "loadSingleTestDataRepositorySource");
		this.repository = loadSingleTestDataRepositorySource;
		this.stateHolder = new u_2();
	}

	/**
	 * Only id is checked for null; a null testKey reaches the request body and the continuation
	 * unchanged.
	 */
	public final void loadSingleTest(String testKey, String id) {
		Intrinsics.checkNotNullParameter(id, "id");
		LoadSingleTestReqBody loadSingleTestReqBody = new LoadSingleTestReqBody(id, testKey);
		m1_2.p0(ViewModelKt.getViewModelScope(this), null, new LoadSingleTestContinuation(this, testKey, loadSingleTestReqBody), 3);
	}
}
