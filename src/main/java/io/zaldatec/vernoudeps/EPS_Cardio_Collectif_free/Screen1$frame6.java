/*
 * Keeps a $List_Cardio list and a one-argument procedure, selector 25, that appends a tag to that
 * list unless a ParamAppli contains test holds. lambda84proc turns one cardio into a display
 * entry. It reads "nom" and "mac" from the result of the Lit298 component call and passes the
 * image "gestcardio.png", the name, the MAC and the cardio itself to the Lit354 component method.
 * apply1 and match1 route selector 25 to lambda83proc and leave every other selector to
 * ModuleBody.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame6 extends ModuleBody {
    /**
     * List grown in place by lambda83proc with every tag that passes the ParamAppli test.
     */
    Object $List_Cardio;
    final ModuleMethod proc$Fn82 = new ModuleMethod(this, 25, Screen1.Lit330, 4097);

    /**
     * Reads only its argument, no frame state. A missing "nom" or "mac" key falls back to an empty
     * string, so a cardio without a MAC still yields an entry, with an empty MAC.
     */
    public static Object lambda84proc(Object cardio) {
        Object cardioForName;
        if (cardio instanceof Package) {
            cardioForName = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            cardioForName = cardio;
        }
        Object name = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3("nom", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301,
                LList.list2(cardioForName, ""), Screen1.Lit362), ""), Screen1.Lit363, "dictionary lookup");
        Object cardioForMac;
        if (cardio instanceof Package) {
            cardioForMac = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            cardioForMac = cardio;
        }
        Object mac = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3("mac", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301,
                LList.list2(cardioForMac, ""), Screen1.Lit364), ""), Screen1.Lit365, "dictionary lookup");
        // The raw cardio is passed as the last argument, so it goes through the unbound check a
        // third time before use.
        if (cardio instanceof Package) {
            cardio = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        return runtime.callComponentMethod(Screen1.Lit354, Screen1.Lit361,
                LList.list4("gestcardio.png", name, mac, cardio), Screen1.Lit366);
    }

    public Object lambda83proc(Object tag) {
        Object tagValue;
        if (tag instanceof Package) {
            tagValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit356), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            tagValue = tag;
        }
        Object result;
        // Here ParamAppli is the first argument of the contains test and the tag the second, the
        // reverse of the order in Screen1$frame4. The tag is appended only when the test is false;
        // otherwise Values.empty is returned.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot,
                LList.list1(runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2("ParamAppli", tagValue),
                Screen1.Lit357, "contains")), Screen1.Lit358, "not") != Boolean.FALSE) {
            Object cardioList;
            // A Package value in $List_Cardio is reported as an unbound variable before the
            // append.
            if ($List_Cardio instanceof Package) {
                cardioList = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit359), " is not bound in the current context"}),
                        "Unbound Variable");
            } else {
                cardioList = $List_Cardio;
            }
            // The original tag parameter is what gets appended, so it is checked here as well as
            // through tagValue.
            if (tag instanceof Package) {
                tag = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit356), " is not bound in the current context"}),
                        "Unbound Variable");
            }
            result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(cardioList, tag),
                    Screen1.Lit360, "add items to list");
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Only selector 25, carried by proc$Fn82, is handled here.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        if (moduleMethod.selector != 25) {
            return super.apply1(moduleMethod, arg);
        }
        return lambda83proc(arg);
    }

    /**
     * For selector 25 the single argument is staged in the CallContext, and returning 0 reports a
     * match. Other selectors fall through to ModuleBody.
     */
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        if (moduleMethod.selector != 25) {
            return super.match1(moduleMethod, arg, callContext);
        }
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
