// Stand-in for Kawa's kawa.standard.Scheme: the numeric comparisons ">" and "<".
package kawa.standard;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class Scheme extends ModuleBody {
    public static final Scheme $instance = new Scheme();
    /**
     * Exactly two numbers, compared as doubles; Kawa's > and < accept more, compared exactly.
     */
    public static final ModuleMethod numGrt = new ModuleMethod($instance, 1, ">", 8194);
    public static final ModuleMethod numLss = new ModuleMethod($instance, 2, "<", 8194);

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        int order = Double.compare(((Number) args[0]).doubleValue(), ((Number) args[1]).doubleValue());
        switch (method.selector) {
            case 1:
                return order > 0;
            case 2:
                return order < 0;
            default:
                return super.applyN(method, args);
        }
    }
}
