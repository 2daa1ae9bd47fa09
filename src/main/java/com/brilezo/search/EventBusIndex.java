/*
 * Supplies EventBus with precomputed subscriber metadata for four classes, each entry naming a
 * handler method, its event type and its thread mode. The static block fills a map keyed by
 * subscriber class once at class load, and getSubscriberInfo answers lookups from it.
 * QuarkApplication hands an instance to the bus configuration and enables index use.
 */
package com.brilezo.search;

import com.brilezo.search.common.entity.bus.PreferenceBus;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.ui.browse.ModelsFragment;
import com.brilezo.search.ui.browse.ModelEditFragment;
import com.brilezo.search.ui.browse.BrowserFragment;
import com.brilezo.search.via.ui.activity.SettingsActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

// Subscriber index so EventBus can resolve subscriber methods without reflection scanning
public class EventBusIndex implements SubscriberInfoIndex {
  private static final Map<Class<?>, SubscriberInfo> subscriberInfoByClass = new HashMap<>();

  static {
    // The trailing 0 and true give priority 0 and sticky delivery, so this handler and onModel
    // also receive the last sticky event of their type on registration; the three-argument entries
    // below keep default priority and are not sticky.
    SubscriberInfo info = new SimpleSubscriberInfo(ModelsFragment.class, true,  new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onModelType", ModelTypeTable.class, ThreadMode.MAIN, 0, true),
    });
    registerInfo(info);


    info = new SimpleSubscriberInfo(ModelEditFragment.class, true,  new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onModel", ModelTable.class, ThreadMode.MAIN, 0, true),
    });
    registerInfo(info);


    info = new SimpleSubscriberInfo(SettingsActivity.class, true,  new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onItemClick", String.class, ThreadMode.MAIN),
    });
    registerInfo(info);


    info = new SimpleSubscriberInfo(BrowserFragment.class, true,  new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onPreferenceEvent", PreferenceBus.class, ThreadMode.MAIN),
    });
    registerInfo(info);


  }

  private static void registerInfo(SubscriberInfo info) {
    // A second registration for the same class would replace the first.
    subscriberInfoByClass.put(info.getSubscriberClass(), info);
  }

  @Override
  public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    SubscriberInfo info = subscriberInfoByClass.get(subscriberClass);
    if (info != null) {
      return info;
    } else {
      return null;
    }
  }
}
