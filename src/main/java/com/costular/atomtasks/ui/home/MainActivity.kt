/*
 * Hosts the main UI. It builds the home, agenda and settings view models and picks the color
 * scheme from the theme setting. It then sets up a scaffold whose add-task button appears only on
 * the agenda screen and whose content is the main navigation graph.
 */
package com.costular.atomtasks.ui.home

import N2.AgendaViewModel
import Y1.x_2
import a0.MaterialTheme
import a0.darkColorScheme
import a0.lightColorScheme
import agenda.AgendaScreen
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.designsystem.Button
import app.di.InjectedActivity
import app.settings.ThemeMode
import app.ui.destinations.DestinationsScaffoldKt
import com.ramcosta.composedestinations.generated.detail.navgraphs.TaskDetailNavGraph
import com.ramcosta.composedestinations.generated.navgraphs.MainNavGraph
import f0.Composer
import f0.setContent
import navigation.DestinationsNavHost
import t3.SettingsDependency
import t3.SettingsViewModel
import taskargs.TaskDetailArgs

class MainActivity : InjectedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.injectMainActivity(this)
        val home = ViewModelProvider(this)[MainViewModel::class.java]
        val agenda = ViewModelProvider(this)[AgendaViewModel::class.java]
        val settings = ViewModelProvider(this)[SettingsViewModel::class.java]
        val navController = x_2(this)
        setContent { composer, _ ->
            val dark = when (home.theme.value) {
                ThemeMode.DARK -> true
                ThemeMode.LIGHT -> false
                ThemeMode.SYSTEM -> (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            MaterialTheme(if (dark) darkColorScheme() else lightColorScheme(), composer) {
                DestinationsScaffoldKt.DestinationsScaffold(
                    navController,
                    { c: Composer, _: Int ->
                        if (navController.current?.destination === AgendaScreen) {
                            Button("Add task", c) {
                                // Opens the task detail with no taskId, so it creates a new task,
                                // dated with the day the agenda shows.
                                navController.navigate(TaskDetailNavGraph.INSTANCE.invoke(TaskDetailArgs(date = agenda.day.value.toString())).route)
                            }
                        }
                    },
                    { _: D.B_2, c: Composer, _: Int ->
                        DestinationsNavHost(MainNavGraph.INSTANCE, navController, c) { dependency(SettingsDependency(settings, navigator)) }
                    },
                    composer,
                    0,
                )
            }
        }
    }
}
