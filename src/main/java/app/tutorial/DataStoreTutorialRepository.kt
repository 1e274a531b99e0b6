/*
 * Keeps tutorial progress flags in a Preferences DataStore and exposes each as a flow of booleans.
 */
package app.tutorial

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.core.asFailure
import app.core.asSuccess
import app.result.DataAccessError
import kotlinx.coroutines.flow.map

class DataStoreTutorialRepository(
    private val dataStore: DataStore<Preferences>,
) : TutorialRepository {
    private val onboardingKey = booleanPreferencesKey("tutorial_onboarding")
    /**
     * A missing key reads as true, so onboarding counts as pending until completeOnboarding stores
     * false.
     */
    private val onboardingFlow = dataStore.data.map {
        it[onboardingKey] ?: true
    }

    private val taskOrderKey = booleanPreferencesKey("tutorial_task_order")
    private val taskOrderFlow = dataStore.data.map {
        it[taskOrderKey] ?: true
    }

    override suspend fun completeOnboarding() {
        dataStore.edit {
            it[onboardingKey] = false
        }
    }

    override fun getOnboardingFlow() = try {
        onboardingFlow.asSuccess()
    } catch (e: Exception) {
        DataAccessError.asFailure()
    }

    /**
     * Unlike getOnboardingFlow, this flow is returned bare, without a success or failure wrapper.
     */
    override fun getTaskOrderFlow() = taskOrderFlow
}
