// Stand-in for the device's media provider (authority "media"), for the tests and the start command under
// Robolectric, where nothing indexes shared storage; never shipped with the app.
// It answers MediaStore.Files queries from the files found under the public Downloads folder at query time.
package stubs.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadsMediaProvider extends ContentProvider {

    private static final String TABLE = "files";

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Any query on the files collection: the selection, arguments and order are applied by SQLite to a table of the files. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + MediaStore.Files.FileColumns._ID + " INTEGER PRIMARY KEY, "
                    + MediaStore.Files.FileColumns.DISPLAY_NAME + " TEXT, "
                    + MediaStore.Files.FileColumns.RELATIVE_PATH + " TEXT, "
                    + MediaStore.Files.FileColumns.DATA + " TEXT)");
            // The volume holding the Downloads folder: RELATIVE_PATH is taken from there.
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File root = downloads.getParentFile();
            List<File> files = new ArrayList<>();
            collect(downloads, files);
            for (File file : files) {
                ContentValues row = new ContentValues();
                row.put(MediaStore.Files.FileColumns.DISPLAY_NAME, file.getName());
                row.put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePath(root, file.getParentFile()));
                row.put(MediaStore.Files.FileColumns.DATA, file.getAbsolutePath());
                db.insert(TABLE, null, row);
            }
            try (Cursor rows = db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder)) {
                MatrixCursor result = new MatrixCursor(rows.getColumnNames());
                while (rows.moveToNext()) {
                    Object[] values = new Object[rows.getColumnCount()];
                    for (int i = 0; i < values.length; i++)
                        values[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
                    result.addRow(values);
                }
                return result;
            }
        } finally {
            db.close();
        }
    }

    /** The files under a folder, in name order, so that ids stay the same from one query to the next. */
    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        java.util.Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) collect(child, out);
            else out.add(child);
        }
    }

    /** MediaStore's form: the folder relative to the storage root, ending in "/" (e.g. "Download/App/"). */
    private static String relativePath(File root, File dir) {
        String base = root.getAbsolutePath(), path = dir.getAbsolutePath();
        String relative = path.startsWith(base + File.separator) ? path.substring(base.length() + 1) : path;
        return relative + "/";
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the stand-in media provider only answers queries");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the stand-in media provider only answers queries");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the stand-in media provider only answers queries");
    }
}
