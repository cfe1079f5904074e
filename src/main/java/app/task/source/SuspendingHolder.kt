package app.task.source

import app.cities.CitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the cities repository for CityPickerViewModel; loadCities is a cold flow that sends
 * Profile/LoadCitiesAsync once per collection and emits its Result.
 */
class SuspendingHolder(@JvmField val repository: CitiesRepository) {
    fun loadCities(): Flow<Any?> = flow { resumeWithCities(this@SuspendingHolder) }
}
