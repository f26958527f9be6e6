// Stands in for Media3's MediaMetadata (R8-renamed, as media.Metadata): the fields a bundle restores.
package media;

import android.net.Uri;
import android.os.Bundle;

public class Metadata implements Restorable {
    public final Builder values;

    public Metadata(Builder builder) {
        this.values = builder;
    }

    public static class Builder {
        public CharSequence title;
        public CharSequence artist;
        public CharSequence albumTitle;
        public CharSequence albumArtist;
        public CharSequence displayTitle;
        public CharSequence subtitle;
        public CharSequence description;
        public byte[] artworkData;
        public Integer artworkDataType;
        public Uri artworkUri;
        public CharSequence writer;
        public CharSequence composer;
        public CharSequence conductor;
        public CharSequence genre;
        public CharSequence compilation;
        public CharSequence station;
        public Bundle extras;
        public UserRating userRating;
        public UserRating overallRating;
        public Integer trackNumber;
        public Integer totalTrackCount;
        public Integer folderType;
        public Boolean isPlayable;
        public Integer recordingYear;
        public Integer recordingMonth;
        public Integer recordingDay;
        public Integer releaseYear;
        public Integer releaseMonth;
        public Integer releaseDay;
        public Integer discNumber;
        public Integer totalDiscCount;
    }
}
