// Stand-in for the reader library's broadcast helper (com.dragon.reader.lib.util.AbstractReceiver):
// registers one receiver for a set of actions and hands each broadcast to a(Context, Intent, action).
package com.dragon.reader.lib.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public abstract class AbstractReceiver {
    private final Context context;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent.getAction() != null) {
                a(ctx, intent, intent.getAction());
            }
        }
    };
    private boolean registered;

    public AbstractReceiver(Context context) {
        this.context = context;
    }

    public abstract void a(Context context, Intent intent, String action);

    /** register true: listen for the actions (once); false: stop listening. */
    public void a(boolean register, String[] actions) {
        if (!register) {
            a();
            return;
        }
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    /** Unregisters, if registered. */
    public void a() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
