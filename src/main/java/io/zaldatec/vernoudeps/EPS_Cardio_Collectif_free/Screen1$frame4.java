/*
 * Holds two one-argument procedures that append to lists kept in the $export and $list fields, and
 * apply1 and match1 pick between them by selector. lambda76proc runs a ParamAppli contains test on
 * a tag before adding it to $export. lambda77proc checks a cardio through four lambdas held in a
 * Screen1$frame4$1frame5 closure, and if none fires it appends a "name|mac" line to $list.
 * Wherever a value is a Package, it is reported through signalRuntimeError as an unbound variable.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame4 extends ModuleBody {
    /**
     * List that lambda76proc appends accepted tags to, grown in place by the add-items-to-list
     * primitive.
     */
    Object $export;
    /**
     * List that lambda77proc appends one text line per accepted cardio to, grown in place.
     */
    Object $list;
    /**
     * Selector 23 routes calls to lambda76proc and 24 to lambda77proc through apply1, so these
     * numbers must stay in step with the switch cases there.
     */
    final ModuleMethod proc$Fn75 = new ModuleMethod(this, 23, Screen1.Lit330, 4097);
    final ModuleMethod proc$Fn76 = new ModuleMethod(this, 24, Screen1.Lit330, 4097);

    // Adds the tag to the export list unless it contains "ParamAppli"
    public Object lambda76proc(Object tag) {
        Object tagValue;
        if (tag instanceof Package) {
            tagValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit293), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            tagValue = tag;
        }
        Object result;
        // The tag is added only when the contains test is false. For example, "ParamAppli_2"
        // yields Values.empty and leaves $export unchanged, while "cardio_1" is appended.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot,
                LList.list1(runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(tagValue, "ParamAppli"),
                Screen1.Lit331, "contains")), Screen1.Lit332, "not") != Boolean.FALSE) {
            Object exportList;
            if ($export instanceof Package) {
                exportList = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit296), " is not bound in the current context"}),
                        "Unbound Variable");
            } else {
                exportList = $export;
            }
            // The tag is checked again because the original parameter, not tagValue, is the value
            // that gets appended.
            if (tag instanceof Package) {
                tag = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit293), " is not bound in the current context"}),
                        "Unbound Variable");
            }
            result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(exportList, tag),
                    Screen1.Lit333, "add items to list");
        } else {
            // A skipped tag returns Values.empty, so the caller gets no value rather than the
            // list.
            result = Values.empty;
        }
        return result;
    }

    /**
     * Checks one cardio and, if it passes, appends its name and MAC as one text line to $list. On
     * the rejection path a message is shown through a component call and nothing is added.
     */
    public Object lambda77proc(Object cardio) throws Throwable {
        // The frame carries the cardio for the four check lambdas, which reach this object through
        // staticLink.
        Screen1$frame4$1frame5 frame = new Screen1$frame4$1frame5();
        frame.staticLink = this;
        frame.$cardio = cardio;
        Object[] checks = new Object[4];
        checks[0] = frame.lambda$Fn77;
        checks[1] = frame.lambda$Fn78;
        checks[2] = frame.lambda$Fn79;
        checks[3] = frame.lambda$Fn80;
        Object result;
        // The checks are combined as an "or", so any one returning non-false selects the rejection
        // message. The "|" character matters because it separates name and MAC in the appended
        // line.
        if (runtime.processOrDelayed$V(checks) != Boolean.FALSE) {
            result = runtime.callComponentMethod(Screen1.Lit315, Screen1.Lit316,
                    LList.list1("Le caract\u00e8re \"|\" n'est pas autoris\u00e9 dans le nom ou l'adresse MAC du cardio"),
                    Screen1.Lit346);
        } else {
            Object listValue;
            if ($list instanceof Package) {
                listValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit318), " is not bound in the current context"}),
                        "Unbound Variable");
            } else {
                listValue = $list;
            }
            Object cardioForName;
            if (frame.$cardio instanceof Package) {
                cardioForName = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}),
                        "Unbound Variable");
            } else {
                cardioForName = frame.$cardio;
            }
            // The name is looked up under "nom" in the result of the Lit298 component call with
            // the cardio and an empty string, and falls back to "cardio" when the key is absent.
            Object name = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                    LList.list3("nom",
                    runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(cardioForName, ""),
                    Screen1.Lit347), "cardio"),
                    Screen1.Lit348, "dictionary lookup");
            Object cardioForMac;
            if (frame.$cardio instanceof Package) {
                cardioForMac = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}),
                        "Unbound Variable");
            } else {
                cardioForMac = frame.$cardio;
            }
            // Joins name, "|", MAC and a newline, with "?" for a missing MAC. For example, nom
            // "A1" and mac "00:11" give "A1|00:11\n", and a cardio with only nom "A1" gives
            // "A1|?\n".
            result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                    LList.list2(listValue,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list4(name, "|",
                    runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                    LList.list3("mac",
                    runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(cardioForMac, ""),
                    Screen1.Lit349), "?"),
                    Screen1.Lit350, "dictionary lookup"), "\n"), Screen1.Lit351, "join")), Screen1.Lit352,
                    "add items to list");
        }
        return result;
    }

    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        // Only selectors 23 and 24 belong to this frame, and any other goes to ModuleBody's
        // default handling.
        switch (moduleMethod.selector) {
            case 23:
                return lambda76proc(arg);
            case 24:
                return lambda77proc(arg);
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    /**
     * Accepts exactly one argument for selectors 23 and 24 by staging it in the CallContext.
     * Returning 0 reports a match, and pc 1 marks the one-argument call form.
     */
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 23:
            case 24:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg, callContext);
        }
    }
}
