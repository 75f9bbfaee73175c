/*
 * Rebuilds each registrar's component list so named components are created inside a trace section
 * named after them. Unnamed components pass through unchanged, and the list keeps its original
 * order.
 */
package com.aliyun.emas.apm;

import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of every named component in a trace section.
 */
public class TracingRegistrarProcessor implements ComponentRegistrarProcessor {

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> instrumented = new ArrayList<>();

    for (final Component<?> original : registrar.getComponents()) {
      final String name = original.getName();

      Component<?> component = original;
      // Only named components get wrapped, since an unnamed one gives no label for its section.
      if (name != null) {
        component =
            original.withFactory(
                (container) -> {
                  try {
                    // The finally block ends the section even if the factory throws, so the trace
                    // sections stay balanced.
                    TraceSection.beginSection(name);
                    return original.getFactory().create(container);
                  } finally {
                    TraceSection.endSection();
                  }
                });
      }
      instrumented.add(component);
    }

    return instrumented;
  }
}
