/*
 * Declares the Koin module: one AppRepository for the whole app, and view models built on request,
 * two of them given the application context.
 */
package app.startup

import data.AppRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodels.ScreenViewModel
import viewmodels.SharedViewModel
import viewmodels.WifiSpeedViewModel

/** What the screens resolve from the container: their view models and what those are built from. */
val appModule = module {
    single { AppRepository(androidContext()) }
    viewModel { SharedViewModel(get()) }
    viewModel { ScreenViewModel() }
    viewModel { WifiSpeedViewModel(androidContext()) }
}
