/*
 * Loads one ad from a batch as its own request. call() wraps the entry at index in an
 * {"ads":[...]} object and builds a child zzbc from the parent's shared objects. It fills any
 * unset fields of the child's t state from the parent's and submits a rebuilt zzaeg whose request
 * extras carry that JSON under "_ad". The result is whatever the child's E.get() returns, cast to
 * zzpb. An index past the end of the array returns null before anything is built.
 */
package cc;

import android.os.Bundle;

import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzpb;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestCallable implements Callable {
    public final zzbc requestManager;
    public final int index;
    public final JSONArray ads;
    public final int numAdsRequested;
    public final zzaji response;
    
    public AdRequestCallable(final zzbc requestManager, final int index, final JSONArray ads, final int numAdsRequested, final zzaji response) {
            this.requestManager = requestManager;
            this.index = index;
            this.ads = ads;
            this.numAdsRequested = numAdsRequested;
            this.response = response;
        }
        
    @Override
    public final Object call() throws JSONException {
            // A caller asking for more slots than there are ads gets null here rather than a
            // JSONException from get(); for example, index 3 with a 3-element array returns null.
            if (this.index >= this.ads.length()) {
        	        return null;
        	    }
            // This is a one-element array holding only this ad, so for index 1 of [a,b,c] the
            // request becomes {"ads":[b]}.
            final JSONArray adArray = new JSONArray();
            adArray.put(this.ads.get(this.index));
            final JSONObject request = new JSONObject().put("ads", adArray);
            // The child gets most of its constructor arguments from the parent's t state and
            // passes true as the last argument.
            final zzbc childManager = new zzbc(this.requestManager.t.q, this.requestManager.z, this.requestManager.t.w, this.requestManager.t.p, this.requestManager.A, this.requestManager.t.s, true);
        // Inherit any state the new manager does not have from the parent manager
        if (childManager.t.F == null) {
            childManager.t.F = this.requestManager.t.F;
        }
        if (childManager.t.G == null) {
            childManager.t.G = this.requestManager.t.G;
        }
        if (childManager.t.I == null) {
            childManager.t.I = this.requestManager.t.I;
        }
        if (childManager.t.J == null) {
            childManager.t.J = this.requestManager.t.J;
        }
        if (childManager.t.L == null) {
            childManager.t.L = this.requestManager.t.L;
        }
        if (childManager.t.K == null) {
            childManager.t.K = this.requestManager.t.K;
        }
        if (childManager.t.T == null) {
            childManager.t.T = this.requestManager.t.T;
        }
        if (childManager.t.z == null) {
            childManager.t.z = this.requestManager.t.z;
        }
        if (childManager.t.U == null) {
            childManager.t.U = this.requestManager.t.U;
        }
        if (childManager.t.A == null) {
            childManager.t.A = this.requestManager.t.A;
        }
        if (childManager.t.B == null) {
            childManager.t.B = this.requestManager.t.B;
        }
        if (childManager.t.w == null) {
            childManager.t.w = this.requestManager.t.w;
        }
        if (childManager.t.x == null) {
            childManager.t.x = this.requestManager.t.x;
        }
        if (childManager.t.y == null) {
            childManager.t.y = this.requestManager.t.y;
        }
        // f6() and then z5() with the parent's p both run before T5 submits the request below.
        childManager.f6();
        childManager.z5(this.requestManager.p);
        // Both values are stored in the child's o as strings, for example "num_ads_requested"="3"
        // and "ad_index"="1", and that same o is then passed to T5.
        childManager.o.c("num_ads_requested", String.valueOf(this.numAdsRequested));
        childManager.o.c("ad_index", String.valueOf(this.index));
        final zzaef parcel = this.response.a;
        final String string = request.toString();
        final zzjj adRequest = parcel.q;
        // The extras go into a new Bundle, so adding "_ad" leaves the parent request's bundle
        // untouched; a null q starts from an empty Bundle.
        Bundle extras = (adRequest.q != null) ? new Bundle(adRequest.q) : new Bundle();
        extras.putString("_ad", string);
        // The zzaeg and its zzjj are copied field by field from the parent's response parcel. The
        // differences are the extras bundle carrying "_ad", the two values wrapped in new m0_2
        // objects, and the constant 1 passed near the end.
        childManager.T5(new zzaeg(parcel.p, new zzjj(adRequest.o, adRequest.p, extras, adRequest.r, adRequest.s, adRequest.t, adRequest.u, adRequest.v, adRequest.w, adRequest.x, adRequest.y, adRequest.z, adRequest.A, adRequest.B, adRequest.C, adRequest.D, adRequest.E, adRequest.F), parcel.r, parcel.s, parcel.t, parcel.u, parcel.w, parcel.x, parcel.y, parcel.z, parcel.B, parcel.N, parcel.C, parcel.D, parcel.E, parcel.F, parcel.G, parcel.H, parcel.I, parcel.J, parcel.K, parcel.L, parcel.M, parcel.P, parcel.Q, parcel.W, parcel.R, parcel.S, parcel.T, parcel.U, new m0_2(parcel.V), parcel.X, parcel.Y, parcel.Z, parcel.a0, parcel.b0, parcel.c0, parcel.d0, parcel.e0, parcel.i0, new m0_2(parcel.v), parcel.j0, parcel.k0, parcel.l0, 1, parcel.n0, parcel.o0, parcel.p0, parcel.q0), childManager.o);
            return (zzpb) childManager.E.get();
    }
}
