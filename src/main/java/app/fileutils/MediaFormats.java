/*
 * Groups file extensions into image, video and audio sets for membership tests.
 */
package app.fileutils;

import java.util.Arrays;
import java.util.HashSet;

/**
 * 媒体文件扩展名集合
 */
public final class MediaFormats {

    /**
     * Entries are lowercase and carry no leading dot, and HashSet lookup is an exact match, so
     * "JPG" or ".jpg" will not be found.
     */
    public static final HashSet imageExtensions = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "bmp", "gif", "raw", "webp"));

    public static final HashSet videoExtensions = new HashSet<>(Arrays.asList("rm",
            "rmvb", "wmv", "mkv", "flv", "avi", "3g2", "3gp", "3gpp", "asx", "m4v", "mov", "mp4", "srt", "swf", "vob", "asf", "mpg", "m3u8"));

    public static final HashSet audioExtensions = new HashSet<>(Arrays.asList("ogg", "mp3", "wav", "wma", "gsm", "au", "amr"));
}
