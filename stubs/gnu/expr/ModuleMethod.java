// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, told apart by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    public final Object name;
    // The arity: the least number of arguments in the low 12 bits, the most above them, -1 for no limit.
    final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    boolean takes(int count) {
        int most = numArgs >> 12;
        return count >= (numArgs & 0xFFF) && (most < 0 || count <= most);
    }

    // As in Kawa, the module's match method accepts the call, then its apply method runs it.
    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = new CallContext();
        if (args.length == 0 && module.match0(this, context) == 0) {
            return module.apply0((ModuleMethod) context.proc);
        }
        if (args.length == 1 && module.match1(this, args[0], context) == 0) {
            return module.apply1((ModuleMethod) context.proc, context.value1);
        }
        if (args.length > 1 && takes(args.length)) {
            return module.applyN(this, args);
        }
        throw new IllegalArgumentException("Wrong number of arguments (" + args.length + ") for " + name);
    }
}
