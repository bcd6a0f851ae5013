package com.talritor.formatconversion

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): opens the app as on a first launch, agrees to the privacy dialog,
 * reaches the main screen and saves a screenshot of it as a PNG, printing where.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The decor view is laid out by now. A zero width or height would make createBitmap throw.
        val decor = AppStart.toMainScreen().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Resolved against the working folder.
        val png = File("target/start/main-screen.png").absoluteFile
        png.parentFile!!.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen: $png")
    }
}
