// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.components;

import com.aliyun.emas.apm.inject.Provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Holds registered components by type and creates each instance once. */
public class ComponentRuntime implements ComponentContainer {
  private final Map<Class<?>, Component<?>> components = new HashMap<>();
  private final Map<Class<?>, Object> instances = new HashMap<>();
  private final Executor defaultExecutor;

  private ComponentRuntime(Executor defaultExecutor, List<Component<?>> all) {
    this.defaultExecutor = defaultExecutor;
    for (Component<?> component : all) {
      if (components.put(component.getType(), component) != null) {
        throw new IllegalArgumentException("Multiple components provide " + component.getType());
      }
    }
  }

  public static Builder builder(Executor defaultExecutor) {
    return new Builder(defaultExecutor);
  }

  @Override
  public synchronized <T> T get(Class<T> type) {
    Object instance = instances.get(type);
    if (instance == null && !instances.containsKey(type)) {
      Component<?> component = components.get(type);
      if (component == null) {
        return null;
      }
      instance = component.getFactory().create(this);
      instances.put(type, instance);
    }
    return type.cast(instance);
  }

  public void initializeEagerComponents(boolean isDefaultApp) {
    List<Component<?>> eager = new ArrayList<>();
    synchronized (this) {
      for (Component<?> component : components.values()) {
        if (component.isEager()) {
          eager.add(component);
        }
      }
    }
    for (Component<?> component : eager) {
      get(component.getType());
    }
  }

  public static final class Builder {
    private final Executor defaultExecutor;
    private final List<Provider<ComponentRegistrar>> registrars = new ArrayList<>();
    private final List<Component<?>> components = new ArrayList<>();
    private ComponentRegistrarProcessor processor = ComponentRegistrar::getComponents;

    Builder(Executor defaultExecutor) {
      this.defaultExecutor = defaultExecutor;
    }

    public Builder addLazyComponentRegistrars(List<Provider<ComponentRegistrar>> registrars) {
      this.registrars.addAll(registrars);
      return this;
    }

    public Builder addComponentRegistrar(ComponentRegistrar registrar) {
      registrars.add(() -> registrar);
      return this;
    }

    public Builder addComponent(Component<?> component) {
      components.add(component);
      return this;
    }

    public Builder setProcessor(ComponentRegistrarProcessor processor) {
      this.processor = processor;
      return this;
    }

    public ComponentRuntime build() {
      List<Component<?>> all = new ArrayList<>();
      for (Provider<ComponentRegistrar> provider : registrars) {
        ComponentRegistrar registrar = provider.get();
        if (registrar != null) {
          all.addAll(processor.processRegistrar(registrar));
        }
      }
      all.addAll(components);
      return new ComponentRuntime(defaultExecutor, all);
    }
  }
}
