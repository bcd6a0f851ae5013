// Stand-in for FFmpegKit's ReturnCode (see FFmpegKit): the exit code of the ffmpeg run.
package com.arthenica.ffmpegkit;

/**
 * Lacks getValue and isCancel, which FFmpegKit's ReturnCode has.
 */
public class ReturnCode {
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == 0;
    }
}
