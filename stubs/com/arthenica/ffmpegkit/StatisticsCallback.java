// Stand-in for FFmpegKit's statistics callback (see FFmpegKit).
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
