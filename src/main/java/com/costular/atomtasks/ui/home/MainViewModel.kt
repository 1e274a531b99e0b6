/*
 * Exposes the theme setting as a StateFlow for MainActivity.
 */
package com.costular.atomtasks.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.ThemeMode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import settings.TaskFactoryHelper

/** MainActivity's view model: the theme. */
class MainViewModel(observeTheme: TaskFactoryHelper) : ViewModel() {
    /**
     * Collected eagerly from creation; until the first value arrives it holds SYSTEM.
     */
    val theme = observeTheme(Unit).stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.SYSTEM)
}
