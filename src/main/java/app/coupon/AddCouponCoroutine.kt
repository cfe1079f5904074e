/*
 * Runs the add-coupon repository call on the IO dispatcher and feeds its results to a
 * PackagesCollector bound to this view model, inside a tracing span.
 */
package app.coupon

import app.auth.password.PackagesCollector
import app.collect.ScopedCollector
import app.repository.coupon.invokeAddCoupon
import com.SOLVODOR.tile.domain.entity.general.addCoupon.AddCouponReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import tracing.Tracer

suspend fun AddCouponViewModel.addCoupon(couponCode: String, requestBody: AddCouponReqBody) {
    // Fails fast with a NullPointerException when the live data is missing
    liveData!!
    Tracer.begin()
    try {
        val collect = ScopedCollector { invokeAddCoupon(repositorySource, couponCode, requestBody) }.flowOn(Dispatchers.IO)
        val packagesCollector = PackagesCollector(this, 6)
        collect.collect(packagesCollector)
    } finally {
        // This runs even when the call or the collection throws, so each begin is matched by an
        // end.
        Tracer.end()
    }
}
