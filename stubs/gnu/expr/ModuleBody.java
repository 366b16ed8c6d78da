// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose procedures are ModuleMethods dispatched by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        return applyN(method, new Object[]{arg});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("No procedure " + method.selector + " in " + getClass().getName());
    }

    // A selector that a module does not match itself is accepted when the method's arity allows the call.
    public int match0(ModuleMethod method, CallContext context) {
        if (!method.takes(0)) {
            return -1;
        }
        context.proc = method;
        context.pc = 0;
        return 0;
    }

    public int match1(ModuleMethod method, Object arg, CallContext context) {
        if (!method.takes(1)) {
            return -1;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
}
