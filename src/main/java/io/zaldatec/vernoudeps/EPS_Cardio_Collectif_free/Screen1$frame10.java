/*
 * Runs one outer pass of an in-place exchange sort: for a given position it loops over later
 * indexes of $liste and lets a fresh Screen1$frame10$1frame11 closure compare and swap each one
 * against that position. $liste, $ordre and $comparaison_mode live on this frame and are read by
 * the closure through its outer reference. They must therefore be bound before buildRange is
 * invoked through selector 30.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame10
        extends ModuleBody {
    /**
     * List sorted in place; its length bounds each pass.
     */
    Object $liste;
    /**
     * Direction text, checked against ASCENDING by the closure.
     */
    Object $ordre;
    /**
     * Comparison text; NUMBER gives numeric comparison, anything else gives text comparison.
     */
    Object $comparaison_mode;
    final ModuleMethod lambda$Fn96 = new ModuleMethod(this, 30, null, 4097);

    // Runs the inner comparison over every index from $number + 1 to the length of the list.
    Object buildRange(Object paramNumber) {
        // A new closure per call keeps each pass's $number separate, while it shares this frame's
        // list and settings through outer.
        Screen1$frame10$1frame11 closure = new Screen1$frame10$1frame11();
        closure.outer = this;
        closure.$number = paramNumber;
        Object number;
        if (closure.$number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit396), " is not bound in the current context"}), "Unbound Variable");
        } else {
            number = closure.$number;
        }
        // The start index is the position plus Screen1.Lit57, the same value later used as the
        // loop step.
        Object start = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(number, Screen1.Lit57), Screen1.Lit412, "+");
        Object list;
        if (this.$liste instanceof Package) {
            list = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit393), " is not bound in the current context"}), "Unbound Variable");
        } else {
            list = this.$liste;
        }
        // The end index is the list length, read once before looping; swaps only replace items, so
        // the length stays valid.
        Object end = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(list), Screen1.Lit413, "length of list");
        // yailForRange calls processItem once per index from start to end, stepping by Lit57, and
        // its result is returned.
        return runtime.yailForRange(closure.lambda97Method, start, end, Screen1.Lit57);
    }

    @Override
    public Object apply1(ModuleMethod method, Object argument)
            throws Throwable {
        // Selector 30 belongs to lambda$Fn96 and routes the single argument to buildRange.
        switch (method.selector) {
            case 30:
                return buildRange(argument);
        }
        return super.apply1(method, argument);
    }

    @Override
    public int match1(ModuleMethod method, Object argument, CallContext context) {
        switch (method.selector) {
            case 30:
                context.value1 = argument;
                context.proc = method;
                context.pc = 1;
                return 0;
        }
        return super.match1(method, argument, context);
    }
}
