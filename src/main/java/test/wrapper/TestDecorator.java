package test.wrapper;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestResult;

/**
 * A Decorator for Tests. Use TestDecorator as the base class for defining new
 * test decorators. Test decorator subclasses can be introduced to add behaviour
 * before or after a test is run.
 */
public class TestDecorator extends Assert implements Test {
    /**
     * Must be set before use, because every method below delegates to it and throws
     * NullPointerException while it is null.
     */
    public Test wrapped;

    public void runWrapped(TestResult result) {
        wrapped.run(result);
    }

    public Test getWrapped() {
        return wrapped;
    }

    @Override
    public int countTestCases() {
        return wrapped.countTestCases();
    }

    @Override
    public void run(TestResult result) {
        // Subclasses override runWrapped to add work before or after the wrapped test runs.
        runWrapped(result);
    }

    @Override
    public String toString() {
        return wrapped.toString();
    }
}
