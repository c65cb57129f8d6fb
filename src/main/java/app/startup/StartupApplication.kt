/*
 * On process start, applies the saved language, creates the timer notification channel on Android
 * O and later, and starts a Koin container with appModule. The start happens under a lock on
 * GlobalContext, and a second start throws. onTerminate closes and stops that container under the
 * same lock.
 */
package app.startup

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.ui.LanguageStore
import com.lanvatro.wifihotspot.R
import data.AppPreferences
import java.util.Locale
import notifications.NotificationChannels
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException

class StartupApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        codeCacheDir.setReadOnly()
        // The language stored on the language screen also applies to what services and the
        // notification channel show.
        AppPreferences.shared.get(this).preferences.getString("language_code", null)?.let { LanguageStore.updateLocale(resources, Locale(it)) }
        // Notification channels exist only from Android O, so older versions skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val c = NotificationChannels.create()
            c.name = getString(R.string.timer_channel_name)
            val mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mgr.createNotificationChannel(c)
        }
        val configure: (KoinApplication) -> Unit = { setup ->
            setup.androidContext(this)
            setup.modules(appModule)
        }
        // Only one container may be registered at a time
        synchronized(GlobalContext) {
            // The check and the start happen inside the lock, so two concurrent starts cannot both
            // pass; the second one throws.
            val setup = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            // The container is registered globally before its modules are configured and eager
            // instances are created.
            GlobalContext.startKoin(setup)
            configure(setup)
            setup.createEagerInstances()
        }
    }

    final override fun onTerminate() {
        super.onTerminate()

        // Closes the current container, if any, before clearing the global registration.
        synchronized(GlobalContext) {
            val current = GlobalContext.getOrNull()
            if (current != null) {
                current.close()
            }
            GlobalContext.stopKoin()
        }
    }
}
