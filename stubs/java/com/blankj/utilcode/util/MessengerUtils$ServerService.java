// Stand-in for utilcodex's MessengerUtils.ServerService, under the literal name WheelMessageHandler imports.
package com.blankj.utilcode.util;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

public class MessengerUtils$ServerService {
    // Message code for "send to every client".
    public static final int d = 2;
    // Client messengers by key.
    public final ConcurrentHashMap<Integer, Messenger> a = new ConcurrentHashMap<>();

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
