/*
 * Holds one $cardio value and four zero-argument checks on it that mirror the frame3 checks step
 * by step. Each check looks up "nom" or "mac", defaulting to "", in the result of a component call
 * on the value and tests for "|" or a newline. The ModuleMethod fields carry selectors 19 to 22,
 * which match0 accepts and apply0 routes to the checks. staticLink refers to a Screen1$frame4
 * instance, and $cardio must be set before any check is applied because each check reads it.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame4$1frame5 extends ModuleBody {
    Object $cardio;
    Screen1$frame4 staticLink;
    /**
     * Field names do not follow selector order: Fn77 is 19 (mac with pipe), Fn78 is 20 (nom with
     * pipe), Fn79 is 21 (nom with newline) and Fn80 is 22 (mac with newline).
     */
    final ModuleMethod lambda$Fn80 = new ModuleMethod(this, 22, null, 0);
    final ModuleMethod lambda$Fn77 = new ModuleMethod(this, 19, null, 0);
    final ModuleMethod lambda$Fn79 = new ModuleMethod(this, 21, null, 0);
    final ModuleMethod lambda$Fn78 = new ModuleMethod(this, 20, null, 0);

    /**
     * A Package in $cardio counts as unbound, and the signalled error's return value replaces it.
     * With the "" default, a missing "mac" key gives false.
     */
    Object checkMacHasPipe() {
        Object obj = this.$cardio;
        if (obj instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            objArr[2] = " is not bound in the current context";
            obj = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("mac", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(obj, ""), Screen1.Lit334), ""), Screen1.Lit335, "dictionary lookup"), "|"), Screen1.Lit336, "contains");
    }

    /**
     * Reads the "nom" key instead; for example, "A|B" gives true and "AB" gives false.
     */
    Object checkNomHasPipe() {
        Object obj = this.$cardio;
        if (obj instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            objArr[2] = " is not bound in the current context";
            obj = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("nom", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(obj, ""), Screen1.Lit337), ""), Screen1.Lit338, "dictionary lookup"), "|"), Screen1.Lit339, "contains");
    }

    /**
     * Tests "nom" for a line break, so "A\nB" gives true and a missing key gives false.
     */
    Object checkNomHasNewline() {
        Object obj = this.$cardio;
        if (obj instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            objArr[2] = " is not bound in the current context";
            obj = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("nom", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(obj, ""), Screen1.Lit340), ""), Screen1.Lit341, "dictionary lookup"), "\n"), Screen1.Lit342, "contains");
    }

    /**
     * Tests "mac" for a line break with the same unbound handling and "" default.
     */
    Object checkMacHasNewline() {
        Object obj = this.$cardio;
        if (obj instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            objArr[2] = " is not bound in the current context";
            obj = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("mac", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(obj, ""), Screen1.Lit343), ""), Screen1.Lit344, "dictionary lookup"), "\n"), Screen1.Lit345, "contains");
    }

    /**
     * Stores the procedure with pc 0 and returns 0 for selectors 19 to 22; any other selector is
     * left to ModuleBody.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector == 19) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
        } else if (moduleMethod.selector == 20) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
        } else if (moduleMethod.selector == 21) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
        } else if (moduleMethod.selector != 22) {
            return super.match0(moduleMethod, callContext);
        } else {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
        }
        return 0;
    }

    /**
     * Maps each selector to its check. A new check needs a matching case both here and in match0,
     * or the call falls through to ModuleBody.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 19:
                return checkMacHasPipe();
            case 20:
                return checkNomHasPipe();
            case 21:
                return checkNomHasNewline();
            case 22:
                return checkMacHasNewline();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
