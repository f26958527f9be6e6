package ads.mediation;

/**
 * The layout a native ad is rendered into.
 */
public final class AdLayout {
    /**
     * A layout resource id, for example R.layout.layout_native_ad_type_2.
     */
    public final int layoutId;

    public AdLayout(int layoutId) {
        this.layoutId = layoutId;
    }
}
