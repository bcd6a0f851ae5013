// Stand-in for FFmpegKit's session complete callback (see FFmpegKit).
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
