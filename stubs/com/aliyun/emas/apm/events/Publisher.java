// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Delivers each published event, on the publishing thread, to the subscribers of its type. */
public class Publisher {

  /** Receives events of one type. */
  public interface Subscriber<T> {
    void handle(Event<T> event);
  }

  private final Map<Class<?>, List<Subscriber<?>>> subscribers = new ConcurrentHashMap<>();

  public <T> void subscribe(Class<T> type, Subscriber<T> subscriber) {
    subscribers.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(subscriber);
  }

  @SuppressWarnings("unchecked")
  public void publish(Event<?> event) {
    List<Subscriber<?>> list = subscribers.get(event.getType());
    if (list == null) {
      return;
    }
    for (Subscriber<?> subscriber : new ArrayList<>(list)) {
      ((Subscriber<Object>) subscriber).handle((Event<Object>) event);
    }
  }
}
