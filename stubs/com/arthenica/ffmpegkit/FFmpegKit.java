// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, native-only and not served): runs Debian's
// ffmpeg program with the same arguments, see FFmpegKitConfig.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                                                          LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(arguments, completeCallback, logCallback, statisticsCallback);
        FFmpegKitConfig.asyncFFmpegExecute(session);
        return session;
    }
}
