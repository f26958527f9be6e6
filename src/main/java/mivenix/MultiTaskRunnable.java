/*
 * Runs one of many deferred jobs on a single target, chosen by the integer type. Most cases cast
 * the target and call one static method of an ad, media or download class. Four cases have their
 * own logic: releasing a surface owner's surface and texture, loading an emoji font and reporting
 * metadata or failure to a callback under the loader's lock, setting four Firebase consent types,
 * and building an app-start metric with child spans. Each case casts without checking, so type and
 * target must match.
 */
package mivenix;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Network;
import android.os.Bundle;
import android.os.Trace;
import android.view.Surface;

import androidx.emoji2.text.f_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.m_2;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.s3_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v1_2;
import com.applovin.impl.y3;
import com.applovin.impl.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.inmobi.media.J0_2;
import com.inmobi.media.Q0_2;
import com.inmobi.media.Q5_2;
import com.inmobi.media.X5_2;
import com.inmobi.media.e0_2;
import com.inmobi.media.m3_2;
import com.ironsource.bv;
import com.ironsource.fj;
import com.ironsource.md;
import com.ironsource.qq;

import consent.ConsentUpdater;

import fontcompat.FontFiles;
import fontcompat.TypefaceFactory;
import fontcompat.TypefaceSupport;

import fontprovider.FontEntry;

import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.rendering.ad.view.AdView;

import metrics.AppState;
import metrics.ExperimentMetric;

import surface.SurfaceOwner;

import traceinfo.TraceSupport;

import tracer.SectionTracer;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;

public final class MultiTaskRunnable implements Runnable {
	/**
	 * Selects the switch case; any value other than 0 to 20 reaches the default app-start branch.
	 */
	public final int type;
	public final Object target;

