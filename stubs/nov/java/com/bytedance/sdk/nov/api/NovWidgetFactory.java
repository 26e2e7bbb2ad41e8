// Stand-in for the novel SDK's widget factory (what NovSdk.factory() returns): opens the stand-in reader.
package com.bytedance.sdk.nov.api;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;
import com.bytedance.sdk.nov.api.reader.NovReaderActivity;

public class NovWidgetFactory {
    private final Context context;

    NovWidgetFactory(Context context) {
        this.context = context;
    }

    public void openReader(NovWidgetReaderParams params) {
        NovReaderActivity.params = params;
        Intent intent = new Intent(context, NovReaderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
