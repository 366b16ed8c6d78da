/*
 * Holds two one-argument procedures that work over the lists $export and $list. The procedure with
 * selector 17, lambda68proc, appends a tag to $export unless its text contains "ParamAppli". The
 * one with selector 18, lambda69proc, validates a cardio value through a fresh
 * Screen1$frame2$1frame3 and, if it passes, appends a "nom|mac" line to $list. match1 and apply1
 * route by selector and hand any other selector to ModuleBody. A Package found where a value is
 * expected counts as an unbound variable and goes to runtime.signalRuntimeError.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody {
    /**
     * The list that lambda68proc appends tags to through the add-items primitive.
     */
    Object $export;
    /**
     * The list that lambda69proc appends one "nom|mac" line to for each cardio that passes.
     */
    Object $list;
    final ModuleMethod proc$Fn67 = new ModuleMethod(this, 17, Screen1.Lit330, 4097);
    final ModuleMethod proc$Fn68 = new ModuleMethod(this, 18, Screen1.Lit330, 4097);

    /**
     * For example, "ParamAppli" or "xParamAppliy" returns Values.empty and leaves $export
     * untouched, while "Seance1" is added. The not primitive's result is compared with
     * Boolean.FALSE, so any other result counts as true.
     */
    public Object lambda68proc(Object tag) {
        Object obj = tag;
        if (obj instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen1.Lit293);
            objArr[2] = " is not bound in the current context";
            obj = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(obj, "ParamAppli"), Screen1.Lit294, "contains")), Screen1.Lit295, "not") != Boolean.FALSE) {
            Object exportValue;
            if (this.$export instanceof Package) {
                Object[] objArr2 = new Object[3];
                objArr2[0] = "The variable ";
                objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit296);
                objArr2[2] = " is not bound in the current context";
                exportValue = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
            } else {
                exportValue = this.$export;
            }
            // Rebuilds the value to add from the original tag and repeats the unbound check on it.
            obj = tag instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit293), " is not bound in the current context"}), "Unbound Variable") : tag;
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(exportValue, obj), Screen1.Lit297, "add items to list");
        }
        // A tag that contains "ParamAppli" produces no value.
        return Values.empty;
    }

    /**
     * The checks read cardio from the new frame, so frame.cardio is set before processOrDelayed$V
     * runs them. If all checks give false, nom defaults to "cardio" and mac to "?". For example,
     * nom "A1" with mac "00:11" appends "A1|00:11\n", and a missing mac appends "A1|?\n".
     * Otherwise the message goes to a component method and nothing is added.
     */
    public Object lambda69proc(Object cardio) throws Throwable {
        Screen1$frame2$1frame3 frame = new Screen1$frame2$1frame3();
        frame.outer = this;
        frame.cardio = cardio;
        // Refuse the entry when the name or the MAC address contains "|" or a line break
        return runtime.processOrDelayed$V(new Object[]{frame.checkMacHasPipeProc, frame.checkNomHasPipeProc, frame.checkNomHasNewlineProc, frame.checkMacHasNewlineProc}) != Boolean.FALSE ? runtime.callComponentMethod(Screen1.Lit315, Screen1.Lit316, LList.list1("Le caract\u00e8re \"|\" n'est pas autoris\u00e9 dans le nom ou l'adresse MAC du cardio"), Screen1.Lit317) : runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit318), " is not bound in the current context"}), "Unbound Variable") : this.$list, runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("nom", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(frame.cardio instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}), "Unbound Variable") : frame.cardio, ""), Screen1.Lit319), "cardio"), Screen1.Lit320, "dictionary lookup"), "|", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("mac", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(frame.cardio instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}), "Unbound Variable") : frame.cardio, ""), Screen1.Lit321), "?"), Screen1.Lit322, "dictionary lookup"), "\n"), Screen1.Lit323, "join")), Screen1.Lit324, "add items to list");
    }

    /**
     * Records the single argument in value1 with pc 1 and returns 0 to report a match; selectors
     * other than 17 and 18 are left to ModuleBody.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector == 17) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
        } else if (moduleMethod.selector != 18) {
            return super.match1(moduleMethod, obj, callContext);
        } else {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
        }
        return 0;
    }

    /**
     * Sends selector 17 to the tag filter and 18 to the cardio validation.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return lambda68proc(obj);
            case 18:
                return lambda69proc(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }
}
