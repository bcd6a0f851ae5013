/*
 * Copies files on local storage with two independent routines. One decodes an image file and
 * writes it back as a JPEG at quality 100 under a new name. The other mirrors a folder tree into a
 * destination folder. Both check that each source file exists, is a file and can be read, log
 * under one tag and return early when a check fails. They catch every exception themselves and
 * report neither success nor failure to the caller.
 */
package app.io

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileCopier {

    // ── Copies an image file and re-encodes it as JPEG ────────────────────────
    fun saveJpegCopy(sourcePath: String, destDir: String, newName: String) {
        // The extension is always appended, so newName is expected without one; newName "a" with
        // destDir "/x" gives "/x/a.jpg" whatever format the source had.
        val destPath = "$destDir/$newName.jpg"
        try {
            val source = File(sourcePath)
            if (!source.exists()) { Log.e("--Method--", "copyFile:  oldFile not exist."); return }
            if (!source.isFile)   { Log.e("--Method--", "copyFile:  oldFile not file.");  return }
            if (!source.canRead()){ Log.e("--Method--", "copyFile:  oldFile cannot read.");return }

            val input  = FileInputStream(sourcePath)
            val output = FileOutputStream(destPath)
            // The whole image is decoded into memory before compress writes it, and compress
            // re-encodes even a JPEG source, so the output is never a byte-for-byte copy.
            val bitmap = BitmapFactory.decodeStream(input)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
            input.close()
            output.flush()
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ── Recursively copies a folder ───────────────────────────────────────────
    fun copyFolder(oldPath: String, newPath: String) {
        try {
            val destRoot = File(newPath)
            // An existing destination is reused; only a missing one that mkdirs cannot create
            // stops the copy.
            if (!destRoot.exists() && !destRoot.mkdirs()) {
                Log.e("--Method--", "copyFolder: cannot create directory."); return
            }

            val sourceFolder = File(oldPath)
            val files = sourceFolder.list()
            if (files.size > 0) {
                // The copy lands in a subfolder named after the source folder: copying "/a/photos"
                // to "/b" writes into "/b/photos", and the recursive call nests deeper folders the
                // same way.
                val destSubDir = File("$newPath/${sourceFolder.name}")
                destSubDir.mkdirs()

                for (fileName in files) {
                    // Avoids a doubled separator when oldPath already ends with one; the recursive
                    // call below joins with "/" instead.
                    val child = if (oldPath.endsWith(File.separator)) File("$oldPath$fileName")
                                else File("$oldPath${File.separator}$fileName")

                    if (!child.isDirectory) {
                        // A failed check on any file ends the whole call, so children listed after
                        // it and their subfolders are not copied, while files already written stay
                        // in place.
                        if (!child.exists())   { Log.e("--Method--", "copyFolder:  oldFile not exist."); return }
                        if (!child.isFile)     { Log.e("--Method--", "copyFolder:  oldFile not file.");  return }
                        if (!child.canRead())  { Log.e("--Method--", "copyFolder:  oldFile cannot read.");return }

                        val input  = FileInputStream(child)
                        val output = FileOutputStream("$destSubDir/${child.name}")
                        val buf    = ByteArray(1024 * 1)
                        var bytes: Int
                        // Reads in 1 KB chunks until read returns -1 at end of stream; each write
                        // passes only the bytes actually read, so a short last chunk copies no
                        // stale buffer bytes.
                        while (input.read(buf).also { bytes = it } != -1) {
                            output.write(buf, 0, bytes)
                        }
                        input.close()
                        output.flush()
                        output.close()
                    } else {
                        copyFolder("$oldPath/$fileName", destSubDir.toString())
                    }
                }
            } else {
                // Empty folder: just create the sub-directory
                val srcFolder = File(oldPath)
                File("$newPath/${srcFolder.name}").mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
