/*
 * Saves an HTTP response body to a local file through one shared OkHttpClient. The request is
 * either a GET on a caller-given URL or a POST of a caller-given body to a fixed URL. Each
 * download enqueues the call, and the callback streams the body in 2048-byte chunks into savePath.
 * It reports progress, success or failure through OnDownloadListener.
 */
package com.talritor.formatconversion.net;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 下载文件的工具
 * 用 get 方法获取单例
 */
public class DownloadUtil {
    private final OkHttpClient okHttpClient;
    private static DownloadUtil downloadUtil;

    /**
     * The instance is created on the first call and reused afterwards, so every download shares
     * one client and its connection pool.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * 文件下载的请求方法
     *
     * @param url      文件 URL 地址，注意是完整地址
     * @param savePath 本地保存文件的地址
     * @param listener 回调接口，回调下载成功和失败的方法
     */
    public void download(String url, final String savePath, final OnDownloadListener listener) { // 构造请求
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();

        // enqueue returns at once, and the listener methods are later called from an OkHttp worker
        // thread, not the caller's thread.
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {   // 将请求加入队列
            @Override
            public void onFailure(Call call, IOException e) {    // 下载失败时的方法
                listener.onDownloadFailed(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {     // 发出响应时的方法
                // Non-2xx responses stop here with a message such as "HTTP 404" and the response
                // is closed, so no file is created.
                if (!response.isSuccessful()) {
                    listener.onDownloadFailed("HTTP " + response.code());
                    response.close();
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];    // 缓存
                int len;
                FileOutputStream fos = null;
                File file = new File(savePath);     // 文件对象
                try {
                    is = response.body().byteStream();     // 以字节流获取响应的内容
                    // Progress per chunk is sum over this Content-Length as a percentage. For
                    // example, with total 10000, the first 2048 bytes give (int) 20.48 = 20.
                    long total = response.body().contentLength();  // 获取文件总大小
                    fos = new FileOutputStream(file);   // 打开输出流
                    long sum = 0;
                    // 将内容输出直到读完
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    // Success is reported after flushing but before the finally block closes both
                    // streams.
                    fos.flush();
                    listener.onDownloadSuccess(file);   // 下载完成时的回调
                } catch (Exception e) {
                    // Any exception while opening the file, reading or writing lands here, and
                    // whatever was already written stays in savePath.
                    listener.onDownloadFailed(e.toString());
                } finally {
                    // 关闭流时的错误被忽略
                    try {
                        if (is != null) {
                            is.close();     // 关闭输入流
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();    // 关闭输出流
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * 文件下载的请求方法
     *
     * @param body     请求体
     * @param savePath 本地保存文件的地址
     * @param listener 回调接口，回调下载成功和失败的方法
     */
    public void download(RequestBody body, final String savePath, final OnDownloadListener listener) { // 构造请求
        Request.Builder builder = new Request.Builder();
        // The body is always posted to this fixed URL, while the url-taking overload above handles
        // arbitrary addresses.
        builder.url("http://tsn.baidu.com/text2audio");
        builder.post(body);
        Request request = builder.build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {   // 将请求加入队列
            @Override
            public void onFailure(Call call, IOException e) {    // 下载失败时的方法
                listener.onDownloadFailed(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {     // 发出响应时的方法

                // Only a Content-Type containing "audio/" is saved, and any other type is reported
                // as a failure without writing anything.
                if (!response.body().contentType().toString().contains("audio/")) {
                    listener.onDownloadFailed("读取出错！");
                } else {
                    InputStream is = null;
                    byte[] buf = new byte[2048];    // 缓存
                    int len;
                    FileOutputStream fos = null;
                    File file = new File(savePath);     // 文件对象
                    try {
                        is = response.body().byteStream();     // 以字节流获取响应的内容
                        long total = response.body().contentLength();  // 获取文件总大小
                        fos = new FileOutputStream(file);   // 打开输出流
                        long sum = 0;
                        // 将内容输出直到读完
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            int progress = (int) (sum * 1.0f / total * 100);
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                        listener.onDownloadSuccess(file);   // 下载完成时的回调
                    } catch (Exception e) {
                        listener.onDownloadFailed(e.toString());
                    } finally {
                        try {
                            if (is != null) {
                                is.close();     // 关闭输入流
                            }
                        } catch (IOException e) {
                            // Unlike the GET version, close errors go to onDownloadFailed, which
                            // can then follow a success callback already sent.
                            listener.onDownloadFailed(e.toString());
                        }
                        try {
                            if (fos != null) {
                                fos.close();    // 关闭输出流
                            }
                        } catch (IOException e) {
                            listener.onDownloadFailed(e.toString());
                        }
                    }
                }
            }
        });
    }

    /*
    下载回调接口
     */
    public interface OnDownloadListener {
        /**
         * Called after the whole body has been written and flushed to the file.
         */
        void onDownloadSuccess(File file);   // 下载成功时调用

        /**
         * Receives the integer percentage after each chunk read, so consecutive calls may carry
         * the same value.
         */
        void onDownloading(int progress);   // 下载中调用

        /**
         * Gets exception text, an "HTTP " status string, or a fixed message for non-audio
         * responses.
         */
        void onDownloadFailed(String errInfo);    // 下载失败时调用
    }
}
