/*
 * Holds one cardio value and offers four zero-argument checks on it. Each check looks up the "nom"
 * or "mac" key, defaulting to "", in the result of a component call on that value, and tests
 * whether the text contains "|" or a newline. Screen1$frame2.lambda69proc builds a fresh instance
 * for each call, sets cardio and outer, then passes the four ModuleMethod fields to
 * runtime.processOrDelayed$V. Each ModuleMethod carries a selector from 13 to 16, which match0
 * accepts and apply0 routes to its check, so the selectors and the switch must stay in step.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2$1frame3 extends ModuleBody {
    /**
     * The value under test, read by every check; lambda69proc sets it before the checks are handed
     * to the runtime.
     */
    Object cardio;
    /**
     * The Screen1$frame2 that created this frame, assigned in lambda69proc.
     */
    Screen1$frame2 outer;
    /**
     * The selector number ties each procedure to a case in apply0: 13 is mac with pipe, 14 is nom
     * with pipe, 15 is nom with newline and 16 is mac with newline.
     */
    final ModuleMethod checkMacHasNewlineProc = new ModuleMethod(this, 16, null, 0);
    final ModuleMethod checkMacHasPipeProc = new ModuleMethod(this, 13, null, 0);
    final ModuleMethod checkNomHasNewlineProc = new ModuleMethod(this, 15, null, 0);
    final ModuleMethod checkNomHasPipeProc = new ModuleMethod(this, 14, null, 0);

    /**
     * A cardio that is a Package counts as unbound, so the runtime error is signalled and its
     * return value stands in for cardio. Because the "mac" lookup defaults to "", a missing key
     * makes the contains test false rather than failing.
     */
    Object checkMacHasPipe() {
        Object obj = this.cardio;
        if (obj instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            objArr[2] = " is not bound in the current context";
            obj = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("mac", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(obj, ""), Screen1.Lit303), ""), Screen1.Lit304, "dictionary lookup"), "|"), Screen1.Lit305, "contains");
    }

    /**
     * Follows the same steps as checkMacHasPipe but reads the "nom" key; for example, a nom of
     * "A|B" gives true and "AB" gives false.
     */
    Object checkNomHasPipe() {
        Object obj = this.cardio;
        if (obj instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            objArr[2] = " is not bound in the current context";
            obj = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("nom", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(obj, ""), Screen1.Lit306), ""), Screen1.Lit307, "dictionary lookup"), "|"), Screen1.Lit308, "contains");
    }

    /**
     * Tests the "nom" text for a line break; for example, "A\nB" gives true, and a missing key
     * falls back to "" and gives false.
     */
    Object checkNomHasNewline() {
        Object obj = this.cardio;
        if (obj instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            objArr[2] = " is not bound in the current context";
            obj = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("nom", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(obj, ""), Screen1.Lit309), ""), Screen1.Lit310, "dictionary lookup"), "\n"), Screen1.Lit311, "contains");
    }

    /**
     * Tests the "mac" text for a line break, with the same unbound handling and "" default as the
     * other checks.
     */
    Object checkMacHasNewline() {
        Object obj = this.cardio;
        if (obj instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            objArr[2] = " is not bound in the current context";
            obj = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("mac", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(obj, ""), Screen1.Lit312), ""), Screen1.Lit313, "dictionary lookup"), "\n"), Screen1.Lit314, "contains");
    }

    /**
     * Stores the procedure in the call context with pc 0 and returns 0 to report a match.
     * Selectors outside 13 to 16 are left to ModuleBody.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector == 13) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
        } else if (moduleMethod.selector == 14) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
        } else if (moduleMethod.selector == 15) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
        } else if (moduleMethod.selector != 16) {
            return super.match0(moduleMethod, callContext);
        } else {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
        }
        return 0;
    }

    /**
     * Routes each selector to its check. Any other selector goes to ModuleBody, so a new check
     * needs a case both here and in match0.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 13:
                return checkMacHasPipe();
            case 14:
                return checkNomHasPipe();
            case 15:
                return checkNomHasNewline();
            case 16:
                return checkMacHasNewline();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
