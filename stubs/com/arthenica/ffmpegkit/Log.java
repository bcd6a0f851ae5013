// Stand-in for FFmpegKit's Log (see FFmpegKit): one line that ffmpeg wrote to its standard error.
package com.arthenica.ffmpegkit;

/**
 * Holds only the message; FFmpegKit's Log also carries a session id and a level.
 */
public class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
