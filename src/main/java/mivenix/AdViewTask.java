/*
 * Picks its action by type: 0 treats the target as an AdView and calls AdView.t, and any other
 * value treats it as the html a_2 and calls a_2.g; run and onThrows pass the task to C_2.
 */
package mivenix;

import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.C_2;
import io.bidmachine.rendering.internal.n_2;

public final class AdViewTask implements n_2 {
	public final int type;
	public final Object target;

	public AdViewTask(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onRun() {
		switch (this.type) {
			case 0:
				AdView.t((AdView) this.target);
				return;
			// Every type other than 0 lands here, so a target that is not an html a_2 throws
			// ClassCastException.
			default:
				io.bidmachine.rendering.internal.adform.html.a_2.g((io.bidmachine.rendering.internal.adform.html.a_2) this.target);
		}
	}

	@Override
	public final void onThrows(Throwable throwable) {
		int currentType = this.type;
		C_2.a(this, throwable);
	}

	@Override
	public final void run() {
		int currentType = this.type;
		C_2.b(this);
	}
}
