// Stands in for Media3's Rating (R8-renamed, as media.UserRating): a rating restored from a bundle keeps that bundle.
package media;

import android.os.Bundle;

public class UserRating {
    public static final Factory FACTORY = new Factory();

    public final Bundle values;

    public UserRating(Bundle values) {
        this.values = values;
    }

    public static final class Factory {
        public Object ratingFromBundle(Bundle bundle) {
            return new UserRating(bundle);
        }
    }
}
