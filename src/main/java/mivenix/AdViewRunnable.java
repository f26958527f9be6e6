/*
 * Wraps one AdView and one f_2 layout as an n_2 task whose work is a single static AdView.o call
 * on the pair, with run and failure handling both passed to C_2.
 */
package mivenix;

import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.C_2;
import io.bidmachine.rendering.internal.n_2;
import io.bidmachine.rendering.internal.view.f_2;

public final class AdViewRunnable implements n_2 {
	public final AdView adView;
	public final f_2 layout;

	public AdViewRunnable(AdView adView, f_2 layout) {
		this.adView = adView;
		this.layout = layout;
	}

	@Override
	public final void onRun() {
		AdView.o(this.adView, this.layout);
	}

	@Override
	public final void onThrows(Throwable throwable) {
		C_2.a(this, throwable);
	}

	@Override
	public final void run() {
		C_2.b(this);
	}
}
