/*
 * Completion hook that the copy and delete tasks call from onPostExecute.
 */
package app.filetools

interface TaskCallback {
    fun success()
}
