package com.aliyun.emas.apm;

/**
 * Base class for components added through {@link ApmOptions.Builder#addComponent(Class)}.
 */
public class BaseComponent {}
