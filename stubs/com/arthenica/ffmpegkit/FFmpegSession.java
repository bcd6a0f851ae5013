// Stand-in for FFmpegKit's FFmpegSession (see FFmpegKit): the arguments and callbacks of one run,
// and its return code once ffmpeg has exited.
package com.arthenica.ffmpegkit;

/**
 * Unlike FFmpegKit's session, this one stores no session id, state, logs or statistics; only the
 * exit code is recorded.
 */
public class FFmpegSession {
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private final LogCallback logCallback;
    private final StatisticsCallback statisticsCallback;
    private volatile ReturnCode returnCode;

    public FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback,
                         StatisticsCallback statisticsCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    public String[] getArguments() {
        return arguments;
    }

    public FFmpegSessionCompleteCallback getCompleteCallback() {
        return completeCallback;
    }

    public LogCallback getLogCallback() {
        return logCallback;
    }

    public StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }
}
