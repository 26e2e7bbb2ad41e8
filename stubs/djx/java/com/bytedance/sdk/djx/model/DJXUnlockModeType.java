// Stand-in for the short-drama SDK's unlock mode type (DJXUnlockModeType).
package com.bytedance.sdk.djx.model;

public enum DJXUnlockModeType {
    UNLOCKTYPE_DEFAULT
}
