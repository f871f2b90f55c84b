package com.calrebex.parfois

import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.splash.SplashActivity
import com.google.firebase.FirebaseApp
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import timber.log.Timber

/**
 * Robolectric, with the stand-in back end's classes shared with the JVM that started it (StandInListener), so a
 * test reaches the running server's state rather than a copy of its classes in the sandbox.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("standin.").build()

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = NewProcess::class.java

    /** Each test starts the app as a new process does: the screens' static fields hold nothing from an earlier test. */
    class NewProcess : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            val statics = mapOf(
                DashboardActivity::class.java to listOf("notificationUrl", "isLanguageChange", "isPaymentConfirmation"),
                SplashActivity::class.java to listOf("notificationUrl")
            )
            for ((screen, names) in statics) for (name in names) {
                val field = screen.getDeclaredField(name).apply { isAccessible = true }
                field.set(null, if (field.type == Boolean::class.javaPrimitiveType) false else null)
            }
        }

        /** The sandbox keeps its statics between tests: forget what App.onCreate planted and initialised. */
        override fun afterTest(method: Method) {
            super.afterTest(method)
            Timber.uprootAll()
            FirebaseApp.clearInstancesForTest()
        }
    }
}
