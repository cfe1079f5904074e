/*
 * Posts a loading state, then forwards every Result from the repository's city flow to liveData,
 * all inside one Tracer span.
 */
package app.sync2

import app.network.LoadingResult
import tracing.Tracer

suspend fun CityPickerViewModel.sync() {
    liveData.postValue(LoadingResult())
    Tracer.begin()
    try {
        val cities = repository.loadCities()
        cities.collect { liveData.postValue(it) }
    } finally {
        Tracer.end()
    }
}
