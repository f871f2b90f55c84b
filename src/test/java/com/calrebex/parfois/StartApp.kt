package com.calrebex.parfois

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The README's start command: the app starts from its launcher as on a phone; after a while the texts of the
 * screen it reached are printed and a screenshot is saved under target/. Surefire leaves it out of the test run;
 * only `-Dtest=StartApp` runs it.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        if (System.getenv("START_LOG") != null) ShadowLog.stream = System.out
        val driver = AppDriver().launch().run(System.getenv("START_SECONDS")?.toLong()?.times(1000) ?: 20_000)
        val root = driver.activity.window.decorView
        println("Screen: ${driver.activity.javaClass.simpleName}")
        driver.texts().forEach { println("  $it") }
        val file = File("target/start-screen.png")
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
