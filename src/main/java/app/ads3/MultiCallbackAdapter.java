/*
 * One class stands in for many single-method callbacks: each interface method has one fixed
 * behavior, and only invoke reads the kind chosen at construction. Most methods cast their
 * argument to the type they expect and pass it to one call, so a wrong argument type throws
 * ClassCastException. The static helpers are independent utilities for protobuf size sums,
 * relative layout params, error messages and map filling, and they touch no instance state.
 */
package app.ads3;

import messaging.MessageListener;

import playback.Bundleable;
import playback.PlaybackOptions;

import adevents.AdProcessEvent;

import checks.Checks;

import listeners.Listener;

import app.analytics2.Logger2;

import adapters.SelectableAdapter;

import views.AdapterView;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;

import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;

import file.recovery.feature.splash.SplashActivity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.image.BitmapFactoryImageDecoder;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.HashMap;
import java.util.Iterator;

public final class MultiCallbackAdapter implements FrameCodec.Callback, Bundleable.Callback, MessageListener.Callback, Listener, Executable, ListenerSet.Event, BitmapFactoryImageDecoder.BitmapDecoder, androidx.activity.result.ActivityResultCallback, LazyValue {
    public final int kind;

    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Adds the untagged protobuf size of element index to size, so a loop can thread a running
     * total through it; for "abc" the length prefix takes 1 byte and the text 3, adding 4.
     */
    public static int addStringSize(LazyStringList list, int index, int size) {
        return GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + size;
    }

    public static RelativeLayout.LayoutParams layoutParamsWithRule(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // addRule(verb) sets the rule with no anchor view, which suits parent-relative verbs such
        // as CENTER_IN_PARENT.
        params.addRule(verb);
        return params;
    }

    public static String appendMessage(Throwable error, StringBuilder builder) {
        // Mutates builder, appending after whatever the caller already put there; a null message
        // appends the text null.
        builder.append(error.getMessage());
        return builder.toString();
    }

    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // The ints are boxed to Integer; if firstKey equals secondKey, secondValue overwrites
        // firstValue.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Logger2 log = SplashActivity.LOG;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i10) {
        SelectableAdapter selectableAdapter = (SelectableAdapter) adapterView;
        // Clearing every item before setting the clicked one leaves only that item selected, and
        // notifyDataSetChanged then redraws the list.
        Iterator it = selectableAdapter.items.iterator();
        while (it.hasNext()) {
            ((SelectableAdapter.SelectableItem) it.next()).selected = false;
        }
        selectableAdapter.items.get(i10).selected = true;
        selectableAdapter.notifyDataSetChanged();
    }

    @Override
    public Object read(JsonReader reader) {
        // All JSON parsing is left to FrameCodec.parse; this adapter adds no handling of its own.
        return FrameCodec.parse(reader);
    }

    @Override // io.bidmachine.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
    public Bitmap decode(byte[] bArr, int i10) {
        // The int goes before the byte array in the delegated call.
        return BitmapFactoryImageDecoder.Factory.a(i10, bArr);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        PlaybackOptions.Clipping.Builder builder = new PlaybackOptions.Clipping.Builder();
        // Keys are the index written in base 36, here the strings "0" to "4". A missing start
        // defaults to 0 and a negative one fails the check. A missing end becomes Long.MIN_VALUE,
        // which passes, so a bundle holding only "0" = 500 yields start 500 and end
        // Long.MIN_VALUE.
        long start = bundle.getLong(Integer.toString(0, 36), 0L);
        Checks.checkArgument(start >= 0L);
        builder.startPositionMs = start;
        long end = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
        Checks.checkArgument(end == Long.MIN_VALUE || end >= 0L);
        builder.endPositionMs = end;
        // The three flags each default to false when their key is absent.
        builder.relativeToLiveWindow = bundle.getBoolean(Integer.toString(2, 36), false);
        builder.relativeToDefaultPosition = bundle.getBoolean(Integer.toString(3, 36), false);
        builder.startsAtKeyFrame = bundle.getBoolean(Integer.toString(4, 36), false);
        return new PlaybackOptions.ClippingProperties(builder);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Kinds 2, 3 and 4 only dereference the event, so a null one throws NullPointerException;
        // kinds 0, 1 and any other value call onRenderedFirstFrame on a Player.Listener.
        switch (this.kind) {
            case 2:
                ((AdProcessEvent) obj).getClass();
                break;
            case 3:
                ((AdProcessEvent) obj).getClass();
                break;
            case 4:
                ((AdProcessEvent) obj).getClass();
                break;
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                break;
        }
    }

    @Override // io.bidmachine.Executable
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processFinished();
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        // Calls AdaptiveRenderingParams.e() on every get; nothing is cached in this adapter.
        return AdaptiveRenderingParams.e();
    }

    public MultiCallbackAdapter(AdProcessEvent.EventTime eventTime, Object value, int kind) {
        // Only kind is stored; eventTime and value are not kept, so invoke behaves like the int
        // constructor with the same kind.
        this.kind = kind;
    }

    public MultiCallbackAdapter(AdProcessEvent.EventTime eventTime, boolean flag) {
        // Fixes kind at 3 and keeps neither argument, so invoke only null-checks its event.
        this.kind = 3;
    }
}
