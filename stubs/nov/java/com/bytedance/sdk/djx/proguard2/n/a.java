// Stand-in for the reader's footer-less chapter kind (com.bytedance.sdk.djx.proguard2.n.a), a kind of chapter v.
package com.bytedance.sdk.djx.proguard2.n;

import com.bytedance.sdk.djx.proguard2.z.v;

public class a extends v {
}
