package app.listing

import app.loadpackages.ChildCounterViewHolder
import exercisepackages.ExercisePackagesViewHolder
import kotlin.jvm.internal.Ref

/** Shows a row's stored quantity in its counter: kind 0 a cart row, 1 an evaluation row, else an exercise row. */
class PackageResultObserver(private val kind: Int, private val holder: Any) : (Ref.IntRef) -> Unit {
    override fun invoke(count: Ref.IntRef) {
        val counter = when (kind) {
            0 -> (holder as PackageViewHolder).binding.countTv
            1 -> (holder as ChildCounterViewHolder).binding.countTv
            else -> (holder as ExercisePackagesViewHolder).binding.countTv
        }
        counter.text = count.element.toString()
    }
}
