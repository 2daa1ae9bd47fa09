// Stand-in for the outside helper library's event-bus configuration: the subscriber index create() installs.
package b.f.a.b;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public class a_2 {

    public SubscriberInfoIndex index;
    public boolean useIndex;

    public void a(SubscriberInfoIndex index) {
        this.index = index;
    }

    public void a(boolean useIndex) {
        this.useIndex = useIndex;
    }
}
