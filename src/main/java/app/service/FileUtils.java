/*
 * Path helpers for files on disk. One guesses a MIME type from a path, trying the platform's
 * MimeTypeMap first, then Java's file name map, and finally a wildcard type for extensions in the
 * video, image or audio sets. The other picks an unused sibling name for a file that already
 * exists. The extension sets are built once in the static block and only read afterwards.
 */
package app.service;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.analytics2.Logger2;

public final class FileUtils {
    public static final Logger2 log = new Logger2("FileUtils");

    public static final HashSet<String> imageExtensions;
    public static final HashSet<String> videoExtensions;
    public static final HashSet<String> audioExtensions;

    static {
        Arrays.sort(new int[]{});
        imageExtensions = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "bmp", "gif", "raw", ""));
        videoExtensions = new HashSet<>(Arrays.asList("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        audioExtensions = new HashSet<>(Arrays.asList("", "", "", "", "", "", ""));
        new HashSet<>(Arrays.asList("", "", "", "", "", "", "", ""));
    }

    public static String getMimeType(String file) {
        String ext = null;

        if (file != null) {
            int dotIndex = file.lastIndexOf(".");
            // An extension is taken only when the last dot is not the first character, not the
            // last one, and not right after a slash. So "dir/Photo.JPG" gives "jpg", while
            // ".nomedia", "dir/.x" and "name." leave ext null. Lower-casing uses the default
            // locale.
            if (dotIndex > 0 && dotIndex < file.length() - 1 && file.charAt(dotIndex - 1) != '/') {
                try {
                    ext = file.substring(dotIndex + 1).toLowerCase(Locale.getDefault());
                } catch (Exception e) {
                    throw new Error(e.getMessage() + ", File Path:" + file, e);
                }
            }
        }

        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mimeType == null) {
            try {
                // The Java map is keyed on the whole path, so it can still answer when no
                // extension was extracted. Its failures are only logged.
                mimeType = URLConnection.getFileNameMap().getContentTypeFor(file);
            } catch (Exception e) {
                log.warn(e, null);
            }
        }
        if (mimeType == null && !TextUtils.isEmpty(ext) && mimeType == null) {
            // Wildcard types come last, only when both lookups failed and an extension exists.
            // Video is checked before image and audio, so an extension found in several sets takes
            // the first match.
            if (!TextUtils.isEmpty(ext) && videoExtensions.contains(ext.toLowerCase(Locale.getDefault()))) {
                return "video/*";
            }
            if (!TextUtils.isEmpty(ext) && imageExtensions.contains(ext.toLowerCase(Locale.getDefault()))) {
                return "image/*";
            }
            if (!TextUtils.isEmpty(ext) && audioExtensions.contains(ext.toLowerCase(Locale.getDefault()))) {
                return "audio/*";
            }
        }
        return mimeType;
    }

    public static File getUniqueFile(File file) {
        // A path that does not exist yet is returned as the same object.
        if (!file.exists()) {
            return file;
        } else {
            String fileName = file.getName();
            Pattern pattern = Pattern.compile("");

            int id = 0;
            File uniqueFile;
            do {
                ++id;
                String ext = "";
                String baseName = fileName;
                int dotIndex = fileName.lastIndexOf(".");
                if (dotIndex > 0) {
                    ext = fileName.substring(dotIndex);
                    baseName = fileName.substring(0, dotIndex);
                }

                Matcher matcher = pattern.matcher(baseName);
                if (matcher.matches()) {
                    baseName = matcher.group(1);
                }

                // The counter starts at 1 and grows until the built name does not exist, with "_"
                // and the counter placed before the extension. The file is only named, not
                // created.
                uniqueFile = new File(file.getParent(), baseName + '_' + id + ext);
            } while (uniqueFile.exists());

            return uniqueFile;
        }
    }
}
