// Stand-in for the outside helper library's event-bus configuration: the subscriber index create() installs.
package com.ljy.devring.bus;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public class BusConfig {

    public SubscriberInfoIndex index;
    public boolean useIndex;

    public void setIndex(SubscriberInfoIndex index) {
        this.index = index;
    }

    public void setIsUseIndex(boolean useIndex) {
        this.useIndex = useIndex;
    }
}
