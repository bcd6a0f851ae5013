/*
 * A Runnable for one queued job, with the branch chosen by kind: delivering an FFmpeg session's
 * completion to its listener, handling a sign-in result, uploading a security data report, or
 * resuming a task on a dispatcher. The two secondary constructors set kind for the completion and
 * resume cases; the upload and sign-in kinds come only through the primary constructor. target and
 * payload are untyped and each branch casts them, so a mismatched pair throws ClassCastException
 * unless that branch's try block covers the cast.
 */
package app.worker

import android.os.IBinder
import android.util.Log
import androidx.navigation.ui.c_2
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.ResolveAccountResponse
import com.google.android.gms.signin.internal.zaj
import app.lazy.CommonUtils
import convert.ConvertHelper
import errors.StackTraces
import session.ConvertSession
import signin.SignInHandler
import tasks.ResumableTask
import tasks.ResumableTaskImpl
import tasks.TaskDispatcher

/** Runs one of several queued jobs, chosen by [kind]. */
class BackgroundTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Stores the session's completion callback as target and the session itself as payload.
     */
    constructor(session: ConvertSession) : this(KIND_NOTIFY_COMPLETE, session.completeCallback, session)

    /**
     * The task becomes target and the dispatcher payload, matching the casts in the resume branch.
     */
    constructor(dispatcher: TaskDispatcher, task: ResumableTask) : this(KIND_RESUME, task, dispatcher)

    override fun run() {
        when (kind) {
            KIND_NOTIFY_COMPLETE -> {
                val session = payload as ConvertSession
                FFmpegKitConfig.b(session)
                val callback = target as c_2?
                if (callback != null) {
                    try {
                        // These casts sit inside the try, so a wrong field type is logged rather
                        // than thrown out of run.
                        val tag = callback.b as String
                        val listener = callback.c as ConvertHelper.OnFFmpegListener
                        val exitStatus = session.returnCode
                        // Only a non-null return code equal to 0 counts as success, which releases
                        // the tag before onFinish; a null or nonzero code goes to onFailed and
                        // leaves the tag in place.
                        if (exitStatus != null && exitStatus.code == 0) {
                            CommonUtils.releaseTag(tag)
                            listener.onFinish()
                        } else {
                            listener.onFailed()
                        }
                    } catch (e: Exception) {
                        Log.e(
                            "ffmpeg-kit",
                            String.format("Exception thrown inside session complete callback.%s", StackTraces.toText(e))
                        )
                    }
                }
            }
            KIND_ON_RESOLVED -> {
                // Every outcome of this branch ends in a NullPointerException.
                target as SignInHandler
                val signInResult = payload as zaj
                // A nonzero status in the sign-in result ends the branch before the account
                // response is read.
                if (signInResult.b.b != 0) {
                    throw NullPointerException()
                }
                val response: ResolveAccountResponse = signInResult.c
                val connectionResult: ConnectionResult = response.c
                // A nonzero connection result is logged with Log.wtf and a fresh Exception, so the
                // log carries a stack trace.
                if (connectionResult.b != 0) {
                    val s = connectionResult.toString()
                    Log.wtf(
                        "SignInCoordinator",
                        "Sign-in succeeded with resolve account failure: $s",
                        Exception()
                    )
                    throw NullPointerException()
                }
                val accessorBinder: IBinder? = response.b
                if (accessorBinder != null) {
                    accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor")
                }
                throw NullPointerException()
            }
            // reportResult is a shared static slot; it is overwritten after every run, with the
            // service's reply on success or a failed result carrying the stack trace text.
            KIND_STATIC_UPLOAD -> {
                try {
                    SecurityReportUploader.reportResult =
                        (target as SecurityReportUploader).reportService.reportData(payload as DataReportRequest)
                    Log.d("APSecuritySdk", "rpc success")
                } catch (t: Throwable) {
                    val result = DataReportResult().apply {
                        success = false
                        resultCode = "static data rpc upload error, " + t.stackTraceToString()
                    }
                    SecurityReportUploader.reportResult = result
                    Log.d("APSecuritySdk", "rpc failed:" + t.stackTraceToString())
                }
            }
            else -> {
                (target as ResumableTaskImpl).resumeOn(payload as TaskDispatcher, Unit)
            }
        }
    }

    /**
     * Any kind other than 0, 1 or 2 falls through to the resume branch, not only KIND_RESUME.
     */
    private companion object {
        const val KIND_STATIC_UPLOAD = 0
        const val KIND_NOTIFY_COMPLETE = 1
        const val KIND_ON_RESOLVED = 2
        const val KIND_RESUME = 3
    }
}
