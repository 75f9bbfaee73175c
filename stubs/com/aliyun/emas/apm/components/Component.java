// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.components;

/** A type, the factory that creates its instance, an optional name, and whether it is eager. */
public final class Component<T> {
  private final String name;
  private final Class<T> type;
  private final ComponentFactory<T> factory;
  private final boolean eager;

  private Component(String name, Class<T> type, ComponentFactory<T> factory, boolean eager) {
    this.name = name;
    this.type = type;
    this.factory = factory;
    this.eager = eager;
  }

  /** A component that always answers the given instance. */
  public static <T> Component<T> of(T instance, Class<T> type) {
    return new Component<>(null, type, container -> instance, true);
  }

  /** A named component created on first use. */
  public static <T> Component<T> lazy(String name, Class<T> type, ComponentFactory<T> factory) {
    return new Component<>(name, type, factory, false);
  }

  public String getName() {
    return name;
  }

  public Class<T> getType() {
    return type;
  }

  public ComponentFactory<T> getFactory() {
    return factory;
  }

  public boolean isEager() {
    return eager;
  }

  /** The same component with another factory; its result is checked against the type. */
  public Component<T> withFactory(ComponentFactory<?> factory) {
    return new Component<>(name, type, container -> type.cast(factory.create(container)), eager);
  }
}
