// Stand-in for the short-drama SDK's extra-result model (DJXOthers); this stand-in has no extras.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
