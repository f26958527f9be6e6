/*
 * Does work tied to a ViewGroup chosen by type: 0 treats the container itself as the AdView and
 * calls AdView.m with the target as a controller e_2, while any other type calls the video a_2.g
 * with the target and the container. run and onThrows pass this task to C_2.
 */
package mivenix;

import android.view.ViewGroup;

import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.C_2;
import io.bidmachine.rendering.internal.n_2;

public final class ContainerAdTask implements n_2 {
	public final int type;
	public final Object target;
	public final ViewGroup container;

	public ContainerAdTask(ViewGroup container, int type, Object target) {
		this.type = type;
		this.target = target;
		this.container = container;
	}

	@Override
	public final void onRun() {
		switch (this.type) {
			case 0:
				// For type 0 the container must itself be an AdView, or this cast throws
				// ClassCastException.
				AdView adView = (AdView) this.container;
				AdView.m((io.bidmachine.rendering.internal.controller.e_2) this.target, adView);
				return;
			default:
				io.bidmachine.rendering.internal.adform.video.a_2.g((io.bidmachine.rendering.internal.adform.video.a_2) this.target, this.container);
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
