/*
 * Provides two procedures over App Inventor runtime values. lambda95proc reads the "nom" and "mac"
 * entries of the dictionary that a component call returns for $cardio and passes them, with
 * $cardio and an icon name, to another component method. lambda94proc appends a tag to the shared
 * $List_Cardio unless the negated contains test with "ParamAppli" is false. Only lambda94proc is
 * wired to proc$Fn93: match1 records the argument and apply1 routes selector 28 to it. Every
 * variable read first checks for a Package value and signals an "Unbound Variable" runtime error.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame9 extends ModuleBody {
    /**
     * List that lambda94proc extends in place; if it holds a Package, that method signals an
     * unbound-variable error naming Screen1.Lit359.
     */
    Object $List_Cardio;

    // Looks up the stored "nom" and "mac" of $cardio and passes them, with the power.png icon, to the component method
    static public Object lambda95proc(Object $cardio) {
        Object cardioForName;
        // A Package argument means the variable is unbound; the error message uses
        // Screen1.Lit302's display form, and whatever the error call returns replaces $cardio for
        // the lookup.
        if ($cardio instanceof Package) {
            Object[] bodyArray = new Object[3];
            bodyArray[0] = "The variable ";
            bodyArray[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            bodyArray[2] = " is not bound in the current context";
            Object message = strings.stringAppend(bodyArray);

            cardioForName = runtime.signalRuntimeError(message,
                    "Unbound Variable");
        } else {
            cardioForName = $cardio;
        }
        // The dictionary comes from the Screen1.Lit298 and Screen1.Lit301 component call with
        // $cardio and ""; key "nom" is looked up with "" as the default, so an absent key gives ""
        // instead of failing.
        Object cardioNom = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("nom", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(cardioForName, ""), Screen1.Lit388), ""), Screen1.Lit389, "dictionary lookup");

        Object cardioForMac;
        if ($cardio instanceof Package) {
            Object[] bodyArray = new Object[3];
            bodyArray[0] = "The variable ";
            bodyArray[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            bodyArray[2] = " is not bound in the current context";
            Object macMessage = strings.stringAppend(bodyArray);
            cardioForMac = runtime.signalRuntimeError(macMessage,
                    "Unbound Variable");
        } else {
            cardioForMac = $cardio;
        }
        // Repeats the lookup for "mac"; for example, a dictionary with "mac" but no "nom" leaves
        // cardioNom as "" and cardioMac set.
        Object cardioMac = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("mac", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(cardioForMac, ""), Screen1.Lit390), ""), Screen1.Lit391, "dictionary lookup");

        // Repeated check because the raw $cardio is the last argument below; a Package is swapped
        // for the error result first.
        if ($cardio instanceof Package) {
            Object[] bodyArray = new Object[3];
            bodyArray[0] = "The variable ";
            bodyArray[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            bodyArray[2] = " is not bound in the current context";
            Object message = strings.stringAppend(bodyArray);
            $cardio = runtime.signalRuntimeError(message, "Unbound Variable");
        }

        // Arguments go in the order icon, name, MAC, record, using the two lookup results computed
        // above.
        return runtime.callComponentMethod(Screen1.Lit376,
                Screen1.Lit361,
                LList.list4("power.png", cardioNom, cardioMac, $cardio),
                Screen1.Lit392);
    }

    /**
     * Adds $Tag to $List_Cardio when the negated contains test holds; otherwise returns
     * Values.empty and leaves the list unchanged.
     */
    public Object lambda94proc(Object $Tag) {
        // if not contains "ParamAppli",$Tag

        Object tagValue;
        if ($Tag instanceof Package) {
            Object[] messageParts = new Object[3];
            messageParts[0] = "The variable ";
            messageParts[1] = runtime.getDisplayRepresentation(Screen1.Lit356);
            messageParts[2] = " is not bound in the current context";
            Object message = strings.stringAppend(messageParts);

            tagValue = runtime.signalRuntimeError(message, "Unbound Variable");
        } else {
            tagValue = $Tag;
        }
        // "ParamAppli" goes first and the checked tag second in the primitive's argument list.
        Object containsResult = runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2("ParamAppli", tagValue), Screen1.Lit385, "contains");

        // Only Boolean.FALSE is treated as false; every other result, under Scheme rules, lets the
        // append run.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(containsResult), Screen1.Lit386, "not") != Boolean.FALSE) {
            // add $Tag to $List_Cardio

            Object listCardio;
            if ($List_Cardio instanceof Package) {
                Object[] messageParts = new Object[3];
                messageParts[0] = "The variable ";
                messageParts[1] = runtime.getDisplayRepresentation(Screen1.Lit359);
                messageParts[2] = " is not bound in the current context";
                Object message = strings.stringAppend(messageParts);

                listCardio = runtime.signalRuntimeError(message, "Unbound Variable");
            } else {
                listCardio = $List_Cardio;
            }
            if ($Tag instanceof Package) {
                Object[] bodyArray = new Object[3];
                bodyArray[0] = "The variable ";
                bodyArray[1] = runtime.getDisplayRepresentation(Screen1.Lit356);
                bodyArray[2] = " is not bound in the current context";
                Object message = strings.stringAppend(bodyArray);

                $Tag = runtime.signalRuntimeError(message, "Unbound Variable");
            }
            // The list is modified in place, so all references to it see the new tag; repeated
            // tags are appended again because no membership check is made.
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(listCardio, $Tag), Screen1.Lit387, "add items to list");
        }
        // Empty Values is returned as the no-result value when nothing is added.
        return Values.empty;
    }

    /**
     * Binds lambda94proc to selector 28 with name Screen1.Lit330; apply1 and match1 test the same
     * number, so changing one means changing all three.
     */
    final ModuleMethod proc$Fn93 = new ModuleMethod(this, 28, Screen1.Lit330, 4097);

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        return moduleMethod.selector == 28 ? lambda94proc(arg) : super.apply1(moduleMethod, arg);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        // Any selector other than 28 is handed on to ModuleBody.
        if (moduleMethod.selector != 28) {
            return super.match1(moduleMethod, arg, callContext);
        } else {
            callContext.value1 = arg;
            callContext.proc = moduleMethod;
            // Saving the argument, the procedure and pc 1 sets up the one-argument apply that
            // follows; a return of 0 signals a match.
            callContext.pc = 1;
            return 0;
        }
    }
}
