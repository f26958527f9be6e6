/*
 * Declares a Binder interface for sending a notification to another process. Its Proxy marshals
 * each call into a one-way transaction on a remote binder.
 */
package file.recovery.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * The replace turns each dollar sign into a dot. The result is written as the interface token,
     * so the receiving side must check it against an identical descriptor.
     */
    final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void sendNotification(String s, int i, Notification notification) throws RemoteException;

    static abstract class Stub extends Binder implements NotificationSideChannel {
        public static final int TRANSACTION_send;

        public static final class Proxy implements NotificationSideChannel {
            /**
             * The receiving process's binder; asBinder returns it, and sendNotification transacts
             * through it.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void sendNotification(String s, int i, Notification notification) throws RemoteException {
                // Arguments are written in a fixed order: token, s, i, a null string, a 1, then
                // the notification's fields. The receiver must read them back in that same order.
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(s);
                    parcel.writeInt(i);
                    parcel.writeString(null);
                    parcel.writeInt(1);
                    notification.writeToParcel(parcel, 0);
                    // Code 1 is sent with flag 1, IBinder.FLAG_ONEWAY, so the call returns without
                    // waiting and no reply parcel is passed.
                    remote.transact(1, parcel, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    parcel.recycle();
                }
            }
        }

        static {
            TRANSACTION_send = 0;
        }
    }
}
