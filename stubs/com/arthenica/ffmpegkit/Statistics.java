// Stand-in for FFmpegKit's Statistics (see FFmpegKit): one block of ffmpeg's -progress output,
// reduced to what the app reads: the output time reached, in milliseconds.
package com.arthenica.ffmpegkit;

/**
 * Keeps only the time; FFmpegKit's Statistics also has frame number, size, bitrate and speed.
 */
public class Statistics {
    private final double time;

    public Statistics(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
