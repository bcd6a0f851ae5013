// Stand-in for the system's media store (com.android.providers.media.MediaProvider, the `media`
// authority), which a phone gives the app and Robolectric does not; the host registers it. It keeps
// one row per file under external storage, like the real `files` table: the audio, video and images
// tables are its rows of that media type, downloads its rows inserted there. A row inserted with a
// RELATIVE_PATH gets its `_data` under external storage (the folder is made, the file is not; a
// name that is taken gets " (1)", " (2)"… as on a phone); `scan_file` records a file that is on
// disk (size, date, and for audio and video the duration that ffprobe reads) or drops its row when
// the file is gone.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * No openFile here, so opening a row's Uri throws FileNotFoundException. Android's media provider
 * opens the file.
 */
public class MediaProvider extends ContentProvider {
    private static final String IMAGE = " jpg jpeg png gif webp bmp heic ";
    private static final String AUDIO = " mp3 aac m4a wav flac amr awb ogg opus wma mid pcm ";
    private static final String VIDEO = " mp4 avi mkv mov flv 3gp wmv mpeg mpg ts m4v webm amv ";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // In memory: rows last only while this provider lives, unlike the device's media database,
        // which is kept on disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, relative_path TEXT, media_type INTEGER DEFAULT 0, is_download INTEGER DEFAULT 0,"
                + " is_music INTEGER DEFAULT 0, _size INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                + " duration INTEGER DEFAULT 0)");
        return true;
    }

    // Uris: content://media/<volume>/{audio,video,images}/media[/<id>], …/file[/<id>], …/downloads[/<id>].
    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    private static String id(Uri uri) {
        List<String> segments = uri.getPathSegments();
        int at = table(uri).equals("file") || table(uri).equals("downloads") ? 2 : 3;
        return segments.size() > at ? segments.get(at) : null;
    }

    private static String where(Uri uri, String selection) {
        String table = table(uri);
        String type = table.equals("file") ? null : table.equals("downloads") ? "is_download=1"
                : "media_type=" + (table.equals("images") ? 1 : table.equals("audio") ? 2 : 3);
        return DatabaseUtils.concatenateWhere(DatabaseUtils.concatenateWhere(type, id(uri) == null ? null : "_id=?"), selection);
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        return id(uri) == null ? selectionArgs
                : selectionArgs == null ? new String[]{id(uri)} : DatabaseUtils.appendSelectionArgs(new String[]{id(uri)}, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("files", projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String table = table(uri);
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
            File file = new File(dir, name);
            for (int n = 1; file.exists() || DatabaseUtils.queryNumEntries(db, "files", "_data=?", new String[]{file.getPath()}) > 0; n++) {
                file = new File(dir, name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
            }
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
        }
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, table.equals("images") ? 1 : table.equals("audio") ? 2
                : table.equals("video") ? 3 : mediaType(file));
        row.put("is_download", table.equals("downloads") ? 1 : 0);
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        describe(file, row);
        return ContentUris.withAppendedId(uri, db.insertOrThrow("files", null, row));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes only the row. Android's media provider also deletes the file the row names.
        return db.delete("files", where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        // Always null here. Android's media provider answers a MIME type for its Uris.
        return null;
    }

    /** MediaStore.scanFile (and so MediaScannerConnection) calls "scan_file" with the path; it answers the row's Uri. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if ("scan_file".equals(method)) {
            result.putParcelable(Intent.EXTRA_STREAM, scan(new File(arg)));
        }
        return result;
    }

    private Uri scan(File file) {
        String[] path = {file.getAbsolutePath()};
        if (!file.exists()) {
            db.delete("files", "_data=?", path);
            return null;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                scan(child);
            }
        }
        ContentValues row = new ContentValues();
        describe(file, row);
        Uri files = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        try (Cursor c = db.query("files", new String[]{"_id"}, "_data=?", path, null, null, null)) {
            if (c.moveToFirst()) {
                db.update("files", row, "_id=?", new String[]{c.getString(0)});
                return ContentUris.withAppendedId(files, c.getLong(0));
            }
        }
        row.put(MediaStore.MediaColumns.DATA, path[0]);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, file.isDirectory() ? 0 : mediaType(file));
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        return ContentUris.withAppendedId(files, db.insertOrThrow("files", null, row));
    }

    // What a phone's scanner reads from a file on disk: size, date, and for audio and video the duration.
    private static void describe(File file, ContentValues row) {
        if (!file.isFile()) {
            return;
        }
        int type = mediaType(file);
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        row.put(MediaStore.Audio.AudioColumns.IS_MUSIC, type == 2 ? 1 : 0);
        String duration = type == 2 || type == 3 ? probe(file).get("duration") : null;
        if (duration != null) {
            row.put(MediaStore.MediaColumns.DURATION, Math.round(Double.parseDouble(duration) * 1000));
        }
    }

    private static int mediaType(File file) {
        String name = file.getName();
        String ext = " " + name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) + " ";
        return IMAGE.contains(ext) ? 1 : AUDIO.contains(ext) ? 2 : VIDEO.contains(ext) ? 3 : 0;
    }

    /**
     * ffprobe's reading of a media file: format_name, duration (in seconds) and bit_rate of the
     * container, sample_rate, width and height of its first streams that have them. What ffprobe
     * doesn't know is left out.
     */
    public static Map<String, String> probe(File file) {
        Map<String, String> info = new HashMap<>();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=format_name,duration,bit_rate:stream=sample_rate,width,height",
                    "-of", "default=noprint_wrappers=1", file.getAbsolutePath()).start();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = out.readLine()) != null; ) {
                    String[] pair = line.split("=", 2);
                    if (pair.length == 2 && !pair[1].equals("N/A")) {
                        info.putIfAbsent(pair[0], pair[1]);
                    }
                }
            }
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            android.util.Log.e("MediaProvider", "ffprobe failed: " + e);
        }
        return info;
    }
}
