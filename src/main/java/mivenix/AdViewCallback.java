/*
 * Wraps one AdView and one f_2 layout as an n_2 task whose work is a single static AdView.c call
 * on the pair, with run and failure handling both passed to C_2.
 */
package mivenix;

import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.C_2;
import io.bidmachine.rendering.internal.n_2;
import io.bidmachine.rendering.internal.view.f_2;

public final class AdViewCallback implements n_2 {
	public final f_2 layout;
	public final AdView adView;

	public AdViewCallback(AdView adView, f_2 layout) {
		this.layout = layout;
		this.adView = adView;
	}

	@Override
	public final void onRun() {
		AdView.c(this.adView, this.layout);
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
