/*
 * Performs one comparison step of an in-place sort over a list held by the enclosing
 * Screen1$frame10 object. Each call reads the item at the fixed position $number and the item at
 * the loop index passed in, and decides from $ordre and $comparaison_mode whether the two are out
 * of order. If they are, it swaps them in place. The decision runs through three form-level
 * globals (Screen1.Lit3 as the swap flag, Lit16 and Lit17 as item copies), so any other code using
 * those names shares them. The Kawa runtime reaches processItem through lambda97Method, whose
 * selector 29 is dispatched by match1 and apply1.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame10$1frame11
        extends ModuleBody {
    /**
     * Fixed position compared against every index of the pass; buildRange in Screen1$frame10 sets
     * it before the range loop starts.
     */
    Object $number;
    /**
     * Enclosing frame whose $liste, $ordre and $comparaison_mode this closure reads, and whose
     * $liste it modifies in place.
     */
    Screen1$frame10 outer;
    /**
     * Procedure handle passed to yailForRange; selector 29 is the value match1 and apply1 switch
     * on to reach processItem.
     */
    final ModuleMethod lambda97Method = new ModuleMethod(this, 29, null, 4097);

    // Compares the items at $number and at the given index and swaps them when they are out of the requested order.
    Object processItem(Object i) {
        // The swap flag is a form-level global, so it is reset on every call; without this, a true
        // left over from an earlier index would force a swap here.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.FALSE);
        // A variable holding a Package object counts as unbound and raises a runtime error instead
        // of being used, and the same guard wraps every read below; the item at $number is copied
        // before any write, so the swap still has its old value after the first replace.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit16, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(outer.$liste instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit393), " is not bound in the current context"}), "Unbound Variable") : outer.$liste, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit396), " is not bound in the current context"}), "Unbound Variable") : $number), Screen1.Lit397, "select list item"));
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit17, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(outer.$liste instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit393), " is not bound in the current context"}), "Unbound Variable") : outer.$liste, i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit398), " is not bound in the current context"}), "Unbound Variable") : i), Screen1.Lit399, "select list item"));
        Object order = outer.$ordre instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit400), " is not bound in the current context"}), "Unbound Variable") : outer.$ordre;
        // Only the exact text ASCENDING selects the greater-than tests; any other value of $ordre
        // takes the else branch, which uses less-than tests and so sorts descending.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(order, "ASCENDING"), Screen1.Lit401, "text=") != Boolean.FALSE) {
            Object mode = outer.$comparaison_mode instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit402), " is not bound in the current context"}), "Unbound Variable") : outer.$comparaison_mode;
            // Any mode other than exactly NUMBER compares as text: with 10 at $number and 9 at i,
            // the numeric test swaps because 10 > 9, but the text test does not, because "10"
            // sorts before "9".
            if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(mode, "NUMBER"), Screen1.Lit403, "text=") != Boolean.FALSE) {
                // Ascending numeric case: swap when the fixed item is larger, e.g. 5 at $number
                // and 3 at i sets the flag, so 3 moves forward.
                if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit404, ">") != Boolean.FALSE) {
                    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.TRUE);
                }
            } else if (runtime.callYailPrimitive(strings.string$Gr$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit405, "text>") != Boolean.FALSE) {
                runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.TRUE);
            }
        } else {
            Object mode = outer.$comparaison_mode instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit402), " is not bound in the current context"}), "Unbound Variable") : outer.$comparaison_mode;
            if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(mode, "NUMBER"), Screen1.Lit406, "text=") != Boolean.FALSE) {
                // Descending numeric case: swap when the fixed item is smaller, which moves the
                // larger item toward $number.
                if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit407, "<") != Boolean.FALSE) {
                    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.TRUE);
                }
            } else if (runtime.callYailPrimitive(strings.string$Ls$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit408, "text<") != Boolean.FALSE) {
                runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.TRUE);
            }
        }
        // Swap only when a branch set the flag; equal items leave it false, so ties are never
        // exchanged.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE), Screen1.Lit409, "=") != Boolean.FALSE) {
            Object list = outer.$liste instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit393), " is not bound in the current context"}), "Unbound Variable") : outer.$liste;
            // Puts the old item from index i, saved in Lit17, into position $number.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(list, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit396), " is not bound in the current context"}), "Unbound Variable") : $number, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit410, "replace list item");
            // Puts the saved old item from $number into index i; the result of this replace
            // becomes the return value.
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(outer.$liste instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit393), " is not bound in the current context"}), "Unbound Variable") : outer.$liste, i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit398), " is not bound in the current context"}), "Unbound Variable") : i, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit411, "replace list item");
        } else {
            // No swap was needed, so an empty multiple value is returned.
            return Values.empty;
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
        // Selector 29 belongs to lambda97Method; any other selector falls through to ModuleBody's
        // default handling.
        switch (moduleMethod.selector) {
            case 29: {
                return this.processItem(object);
            }
        }
        return super.apply1(moduleMethod, object);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
        // Accepts a one-argument call for selector 29 by storing the argument and procedure in the
        // CallContext and returning 0 to signal a match.
        switch (moduleMethod.selector) {
            case 29: {
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
        }
        return super.match1(moduleMethod, object, callContext);
    }
}
