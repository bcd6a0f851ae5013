/*
 * A MediaScanner callback that does nothing when scanning finishes.
 */
package app.ui.listener

import app.filetools.MediaScanner

class NoOpCallback : MediaScanner.ScanCallback {
    override fun onScanned() = Unit
}
