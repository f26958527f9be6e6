/*
 * Holds two objects whose meaning depends on the constructor: int keyframe positions with matching
 * float fractions, or a root layout with a button. getRoot only works for the layout form; on an
 * array-built holder its cast throws ClassCastException.
 */
package motion;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

// Holds either a binding (root layout, button) or parallel int/float arrays.
public final class KeyframeHolder implements ViewBinding {
	public final Object keys;
	public final Object values;

	@Override
	public View getRoot() {
		return (ConstraintLayout) keys;
	}

	public KeyframeHolder(ArrayList arrayList, ArrayList arrayList2) {
		final int length = arrayList.size();
		// The second list must be at least as long as the first; its extra entries are ignored,
		// and a null element fails when unboxed.
		this.keys = new int[length];
		this.values = new float[length];
		
		for (int i = 0; i < length; i++) {
			((int[]) this.keys)[i] = (int) arrayList.get(i);
			((float[]) this.values)[i] = (float) arrayList2.get(i);
		}
	}

	public KeyframeHolder(int first, int last) {
		this.keys = new int[] {first, last};
		this.values = new float[] {0.0F, 1.0F};
	}
	
	/**
	 * Three keys get evenly spaced fractions 0, 0.5 and 1, after the two-key form's 0 and 1.
	 */
	public KeyframeHolder(int first, int middle, int last) {
		this.keys = new int[] {first, middle, last};
		this.values = new float[] {0.0F, 0.5F, 1.0F};
	}

	public KeyframeHolder(ConstraintLayout root, AppCompatButton button) {
		this.keys = root;
		this.values = button;
	}


}
