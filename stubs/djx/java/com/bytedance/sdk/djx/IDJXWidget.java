// Stand-in for the short-drama SDK's widget handle (IDJXWidget): the player fragment and its state.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    int getCurrentDramaIndex();

    void destroy();
}