	public MultiTaskRunnable(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 0:
				AdView.p((AdView) this.target);
				return;
			case 1: {
				SurfaceOwner owner = (SurfaceOwner) this.target;
				Surface surface = owner.surface;
				// Listeners hear of the release only if a surface exists, and before the texture
				// or surface is released.
				if (surface != null) {
					for (SurfaceOwner.Listener listener : owner.listeners) {
						listener.onSurfaceReleased();
					}
				}

				SurfaceTexture surfaceTexture = owner.surfaceTexture;
				if (surfaceTexture != null) {
					surfaceTexture.release();
				}

				if (surface != null) {
					surface.release();
				}

				// Clearing both fields leaves the owner empty, so running this case again finds
				// nulls and does nothing.
				owner.surfaceTexture = null;
				owner.surface = null;
				return;
			}
			// Like cases 3 to 6 and 8 to 19, this case only casts the target and calls one static
			// method.
			case 2:
				J0_2.b((Q0_2) this.target);
				return;
			case 3:
				Q5_2.b((Q5_2) this.target);
				return;
			case 4:
				X5_2.a((X5_2) this.target);
				return;
			case 5:
				e0_2.b((com.inmobi.media.d_2) this.target);
				return;
			case 6:
				m3_2.b((Network) this.target);
				return;
			case 7: {
				k_2.b_2 loader = (k_2.b_2) this.target;
				Object lock = loader.d;
				// When callback h is already null there is no one to report to, so the load is
				// skipped; lock d guards h here and at both later reads.
				synchronized (lock) {
					if (loader.h == null) {
						return;
					}
				}

				try {
					FontEntry font = loader.d();
					int resultCode = font.resultCode;
					if (resultCode == 2) {
						Object retryLock = loader.d;
						synchronized (retryLock) {
						}
					}
					// Any nonzero result code, 2 included, throws here, and the catch below
					// reports it to the callback.
					if (resultCode != 0) {
						throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
					}

					m_2 metadataRepo;
					try {
						int traceVersion = TraceSupport.version;
						// The outer section is closed in the finally after the metadata repo is
						// built, so it still closes when typeface creation or file mapping throws.
						Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
						k_2.a_2 fontHelper = loader.c;
						Context context = loader.a;
						fontHelper.getClass();
						FontEntry[] fonts = new FontEntry[] {font};
						TypefaceFactory factory = TypefaceSupport.factory;
						SectionTracer.beginSection("TypefaceCompat.createFromFontInfo");
						Typeface typeface;
						try {
							typeface = TypefaceSupport.factory.create(context, fonts, 0);
						} finally {
							Trace.endSection();
						}

						MappedByteBuffer buffer = FontFiles.map(loader.a, font.source);
						// Both the mapped font file and the typeface are required; a null from
						// either becomes an exception that the catch reports as failure.
						if (buffer == null || typeface == null) {
							throw new RuntimeException("Unable to open file.");
						}

						try {
							Trace.beginSection("EmojiCompat.MetadataRepo.create");
							metadataRepo = new m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
						} finally {
							Trace.endSection();
						}
					} finally {
						Trace.endSection();
					}

					// h is read again under lock d rather than reused from the first check, so a
					// callback cleared meanwhile is not called; success goes to b with the new
					// metadata repo.
					synchronized (loader.d) {
						f_2.g_2 callback = loader.h;
						if (callback != null) {
							callback.b(metadataRepo);
						}
					}

					loader.b();
				} catch (Throwable failure) {
					// The catch also covers throws from the success callback and from loader.b
					// above, so those are reported through callback a too, followed by another
					// loader.b call.
					synchronized (loader.d) {
						f_2.g_2 callback = loader.h;
						if (callback != null) {
							callback.a(failure);
						}
					}

					loader.b();
				}
				return;
			}
			case 8:
				MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) this.target);
				return;
			case 9:
				s3_2.c((s3_2) this.target);
				return;
			case 10:
				com.applovin.impl.sdk.k_2.j((com.applovin.impl.sdk.k_2) this.target);
				return;
			case 11:
				AppLovinNativeAdImpl.w((AppLovinNativeAdImpl) this.target);
				return;
			case 12:
				v1_2.L((v1_2) this.target);
				return;
			case 13:
				y3.o((y3) this.target);
				return;
			case 14:
				z0_2.i((z0_2) this.target);
				return;
			case 15:
				bv.j((bv) this.target);
				return;
			case 16:
				fj.h((fj) this.target);
				return;
			case 17:
				md.i((md) this.target);
				return;
			case 18:
				qq.h((qq) this.target);
				return;
			case 19:
				DownloadHelper.e((DownloadHelper) this.target);
				return;
			case 20: {
				ConsentUpdater updater = (ConsentUpdater) this.target;
				updater.getClass();
				// All four consent types are set to GRANTED, so each lookup below finds a value;
				// which string is written depends on GRANTED's ordinal, 0 giving granted and 1
				// giving denied.
				EnumMap consentMap = new EnumMap<>(FirebaseAnalytics.b_2.class);
				FirebaseAnalytics.b_2 consentType = FirebaseAnalytics.b_2.ANALYTICS_STORAGE;
				FirebaseAnalytics.a_2 status = FirebaseAnalytics.a_2.GRANTED;
				consentMap.put(consentType, status);
				consentType = FirebaseAnalytics.b_2.AD_STORAGE;
				consentMap.put(consentType, status);
				consentType = FirebaseAnalytics.b_2.AD_USER_DATA;
				consentMap.put(consentType, status);
				status = FirebaseAnalytics.a_2.GRANTED;
				consentType = FirebaseAnalytics.b_2.AD_PERSONALIZATION;
				consentMap.put(consentType, status);
				FirebaseAnalytics analytics = updater.analytics;
				analytics.getClass();
				Bundle bundle = new Bundle();
				status = (FirebaseAnalytics.a_2) consentMap.get(FirebaseAnalytics.b_2.AD_STORAGE);
				// A missing entry, or an ordinal other than 0 or 1, leaves that key out of the
				// bundle.
				if (status != null) {
					int ordinal = status.ordinal();
					if (ordinal == 0) {
						bundle.putString("ad_storage", "granted");
					} else if (ordinal == 1) {
						bundle.putString("ad_storage", "denied");
					}
				}

				status = (FirebaseAnalytics.a_2) consentMap.get(FirebaseAnalytics.b_2.ANALYTICS_STORAGE);
				if (status != null) {
					int ordinal = status.ordinal();
					if (ordinal == 0) {
						bundle.putString("analytics_storage", "granted");
					} else if (ordinal == 1) {
						bundle.putString("analytics_storage", "denied");
					}
				}

				status = (FirebaseAnalytics.a_2) consentMap.get(FirebaseAnalytics.b_2.AD_USER_DATA);
				if (status != null) {
					int ordinal = status.ordinal();
					if (ordinal == 0) {
						bundle.putString("ad_user_data", "granted");
					} else if (ordinal == 1) {
						bundle.putString("ad_user_data", "denied");
					}
				}

				status = (FirebaseAnalytics.a_2) consentMap.get(FirebaseAnalytics.b_2.AD_PERSONALIZATION);
				if (status != null) {
					int ordinal = status.ordinal();
					if (ordinal == 0) {
						bundle.putString("ad_personalization", "granted");
					} else if (ordinal == 1) {
						bundle.putString("ad_personalization", "denied");
					}
				}

				// The finished bundle of four string flags is passed in one call to the analytics
				// object's inner a.
				analytics.a.zzc(bundle);
				return;
			}
			default: {
				Timer referenceTimer = AppStartTrace.v;
				AppStartTrace startTrace = (AppStartTrace) this.target;
				ExperimentMetric.Builder builder = ExperimentMetric.newBuilder();
				builder.setName("_as");
				// The parent _as span starts at the a field of startTrace.a(), and its duration is
				// that timer's b measured against k.
				builder.setStartTime(startTrace.a().a);
				builder.setDuration(startTrace.a().b(startTrace.k));
				// Capacity 3 fits the most children added: _astui always, plus _astfd and _asti
				// when j is set.
				ArrayList<ExperimentMetric> children = new ArrayList<>(3);
				ExperimentMetric.Builder childBuilder = ExperimentMetric.newBuilder();
				childBuilder.setName("_astui");
				childBuilder.setStartTime(startTrace.a().a);
				childBuilder.setDuration(startTrace.a().b(startTrace.i));
				children.add((ExperimentMetric) childBuilder.build());
				// With j present, the span from i to k is split into an i to j child and a j to k
				// child; without it only _astui, from the start timer to i, is recorded.
				if (startTrace.j != null) {
					ExperimentMetric.Builder secondChildBuilder = ExperimentMetric.newBuilder();
					secondChildBuilder.setName("_astfd");
					secondChildBuilder.setStartTime(startTrace.i.a);
					secondChildBuilder.setDuration(startTrace.i.b(startTrace.j));
					children.add((ExperimentMetric) secondChildBuilder.build());
					ExperimentMetric.Builder thirdChildBuilder = ExperimentMetric.newBuilder();
					thirdChildBuilder.setName("_asti");
					thirdChildBuilder.setStartTime(startTrace.j.a);
					thirdChildBuilder.setDuration(startTrace.j.b(startTrace.k));
					children.add((ExperimentMetric) thirdChildBuilder.build());
				}

				builder.addAllChildren(children);
				// One session from q.a() is attached before build, and the metric is passed to b.c
				// tagged FOREGROUND_BACKGROUND.
				builder.addSession(startTrace.q.a());
				ExperimentMetric metric = (ExperimentMetric) builder.build();
				AppState appState = AppState.FOREGROUND_BACKGROUND;
				startTrace.b.c(metric, appState);
			}
		}
	}
}
