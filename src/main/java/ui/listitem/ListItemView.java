/*
 * Base row for the ads debug list, a vertical LinearLayout. It inflates the layout that a subclass
 * names through getLayout into itself and takes an id that later selects the action run on click.
 * setupClickListener attaches a DebugClickDispatcher of kind 0 unless the row is a toggle, and
 * that dispatcher reads clickListener and the id. Divider changes are posted as a DeferredAction
 * instead of being applied immediately.
 */
package ui.listitem;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvotra.director.AdsDebugActivity;
import com.welvelix.common.ui.thinklist.ToggleItemView;

import file.recovery.R;

public abstract class ListItemView extends LinearLayout {
    public View divider;
    public int position;
    public Object extraData;
    public ItemClickListener clickListener = null;
    public final ImageView icon;
    public final TextView comment;
    public final View redDot;

    public ListItemView(final AdsDebugActivity context, final int id) {
        super(context);
        // 1 is VERTICAL, so a divider added later sits below the inflated content.
        this.setOrientation(1);
        // getLayout runs here, before subclass fields exist, so overrides must not depend on their
        // own fields.
        LayoutInflater.from(context).inflate(this.getLayout(), this);
        // This id is what DebugClickDispatcher kind 0 switches on to pick the action.
        this.setId(id);
        this.icon = (ImageView)this.findViewById(R.id.iv_icon);
        this.comment = (TextView)this.findViewById(R.id.tv_comment);
        this.redDot = this.findViewById(R.id.v_red_dot);
        final AppCompatTextView appCompatTextView = (AppCompatTextView)this.findViewById(R.id.tv_extra_value);
    }

    public abstract int getLayout();

    public void setupClickListener() {
        // Toggle rows get neither this dispatcher nor the clickable background.
        if (this instanceof ToggleItemView) {
            return;
        }
        this.setOnClickListener(new DebugClickDispatcher(this, 0));
        this.setBackgroundResource(2131231580);
    }

    public Object getExtraData() {
        return this.extraData;
    }

    public int getPosition() {
        return this.position;
    }

    public void setComment(final CharSequence text) {
        this.comment.setText(text);
        this.comment.setVisibility(View.VISIBLE);
    }

    public void setDividerVisible(final boolean b) {
        // Posted rather than run now. Several calls run in order, so the last value wins.
        this.post(new DeferredAction(0, this, b));
    }

    public void setExtraData(final Object extraData) {
        this.extraData = extraData;
    }

    public void setIcon(final int imageResource) {
        this.icon.setImageResource(imageResource);
        this.icon.setVisibility(View.VISIBLE);
    }

    public void setIconColorFilter(final int colorFilter) {
        this.icon.setColorFilter(colorFilter);
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public void setRedDot(final boolean b) {
        if (b) {
            // The layout may not contain a red dot view, so both branches check for null.
            final View redDot = this.redDot;
            if (redDot != null) {
                redDot.setVisibility(View.VISIBLE);
            }
        }
        else {
            final View redDot2 = this.redDot;
            if (redDot2 != null) {
                redDot2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Read on each click by DebugClickDispatcher, and null makes clicks do nothing.
     */
    public void setThinkItemClickListener(final ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setIcon(final Drawable drawable) {
        this.icon.setImageDrawable(drawable);
        this.icon.setVisibility(View.VISIBLE);
    }

    /**
     * Declares no methods, and DebugClickDispatcher casts it to DebugItemClickListener before use.
     */
    public interface ItemClickListener
    {
    }
}
