package app.io;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a media store Uri (as FileTools' insert helpers give) into the file path that its row
 * holds in the `_data` column; a file Uri gives its own path. Callers know it by several names.
 */
public class FileUriHelper {

    public static String getPath(Context context, Uri uri) {
        // A file Uri carries its own path, so no media store query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The cursor closes on every way out; a null cursor or no row gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * This and the methods below only forward to getPath, so they all behave alike.
     */
    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String toPath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String toFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String uriToPath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }
}
