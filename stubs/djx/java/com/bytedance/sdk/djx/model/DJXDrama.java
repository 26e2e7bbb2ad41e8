// Stand-in for the short-drama SDK's drama model (DJXDrama), filled from /catalog.json.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title = "";
    public String coverImage = "";
    public String desc = "";
    /** Episode count. */
    public int total;
    /** Category name. */
    public String type = "";
}
