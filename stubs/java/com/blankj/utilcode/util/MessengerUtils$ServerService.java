// Stand-in for utilcodex's MessengerUtils.ServerService, under the literal name WheelMessageHandler imports:
// clients talk to it through messenger, whose handler is app.wheel.WheelMessageHandler type 1.
package com.blankj.utilcode.util;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

import app.wheel.WheelMessageHandler;

public class MessengerUtils$ServerService {
    // Message code for "send to every client".
    public static final int d = 2;
    // Client messengers by key.
    public final ConcurrentHashMap<Integer, Messenger> a = new ConcurrentHashMap<>();
    // What the service hands to the clients that bind to it.
    public final Messenger messenger = new Messenger(new WheelMessageHandler(this));

    // Passes a copy of the message to every registered client.
    public void a(Message msg) {
        for (Messenger client : a.values()) {
            try {
                client.send(Message.obtain(msg));
            } catch (RemoteException e) {
                a.values().remove(client);
            }
        }
    }
}
