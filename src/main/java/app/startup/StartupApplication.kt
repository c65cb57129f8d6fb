package app.startup

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.android.gms.internal.ads.Fb
import notifications.NotificationChannels
import registry.ContainerRegistry
import setup.ContainerSetup

abstract class StartupApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The code cache directory is made read-only before anything else in startup runs.
        codeCacheDir.setReadOnly()
        // Notification channels exist only from API 26, so older devices skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val c = NotificationChannels.create()
            val mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mgr.createNotificationChannel(c)
        }
        val configure: (ContainerSetup) -> Unit = { setup ->
            setup.androidContext(this)
        }
        // Only one container may be registered at a time
        synchronized(ContainerRegistry.lock) {
            val setup = ContainerSetup()
            // The check and the registration share one lock, so a second start throws instead of
            // replacing the running container.
            if (ContainerRegistry.current != null) {
                throw Fb("A Koin Application has already been started", 5)
            }
            ContainerRegistry.current = setup.container
            configure(setup)
            setup.container.start()
        }
    }

    final override fun onTerminate() {
        super.onTerminate()

        synchronized(ContainerRegistry.lock) {
            val current = ContainerRegistry.current
            if (current != null) {
                current.close()
            }
            // The registry is cleared even when nothing was registered, so a later start can
            // succeed.
            ContainerRegistry.current = null
        }
    }
}
