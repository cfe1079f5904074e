/*
 * Calls addCouponResult on the holder's remote repository and resumes the receiver with its
 * result. If that call throws, resume is never reached.
 */
package app.repository.coupon

import com.SOLVODOR.tile.domain.entity.general.addCoupon.AddCouponReqBody
import app.collect.SuspendResumer

suspend fun SuspendResumer.invokeAddCoupon(
    repository: RemoteRepositoryHolder,
    authorization: String,
    addCouponReqBody: AddCouponReqBody
) {
    this.resume(
        repository.remoteRepository.addCouponResult(
            authorization,
            addCouponReqBody,
        ),
    )
}
