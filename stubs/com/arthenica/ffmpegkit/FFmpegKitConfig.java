// Stand-in for FFmpegKit's FFmpegKitConfig (see FFmpegKit): runs a session with Debian's ffmpeg
// program. Its standard error goes line by line to the log callback, its -progress output to the
// statistics callback, its exit code becomes the return code; then the complete callback is
// called, on the same background thread.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKitConfig {
    private static final ExecutorService asyncExecutorService = Executors.newFixedThreadPool(10, runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-kit");
        thread.setDaemon(true);
        return thread;
    });

    public static void asyncFFmpegExecute(FFmpegSession session) {
        asyncExecutorService.execute(() -> {
            ffmpegExecute(session);
            if (session.getCompleteCallback() != null) {
                try {
                    session.getCompleteCallback().apply(session);
                } catch (Exception e) {
                    android.util.Log.e("ffmpeg-kit", "Exception thrown inside session complete callback.", e);
                }
            }
        });
    }

    public static void ffmpegExecute(FFmpegSession session) {
        // Unlike FFmpegKit, which runs ffmpeg in-process, this stub starts an external ffmpeg
        // program from the path, with -progress on standard output feeding the statistics
        // callback.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(session.getArguments()));
        try {
            Process process = new ProcessBuilder(command).start();
            Thread logReader = new Thread(() -> {
                try (BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {
                    for (String line; (line = err.readLine()) != null; ) {
                        if (session.getLogCallback() != null) {
                            session.getLogCallback().apply(new Log(line));
                        }
                    }
                } catch (IOException ignored) {
                }
            });
            logReader.start();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                double timeMs = 0;
                for (String line; (line = out.readLine()) != null; ) {
                    if (line.startsWith("out_time_us=") && !line.endsWith("N/A")) {
                        timeMs = Long.parseLong(line.substring("out_time_us=".length())) / 1000.0;
                    } else if (line.startsWith("progress=") && session.getStatisticsCallback() != null) {
                        session.getStatisticsCallback().apply(new Statistics(timeMs));
                    }
                }
            }
            session.setReturnCode(new ReturnCode(process.waitFor()));
            logReader.join();
        } catch (IOException | InterruptedException e) {
            // Here a failure to start or read is only logged: the return code stays null, so
            // ReturnCode.isSuccess gives false.
            android.util.Log.e("ffmpeg-kit", "FFmpeg execute failed: " + e);
        }
    }
}
