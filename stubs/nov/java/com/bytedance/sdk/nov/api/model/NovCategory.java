// Stand-in for the novel SDK's category model (com.bytedance.sdk.nov.api.model.NovCategory).
package com.bytedance.sdk.nov.api.model;

import java.util.ArrayList;
import java.util.List;

public class NovCategory {
    public int id;
    public String name;
    private final List<NovCategory> children = new ArrayList<>();

    public NovCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public List<NovCategory> getChildren() {
        return children;
    }
}
