/*
 * Decodes image files, resizes each one either to a fixed width and height or by a scale factor,
 * and writes the result as a new picture through saveBitmap. ResizeTask and ScaleTask run that
 * loop on an AsyncTask background thread, skip paths that are missing or cannot be decoded, and
 * append each written path to the shared static savedPaths list. When a task finishes,
 * onPostExecute passes that whole list to the ResultReceiver on the main thread. saveBitmap gets a
 * picture Uri from FileTools, resolves it to a file path and compresses the bitmap into that file.
 */
package app.filetools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import app.imagelist.listeners.ResultReceiver;
import app.io.FileTools;
import app.io.FileUriHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 保存Bitmap
 */
public final class ImageSaver {

    /**
     * 保存的Bitmap路径列表
     */
    public static final ArrayList savedPaths = new ArrayList<String>();

    /**
     * 保存位图
     *
     * @param bitmap 位图
     * @param i      序号
     * @param suffix 扩展名
     * @param appContext  上下文
     * @return 路径
     */
    public static String saveBitmap(Bitmap bitmap, int i, String suffix, Context appContext) {

        SimpleDateFormat formatter = new SimpleDateFormat("");
        String date = formatter.format(new Date(System.currentTimeMillis()));

        String path = "";
        // The suffix becomes the extension, so "jpg" gives ".jpg". The display name is passed
        // separately as the date text followed by the index.
        String fileName = "." + suffix;
        try {

            // Any failure creating the Uri or resolving its path is rethrown unchecked, so it ends
            // the whole calling task rather than just this image.
            path = FileUriHelper.getPath(appContext, FileTools.INSTANCE.insertPictureUri(appContext, fileName, date + i + ""));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Write failures are only printed, so the path is still returned and the caller still adds
        // it to savedPaths.
        try {
            FileOutputStream fos = new FileOutputStream(path);
            // "png" selects PNG, and every other suffix, including null, selects JPEG at quality
            // 90, a value that PNG ignores.
            bitmap.compress("png".equals(suffix) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 接收处理结果的接口
     */
    public interface ResultCallback {
        /**
         * Receives the list of saved file paths once a task completes.
         */
        void onResult(ArrayList<String> paths);
    }

    /**
     * 重置文件大小后保存
     */
    public static final class ResizeTask extends AsyncTask<Void, Integer, Integer> {

        /**
         * 上下文
         */
        public final Context context;

        /**
         * 图片路径列表
         */
        public List<String> paths;

        /**
         * 目标宽
         */
        public final int width;

        /**
         * 目标高
         */
        public final int height;

        /**
         * 文件扩展名
         */
        public final String suffix;

        /**
         * 回调
         */
        public final ResultCallback callback;

        /**
         * 构造器
         */
        public ResizeTask(Context context,
                          ArrayList<String> paths,
                          int width,
                          int height,
                          String suffix,
                          ResultReceiver callback) {

            this.paths = new ArrayList<String>();

            this.context = context;
            this.paths = paths;
            this.width = width;
            this.height = height;
            this.suffix = suffix;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Integer doInBackground(Void... params) {

            Bitmap original = null;
            String path = "";
            File tmp = null;

            // Index i is passed to saveBitmap for the file name, so output names follow input
            // positions and skipped inputs leave gaps in the numbering.
            for (int i = 0; i < this.paths.size(); i++) {

                path = (String) this.paths.get(i);

                original = null;

                try {
                    tmp = new File(path);

                    // The existence check avoids decoding a missing file, and decodeFile returns
                    // null for data it cannot decode, which the null check below also catches.
                    if (tmp.exists()) {

                        original = BitmapFactory.decodeFile(path);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 文件不存在或无法解码时跳过
                if (original == null) {
                    continue;
                }

                // Scales to exactly width by height without keeping the aspect ratio, so a 400x300
                // image sized to 100x100 shrinks by 4 across but only by 3 down.
                Bitmap resized = Bitmap.createScaledBitmap(original, this.width, this.height, true);

                String s = saveBitmap(resized, i, this.suffix, this.context);

                savedPaths.add(s);
            }

            // The return value is not used; the outcome is carried in savedPaths.
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {

        }

        /**
         * Runs on the main thread after doInBackground and hands over the shared list itself,
         * including any paths from earlier tasks still held in it.
         */
        @Override
        public void onPostExecute(Integer result) {

            ((ResultReceiver) callback).onResult(savedPaths);
        }
    }

    /**
     * 按比例缩放文件后保存
     */
    public static final class ScaleTask extends AsyncTask<Void, Integer, Integer> {

        /**
         * 上下文
         */
        public final Context context;

        /**
         * 图片路径列表
         */
        public List<String> paths = new ArrayList<>();

        /**
         * 缩放比例
         */
        public final float scale;

        /**
         * 文件扩展名
         */
        public final String suffix;

        /**
         * 回调
         */
        public final ResultCallback callback;

        /**
         * 位图
         */
        public Bitmap bitmap;

        /**
         * 构造器
         */
        public ScaleTask(Context context,
                         ArrayList<String> paths,
                         float scale,
                         String suffix,
                         ResultReceiver callback) {

            this.context = context;
            this.paths = paths;
            this.scale = scale;
            this.suffix = suffix;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Integer doInBackground(Void... params) {

            int i = 0;

            String path = "";
            File tmp = null;

            // One matrix serves every image, so with scale 0.5 an 800x600 image becomes 400x300.
            Matrix matrix = new Matrix();
            matrix.postScale(this.scale, this.scale);

            for (i = 0; i < this.paths.size(); i++) {

                path = (String) this.paths.get(i);

                // Cleared on each pass so that a bitmap decoded for an earlier path is not scaled
                // again when this path fails.
                this.bitmap = null;

                try {
                    tmp = new File(path);

                    if (tmp.exists()) {
                        this.bitmap = BitmapFactory.decodeFile(path);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 文件不存在或无法解码时跳过
                if (this.bitmap == null) {
                    continue;
                }

                // Maps the whole source area through the matrix with filtering, so the output size
                // is the source size times scale.
                Bitmap resized = Bitmap.createBitmap(this.bitmap,
                        0,
                        0,
                        this.bitmap.getWidth(),
                        this.bitmap.getHeight(),
                        matrix,
                        true);

                String s = saveBitmap(resized, i, this.suffix, this.context);

                savedPaths.add(s);
            }

            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }

        /**
         * Delivers the same shared list as ResizeTask, on the main thread.
         */
        @Override
        public void onPostExecute(Integer result) {

            ((ResultReceiver) callback).onResult(savedPaths);
        }
    }
}
