// Stand-in for the novel SDK's page lock hook (com.bytedance.sdk.nov.api.iface.INovLockerInterceptor).
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.model.NovPage;

public interface INovLockerInterceptor {
    /** Asked for every page shown; true locks it. */
    boolean onInterceptPage(NovPage page);
}
