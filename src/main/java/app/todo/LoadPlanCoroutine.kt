/*
 * Hands a plan response to the fragment, which loads its practice images from it.
 */
package app.todo

import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioResponse

suspend fun LoadPlanCoroutine(fragment: YogaFragment, zenveRioResponse: ZenveRioResponse) {
    fragment.loadPracticeImages(zenveRioResponse)
}
