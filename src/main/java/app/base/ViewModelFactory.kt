package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    @JvmField val creators: Map<Class<*>,@JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // First try to obtain the creator by looking for the modelClass itself:
        var creator = creators[modelClass]

        // The fallback takes the first matching key, so with several subclasses the result follows
        // map iteration order.
        if (creator == null) {
            // Try to find the creator for a subclass of the modelClass:
            creator = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value

            if (creator == null) {
                throw IllegalArgumentException("unknown model class $modelClass")
            }
        }

        // Provider failures are rethrown wrapped in a RuntimeException. The cast is unchecked.
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /** Same as create: the screens ask for a view model as factory[ModelClass::class.java]. */
    operator fun <T : ViewModel> get(modelClass: Class<T>): T = create(modelClass)
}
