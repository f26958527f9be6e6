/*
 * A debug list row with a title, an optional value and three optional images. It inflates its own
 * layout through the ListItemView constructor. The title is held in a field and written to its
 * view by setupClickListener or setTitleText.
 */
package ui.listitem;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotra.director.AdsDebugActivity;

public final class DetailItemView extends ListItemView {
    public final ImageView arrowIcon;
    public final ImageView bigIcon;
    public final ImageView remarkIcon;
    public String title;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * By the time the super constructor returns, the layout has been inflated and the id set,
     * which is why the child views can be looked up below.
     */
    public DetailItemView(final AdsDebugActivity adsDebugActivity, final int n, final String s) {
        super(adsDebugActivity, n);
        this.bigIcon = (ImageView)this.findViewById(2131362640);
        // Stored only; the text appears once setupClickListener or setTitleText runs.
        this.title = s;
        this.titleView = (TextView)this.findViewById(2131363130);
        this.valueView = (TextView)this.findViewById(2131363133);
        this.remarkIcon = (ImageView)this.findViewById(2131362648);
        this.arrowIcon = (ImageView)this.findViewById(2131362628);
    }

    @Override
    public int getLayout() {
        // Called from the ListItemView constructor before this class's fields are set, so it
        // returns a constant and reads no field.
        return 2131558881;
    }

    @Override
    public final void setupClickListener() {
        super.setupClickListener();
        // Shows whatever title is held at this point, which is the constructor's value unless
        // setTitleText has changed it.
        this.titleView.setText(this.title);
    }

    public void setArrowVisibility(final boolean visible) {
        // GONE removes the arrow's space from the row, not just its image.
        this.arrowIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each image setter also makes its view visible, and no method here hides the big icon or the
     * remark icon again.
     */
    public void setBigIcon(final int imageResource) {
        this.bigIcon.setImageResource(imageResource);
        this.bigIcon.setVisibility(View.VISIBLE);
    }

    public void setBigIconFilter(final int n) {
        this.bigIcon.setColorFilter(n);
    }

    public void setRemarkImageView(final int imageResource) {
        this.remarkIcon.setImageResource(imageResource);
        this.remarkIcon.setVisibility(View.VISIBLE);
    }

    public void setTitleText(final String s) {
        this.title = s;
        this.titleView.setText(s);
    }

    /**
     * The value view becomes visible on its first set, and no method here hides it again.
     */
    public void setValue(final CharSequence text) {
        this.valueView.setText(text);
        this.valueView.setVisibility(View.VISIBLE);
    }

    public void setValueTextColor(final int n) {
        this.valueView.setTextColor(n);
    }

    public void setBigIcon(final Drawable drawable) {
        this.bigIcon.setImageDrawable(drawable);
        this.bigIcon.setVisibility(View.VISIBLE);
    }
}
